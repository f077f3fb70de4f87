/*
 * Declares the view references and the bindable back-click handler for a layout with two images
 * and two text views. A concrete subclass supplies the inflated views through the constructor and
 * implements setHandler, which is where the handler reaches the views.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.AboutActivity;

/**
 * 关于页面布局DataBinding的抽象类
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView versionText;

    @Bindable
    public AboutActivity.BackClickListener handler;

    /**
     * The second image argument becomes iconImage; the view fields are final and never change
     * after construction.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, ImageView imageView1, TextView nameText, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        iconImage = imageView1;
        this.nameText = nameText;
        this.versionText = versionText;
    }

    public abstract void setHandler(@Nullable AboutActivity.BackClickListener handler);

}
