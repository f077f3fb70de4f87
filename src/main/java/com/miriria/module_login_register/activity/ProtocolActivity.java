/*
 * Shows a TextDialog as the activity's whole content view, with its title and text chosen by the
 * PROTOCOL_TYPE extra. The dialog's agree button only closes the screen.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.util.AppCache;
import com.miriria.module_login_register.view.TextDialog;
import com.yy.base.entity.ArticleVo;

/** The protocol texts of the session store: PROTOCOL_TYPE 1 the privacy policy, 2 the user agreement. */
@Route(path = "/module_login_register/protocol")
public class ProtocolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextDialog textDialog = new TextDialog(this);
        ArticleVo article = AppCache.getArticle();
        // A missing extra counts as 1, and any value other than 1, not only 2, gives the user
        // agreement.
        boolean privacy = getIntent().getIntExtra("PROTOCOL_TYPE", 1) == 1;
        textDialog.setTitle(privacy ? "隐私政策" : "用户协议");
        // Without a cached article only the title is set.
        if (article != null) {
            textDialog.setContentStr(privacy ? article.getSecrecyProtocol() : article.getUserProtocol());
        }
        textDialog.agreeTv.setOnClickListener(v -> finish());
        setContentView(textDialog);
    }
}
