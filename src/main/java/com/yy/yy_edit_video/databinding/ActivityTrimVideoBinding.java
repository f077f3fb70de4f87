/*
 * Holds references to fifteen views of the trim-video screen and a bindable
 * TrimVideoActivity.ClickHandler, as a typed base for a subclass that supplies the views. Each
 * view field is final and set once in the constructor from what the subclass passes. Code that
 * reads them therefore sees the same objects for the binding's whole lifetime. The subclass
 * implements setItem for the handler kept in mItem.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.TrimVideoActivity;

public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.marvhong.videoeffect.GlVideoView glsurfaceview;
    @NonNull
    public final android.widget.HorizontalScrollView hsvEffect;
    @NonNull
    public final android.widget.LinearLayout idSeekBarLayout;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layoutSurfaceView;
    @NonNull
    public final android.widget.LinearLayout llEffectContainer;
    @NonNull
    public final android.widget.LinearLayout rightMask;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.LinearLayout llTrimContainer;
    @NonNull
    public final android.widget.LinearLayout rightHandle;
    @NonNull
    public final android.widget.ImageView positionIcon;
    @NonNull
    public final android.widget.TextView videoShootTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoThumbListview;
    @NonNull
    public final android.view.View viewEffectIndicator;
    @NonNull
    public final android.view.View viewTrimIndicator;
    /**
     * The bindable handler stays null until a subclass's setItem assigns it.
     */
    @Bindable
    protected TrimVideoActivity.ClickHandler mItem;

    /**
     * The view arguments are assigned to the fields in the same order. A subclass must pass them
     * in exactly this order, because several share the LinearLayout, View or ImageView types, and
     * a swap among those would compile without any error.
     */
    protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.marvhong.videoeffect.GlVideoView glsurfaceview
        , android.widget.HorizontalScrollView hsvEffect
        , android.widget.LinearLayout idSeekBarLayout
        , android.widget.LinearLayout layout
        , android.widget.RelativeLayout layoutSurfaceView
        , android.widget.LinearLayout llEffectContainer
        , android.widget.LinearLayout rightMask
        , android.widget.LinearLayout llTab
        , android.widget.LinearLayout llTrimContainer
        , android.widget.LinearLayout rightHandle
        , android.widget.ImageView positionIcon
        , android.widget.TextView videoShootTip
        , androidx.recyclerview.widget.RecyclerView videoThumbListview
        , android.view.View viewEffectIndicator
        , android.view.View viewTrimIndicator
    ) {
        // The base binding is initialised with the component, the root and the observed-field
        // count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.glsurfaceview = glsurfaceview;
        this.hsvEffect = hsvEffect;
        this.idSeekBarLayout = idSeekBarLayout;
        this.layout = layout;
        this.layoutSurfaceView = layoutSurfaceView;
        this.llEffectContainer = llEffectContainer;
        this.rightMask = rightMask;
        this.llTab = llTab;
        this.llTrimContainer = llTrimContainer;
        this.rightHandle = rightHandle;
        this.positionIcon = positionIcon;
        this.videoShootTip = videoShootTip;
        this.videoThumbListview = videoThumbListview;
        this.viewEffectIndicator = viewEffectIndicator;
        this.viewTrimIndicator = viewTrimIndicator;
    }

    /**
     * Takes a nullable handler, so implementations must handle null when wiring clicks.
     */
    public abstract void setItem(@Nullable TrimVideoActivity.ClickHandler item);
}
