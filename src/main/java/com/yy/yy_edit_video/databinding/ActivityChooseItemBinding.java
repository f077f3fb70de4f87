/*
 * Declares the typed view fields back, llCut and llPeiyin for the choose-item layout, plus the
 * bindable click handler. A subclass assigns the views in its constructor and implements setItem.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChooseItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout llCut;
    @NonNull
    public final android.widget.LinearLayout llPeiyin;
    /**
     * Holds the handler passed to setItem. When bindings run, the implementation attaches it to
     * the click of all three views.
     */
    @Bindable
    protected com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseClickListener mItem;

    protected ActivityChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.LinearLayout llCut
        , android.widget.LinearLayout llPeiyin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llCut = llCut;
        this.llPeiyin = llPeiyin;
    }

    public abstract void setItem(@Nullable com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseClickListener item);
}
