/*
 * Base binding for the profile screen. It holds thirteen views as public final fields, assigned
 * once by the protected constructor in parameter order after the component, root and local field
 * count are passed to ViewDataBinding. A bindable MineFragment.ClickHandler lives in mHandler.
 * Subclasses store it through the abstract setHandler, and getHandler returns it, possibly null.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.fragment.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgWheel;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final ImageView imgSex;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llMyInfo;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSign;

    /**
     * This is the only non-final field, so it is the only part of the binding that changes after
     * construction.
     */
    @Bindable
    protected MineFragment.ClickHandler mHandler;

    /**
     * The three ImageViews and the six LinearLayouts each sit next to others of the same type, so
     * reordering arguments among them still compiles but attaches views to the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgWheel
        , ImageView imgHead
        , ImageView imgSex
        , LinearLayout llAbout
        , LinearLayout llMyInfo
        , LinearLayout llSetting
        , LinearLayout llVip
        , LinearLayout llWallet
        , LinearLayout llTag
        , RelativeLayout rlBanner
        , TextView tvConstellation
        , TextView tvName
        , TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWheel = imgWheel;
        this.imgHead = imgHead;
        this.imgSex = imgSex;
        this.llAbout = llAbout;
        this.llMyInfo = llMyInfo;
        this.llSetting = llSetting;
        this.llVip = llVip;
        this.llWallet = llWallet;
        this.llTag = llTag;
        this.rlBanner = rlBanner;
        this.tvConstellation = tvConstellation;
        this.tvName = tvName;
        this.tvSign = tvSign;
    }

    /**
     * getHandler sees a new handler only if the implementation stores it in mHandler.
     */
    public abstract void setHandler(@Nullable MineFragment.ClickHandler handler);

    @Nullable
    public MineFragment.ClickHandler getHandler() {
        return mHandler;
    }
}
