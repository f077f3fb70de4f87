/*
 * Shows one saved work: onCreate binds the layout, injects the content extra and loads it into
 * contentImage with Glide, and the back button closes the screen.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.seldelio.chdr.R;
import com.ja.eoito.databinding.ActivityWorkDetailBinding;
import com.yy.base.BaseActivity;

@Route(path = "/layout_module/work_detail_activity")
public class WorkDetailActivity extends BaseActivity {

    @Autowired
    public String content;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_detail);
        binding.setPresenter(new ClickHandler());
        // Injection must come before the Glide call because the load reads content, which
        // MyWorkActivity sets from the tapped work.
        ARouter.getInstance().inject(this);
        Glide.with(this).load(content).into(binding.contentImage);
    }

    public ActivityWorkDetailBinding binding;

    public class ClickHandler {
        public void onClick(View v) {
            if (v.getId() == R.id.back) {
                finish();
            }
        }
    }

}
