/*
 * Base for the video playback binding. It exposes the layout's VideoView as a final field set in
 * the constructor, and keeps a bindable PlayVideoActivity.PlayVideoClickHandler that subclasses
 * store via the abstract setHandler. getHandler returns that handler as is, and it can be null.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.PlayVideoActivity;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final VideoView videoView;

    @Bindable
    protected PlayVideoActivity.PlayVideoClickHandler mHandler;

    protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    public abstract void setHandler(@Nullable PlayVideoActivity.PlayVideoClickHandler handler);

    @Nullable
    public PlayVideoActivity.PlayVideoClickHandler getHandler() {
        return mHandler;
    }
}
