/*
 * Holds the pay web layout's back text, web view and title text as final fields, each set once
 * through the constructor. PayWebActivity reaches backTv and mWebView through an instance of this
 * type.
 */
package com.miriria.module_vip.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPayWebBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;

    @NonNull
    public final WebView mWebView;

    @NonNull
    public final TextView tvTitle;

    public ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTv, WebView mWebView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.mWebView = mWebView;
        this.tvTitle = tvTitle;
    }
}
