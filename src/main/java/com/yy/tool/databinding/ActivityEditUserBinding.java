/*
 * Declares references to a back image, name and sign text inputs, a head image, a submit layout
 * and a submit text, plus one bindable click handler. A concrete subclass supplies the inflated
 * views to the constructor and implements setHandler to attach the handler to the clickable views.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.EditUserActivity;

/**
 * 修改基础信息界面布局DataBinding的抽象类
 */
public abstract class ActivityEditUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText signEdit;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final TextView submitText;

    @Bindable
    public EditUserActivity.ClickListener handler;

    /**
     * The LinearLayout parameter layout1 is stored as submitLayout; every view field is final, so
     * references are fixed once constructed.
     */
    public ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, EditText nameEdit, EditText signEdit, ImageView headImage, LinearLayout layout1, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.nameEdit = nameEdit;
        this.signEdit = signEdit;
        this.headImage = headImage;
        this.submitLayout = layout1;
        this.submitText = submitText;
    }

    public abstract void setHandler(@Nullable EditUserActivity.ClickListener handler);

}
