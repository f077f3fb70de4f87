/*
 * Exposes the login layout's agreement checkbox and tip text to LoginActivity, together with a
 * bindable LoginActivity.LoginClickListener that a subclass stores through setClickHandler and
 * getClickHandler returns.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView pactTipText;

    @Bindable
    protected LoginActivity.LoginClickListener mClickHandler;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox agreeCheckBox
        , TextView pactTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.pactTipText = pactTipText;
    }

    /**
     * Abstract here; whatever listener a subclass stores is read back through getClickHandler,
     * which returns null until one is set.
     */
    public abstract void setClickHandler(@Nullable LoginActivity.LoginClickListener clickHandler);

    @Nullable
    public LoginActivity.LoginClickListener getClickHandler() {
        return mClickHandler;
    }
}
