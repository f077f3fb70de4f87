/*
 * Abstract holder for the terms screen's content layout, title text and WebView, which the
 * constructor stores as final fields from views the subclass has already located.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mContentLayout;

    @NonNull
    public final WebView mWebView;

    @NonNull
    public final TextView mTitleText;

    /**
     * Views arrive in the order layout, title, web view; the subclass passes bindings slots 1, 2
     * and 3 in that order.
     */
    public ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout linearLayout1, TextView textView1, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContentLayout = linearLayout1;
        this.mTitleText = textView1;
        this.mWebView = webView;
    }
}
