/*
 * Shows either the user agreement or the privacy policy as HTML from the cached article, chosen by
 * the integer "type" extra.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.util.AppCache;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;
import com.yy.tool.databinding.ActivityTermsBinding;

/**
 * 用户协议（type 0）、隐私政策（type 1）
 */
@Route(path = "/app/terms_activity")
public class TermsActivity extends BaseActivity {
    public ActivityTermsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        // Only 1 selects the privacy policy; a missing extra defaults to 0, and any other value
        // also shows the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 1;
        ArticleVo article = AppCache.getArticle();
        binding.mTitleText.setText(privacy ? "隐私政策" : "用户协议");
        // With no cached article the title is still set but the web view is left empty.
        if (article != null) {
            binding.mWebView.loadDataWithBaseURL(null, privacy ? article.getSecrecyProtocol() : article.getUserProtocol(),
                    "text/html", "utf-8", null);
        }
        binding.mContentLayout.setOnClickListener(v -> finish());
    }
}
