/*
 * Declares references to a back image, two text inputs and a submit text, plus one bindable click
 * handler. The constructor stores whatever views a subclass passes in, and setHandler is left
 * abstract for the subclass to implement.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.FeedbackActivity;

/**
 * 帮助与反馈界面布局DataBinding的抽象类
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final EditText contactEdit;

    @NonNull
    public final TextView submitText;

    @Bindable
    public FeedbackActivity.ClickListener handler;

    /**
     * Each view goes into a final field, so the references cannot change after construction.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, EditText contentEdit, EditText contactEdit, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.submitText = submitText;
    }

    public abstract void setHandler(@Nullable FeedbackActivity.ClickListener handler);

}
