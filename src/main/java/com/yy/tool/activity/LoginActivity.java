/*
 * Login screen reached through the router path /app/login_activity. It binds the layout and shows
 * the agreement text, with tappable links, from the cached article. When the login button is
 * pressed and the agreement box is ticked, it records a login flag and user id through SpUtil,
 * routes to the main screen and closes itself.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;
import com.app.common.util.AppCache;
import app.common.base.util.SpUtil;
import com.yy.tool.databinding.ActivityLoginBinding;
import app.ui.JumpTagParser;

import java.util.Random;

@Route(path = "/app/login_activity")
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;

    private ArticleVo article;

    /**
     * 获取用户身份id
     *
     * @return Long
     */
    private Long getSavedUserId() {
        return SpUtil.getLong("UserId", "userId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setClickHandler(new LoginClickListener());
        article = AppCache.getArticleVo();
        binding.pactTipText.setText(JumpTagParser.buildPactText(this, article.getPactTipTitle()));
        // Without a link movement method, links in the agreement text would show but would not
        // respond to taps.
        binding.pactTipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class LoginClickListener {

        public void onLoginClick(View view) {
            switch (view.getId()) {
                case R.id.loginBtn:
                    // Login is refused with a toast until the agreement box is ticked.
                    if (!binding.agreeCheckBox.isChecked()) {
                        showToast(getString(R.string.pleaseRedUP));
                        return;
                    }
                    boolean isLogin = SpUtil.getBoolean("IsLogin", "isLogin");
                    // The id and flag are written only while the stored flag is false, so later
                    // logins leave them untouched.
                    if (!isLogin) {
                        // first login: keep an existing id, otherwise generate a random one
                        SpUtil.putLong("UserId", "userId", getSavedUserId() == 0 ? (long) new Random().nextInt(100000) : getSavedUserId());
                        SpUtil.putBoolean("IsLogin", "isLogin", true);
                    }
                    // Calling finish() after routing removes this screen, so Back from the main
                    // screen does not return here.
                    ARouter.getInstance().build("/app/main_activity").navigation();
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
