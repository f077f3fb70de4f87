/*
 * Declares references to a back image, a text input, emoji and send images, a RecyclerView and a
 * title text, together with one bindable click handler. A concrete subclass passes the inflated
 * views to the constructor and implements setHandler, which attaches the handler to the clickable
 * views.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.activity.ConversationActivity;

/**
 * 聊天界面布局DataBinding的抽象类
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView emojiImage;

    @NonNull
    public final ImageView sendImage;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView titleText;

    @Bindable
    public ConversationActivity.ClickListener handler;

    /**
     * Each stored view goes into a final field, so these references cannot change after
     * construction; the subclass chooses which inflated view fills each parameter.
     */
    public ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, EditText inputEdit, ImageView emojiImage, ImageView sendImage, RelativeLayout rlBottom, RecyclerView messageList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.inputEdit = inputEdit;
        this.emojiImage = emojiImage;
        this.sendImage = sendImage;
        this.messageList = messageList;
        this.titleText = titleText;
    }

    public abstract void setHandler(@Nullable ConversationActivity.ClickListener handler);

}
