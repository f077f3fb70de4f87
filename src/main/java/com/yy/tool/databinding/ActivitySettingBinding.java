/*
 * Abstract holder for the settings screen's views and its SettingActivity.SettingClickListener
 * handler. The constructor stores views already located by the implementing subclass in final
 * fields, and setHandler is left for that subclass to wire up.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @Bindable
    public SettingActivity.SettingClickListener mHandler;

    @NonNull
    public final TextView mConnectText;

    @NonNull
    public final ImageView mIconImage;

    @NonNull
    public final LinearLayout mConnectLayout;

    @NonNull
    public final LinearLayout mVersionLayout;

    @NonNull
    public final LinearLayout mLogoutLayout;

    @NonNull
    public final TextView mVersionText;

    @NonNull
    public final TextView mTitleText;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView connectText, ImageView iconImage, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, TextView tvConnect, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are positional: the first TextView is stored as mTitleText and tvConnect as
        // mConnectText, so callers must follow this parameter order.
        this.mTitleText = connectText;
        this.mIconImage = iconImage;
        this.mConnectLayout = layout1;
        this.mVersionLayout = layout2;
        this.mLogoutLayout = layout3;
        this.mConnectText = tvConnect;
        this.mVersionText = tvVersion;
    }
    public abstract void setHandler(@Nullable SettingActivity.SettingClickListener handler);

}
