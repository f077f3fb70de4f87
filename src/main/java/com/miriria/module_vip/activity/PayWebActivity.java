package com.miriria.module_vip.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.webview.WebViewHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_vip.databinding.ActivityPayWebBinding;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;

/**
 * Web pay (PayManager's pay type other than Alipay and WeChat): opens the order's pay page, whose
 * payResult(code, message) call through the JS bridge posts the PayResultEvent.
 */
@Route(path = "/vip/webpay")
public class PayWebActivity extends BaseActivity {

    public ActivityPayWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_web);
        binding.backTv.setOnClickListener(v -> finish());
        // The JS bridge must be on, or the pay page's payResult call cannot post the
        // PayResultEvent.
        WebViewHelper helper = new WebViewHelper(this).setJsBridgeEnabled(true);
        helper.setWebView(binding.mWebView);
        // The URL is the order's pay page; back just closes, and this screen posts no result of
        // its own.
        helper.loadUrl(getIntent().getStringExtra("ROUTER_PARAM_URL"));
    }
}
