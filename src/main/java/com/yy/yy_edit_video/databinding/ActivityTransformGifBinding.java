/*
 * Holds references to the eight views of the transform-to-GIF screen and to a bindable click
 * handler, and serves as the typed base that ActivityTransformGifBindingImpl extends. The subclass
 * finds the views in the inflated layout and passes them to the constructor. Its setItem stores
 * the handler in mItem and wires it to the clickable views on the next rebind.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransformGifBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView atgBack;
    @NonNull
    public final android.widget.TextView generateGif;
    @NonNull
    public final com.marvhong.videoeffect.GlVideoView glVideoView;
    @NonNull
    public final android.widget.ImageView positionIcon;
    @NonNull
    public final android.widget.RelativeLayout surfaceLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbList;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.LinearLayout trimContainer;
    /**
     * The bindable handler stays null until setItem in ActivityTransformGifBindingImpl assigns it.
     */
    @Bindable
    protected com.yy.yy_edit_video.activity.TransformGifActivity.ClickHandler mItem;

    /**
     * Each view reference is stored once and never reassigned. Callers must pass the views in
     * exactly this parameter order, because a swap between views of the same type, such as the two
     * ImageViews, would still compile.
     */
    protected ActivityTransformGifBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView atgBack
        , android.widget.TextView generateGif
        , com.marvhong.videoeffect.GlVideoView glVideoView
        , android.widget.ImageView positionIcon
        , android.widget.RelativeLayout surfaceLayout
        , androidx.recyclerview.widget.RecyclerView thumbList
        , android.widget.TextView tipText
        , android.widget.LinearLayout trimContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atgBack = atgBack;
        this.generateGif = generateGif;
        this.glVideoView = glVideoView;
        this.positionIcon = positionIcon;
        this.surfaceLayout = surfaceLayout;
        this.thumbList = thumbList;
        this.tipText = tipText;
        this.trimContainer = trimContainer;
    }

    /**
     * Implementations keep the handler and schedule a rebind that attaches it as the click
     * listener.
     */
    public abstract void setItem(@Nullable com.yy.yy_edit_video.activity.TransformGifActivity.ClickHandler item);
}
