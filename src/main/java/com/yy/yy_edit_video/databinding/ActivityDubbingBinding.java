/*
 * Declares the typed view fields back, progressBar and videoView for the dubbing layout, plus the
 * bindable back-click handler. A subclass assigns the views in its constructor and implements
 * setItem.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDubbingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.yy.yy_edit_video.view.ListenerVideoView videoView;
    /**
     * Holds the handler passed to setItem; the implementation attaches it to the back view's
     * click.
     */
    @Bindable
    protected com.yy.yy_edit_video.activity.DubbingActivity.BackClickListener mItem;

    protected ActivityDubbingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ProgressBar progressBar
        , com.yy.yy_edit_video.view.ListenerVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    public abstract void setItem(@Nullable com.yy.yy_edit_video.activity.DubbingActivity.BackClickListener item);
}
