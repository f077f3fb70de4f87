/*
 * About screen at the ARouter path /app/about_activity. It binds activity_about, then fills it
 * with the application icon from the package manager, the app name, and "V" plus the version name.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityAboutBinding;

import app.shared.base.utils.AppUtils;

/** The app's icon, name and version. */
@Route(path = "/app/about_activity")
public class AboutActivity extends BaseActivity {
    public ActivityAboutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setHandler(new BackClickListener());
        binding.iconImage.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        binding.nameText.setText(AppUtils.getAppName(this));
        // For example, version name 1.2.0 shows as V1.2.0.
        binding.versionText.setText("V" + AppUtils.getVersionName(this));
    }

    /**
     * Set as the layout's handler; any view whose click reaches onClick closes the screen.
     */
    public class BackClickListener {
        public void onClick(View view) {
            finish();
        }
    }
}
