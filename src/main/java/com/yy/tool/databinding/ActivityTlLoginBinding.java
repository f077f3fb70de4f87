/*
 * Abstract holder for the login screen binding; its constructor stores the agreement TextView,
 * passed as the third view, in mAgreementText.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTlLoginBinding extends ViewDataBinding {
@NonNull
   public final TextView mAgreementText;
public ActivityTlLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,CheckBox checkBox, TextView textView1, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAgreementText = textView2;
}
}
