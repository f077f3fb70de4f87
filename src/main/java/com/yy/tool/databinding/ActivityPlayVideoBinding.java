package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.PlayVideoActivity;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final VideoView videoView;

    @Bindable
    public PlayVideoActivity.PlayVideoClickHandler handler;

    public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.videoView = videoView;
    }

    public abstract void setHandler(@Nullable PlayVideoActivity.PlayVideoClickHandler handler);

}
