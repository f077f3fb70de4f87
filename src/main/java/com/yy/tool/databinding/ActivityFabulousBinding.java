/*
 * Declares a back image, a RecyclerView and a bindable back-click handler; a concrete subclass
 * passes the inflated views to the constructor and implements setHandler to attach the handler to
 * the back image.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.activity.FabulousActivity;

/**
 * 点赞信息界面布局DataBinding的抽象类
 */
public abstract class ActivityFabulousBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RecyclerView fabulousList;

    @Bindable
    public FabulousActivity.BackClickListener handler;

    /**
     * Both view fields are final, so they stay fixed after construction.
     */
    public ActivityFabulousBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, RecyclerView fabulousList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.fabulousList = fabulousList;
    }

    public abstract void setHandler(@Nullable FabulousActivity.BackClickListener handler);

}
