/*
 * Abstract binding for the GIF speed dialog layout. It holds final references to five clickable
 * frames, a close icon, a start label and five indicator views, plus the bindable click-handler
 * field. A concrete subclass passes the views from its mapped array through the constructor. It
 * also implements setListener to store the handler and schedule a rebind.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.yy.yy_edit_video.dialog.GifSetDialog;

public abstract class GifSetDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutClose;
    @NonNull
    public final android.widget.FrameLayout layoutStart;
    @NonNull
    public final android.widget.FrameLayout layoutSpeed1;
    @NonNull
    public final android.widget.FrameLayout layoutSpeed2;
    @NonNull
    public final android.widget.FrameLayout layoutSpeed3;
    @NonNull
    public final android.widget.ImageView imageClose;
    @NonNull
    public final android.widget.TextView textStart;
    @NonNull
    public final android.view.View speed1Indicator;
    @NonNull
    public final android.view.View speed2Indicator;
    @NonNull
    public final android.view.View speed3Indicator;
    @NonNull
    public final android.view.View speed4Indicator;
    @NonNull
    public final android.view.View speed5Indicator;
    @Bindable
    public GifSetDialog.ClickHandler mListener;

    /**
     * Each view is passed in rather than looked up, so the fields can be final. _localFieldCount
     * sizes observable-field tracking, and the subclass passes 0.
     */
    public GifSetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutClose
        , android.widget.FrameLayout layoutStart
        , android.widget.FrameLayout layoutSpeed1
        , android.widget.FrameLayout layoutSpeed2
        , android.widget.FrameLayout layoutSpeed3
        , android.widget.ImageView imageClose
        , android.widget.TextView textStart
        , android.view.View speed1Indicator
        , android.view.View speed2Indicator
        , android.view.View speed3Indicator
        , android.view.View speed4Indicator
        , android.view.View speed5Indicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutClose = layoutClose;
        this.layoutStart = layoutStart;
        this.layoutSpeed1 = layoutSpeed1;
        this.layoutSpeed2 = layoutSpeed2;
        this.layoutSpeed3 = layoutSpeed3;
        this.imageClose = imageClose;
        this.textStart = textStart;
        this.speed1Indicator = speed1Indicator;
        this.speed2Indicator = speed2Indicator;
        this.speed3Indicator = speed3Indicator;
        this.speed4Indicator = speed4Indicator;
        this.speed5Indicator = speed5Indicator;
    }
    /**
     * Implementations store the handler, set its dirty bit and request a rebind. A null handler
     * detaches the click listeners on the next bind.
     */
    public abstract void setListener(@Nullable GifSetDialog.ClickHandler Listener);
}
