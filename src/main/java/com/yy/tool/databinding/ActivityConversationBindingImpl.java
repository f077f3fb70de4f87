/*
 * Wires one click handler onto the back, emoji and send images. Construction maps the view tree
 * into an eight-slot array, passes the views to the parent and calls invalidateAll. setHandler or
 * setVariable stores the handler, sets bit 0x1 of dirtyFlags and requests a rebind;
 * executeBindings then takes and clears the bits and, if any were set, installs a single shared
 * ConversationClickListener, or null, on all three images.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.chdr.R;
import com.yy.tool.activity.ConversationActivity;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are found by view id; slots 0 to 3, the root layout and the three images,
        // are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rlv, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.edt_content, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // variables
    public ConversationClickListener clickListener;

    // Dirty state
    public long dirtyFlags = -1;

    public ActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in argument order: the input comes from slot 7, the send image from slot 2
        // and the emoji image from slot 3, so a layout change must keep this table and these
        // indices aligned.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );

        this.backImage.setTag(null);
        this.emojiImage.setTag(null);
        this.sendImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Bit 0x2 makes the first executeBindings set the three listeners even if no handler is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable ConversationActivity.ClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, the same id setHandler reports through notifyPropertyChanged; any
        // other id returns false without change.
        if (4 == variableId) {
            setHandler((ConversationActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under one lock, so a handler set during this pass raises
            // a new bit and another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        ConversationActivity.ClickListener handler = this.handler;
        ConversationClickListener handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerEmojiImageSetOnClickListenerHandlerSendImageSetOnClickListenerHandler = null;

        handlerJavaLangObjectNull = (handler) != (null);
        // Example: construction leaves 0x2, setHandler(h) makes 0x3, and 0x3 & 0x3 is nonzero with
        // h non-null, so the wrapper is created once and reused on later passes.
        if ((dirtyFlags & 0x3l) != 0 && handlerJavaLangObjectNull) {
            if (clickListener == null) {
                clickListener = new ConversationClickListener();
            }
            handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerEmojiImageSetOnClickListenerHandlerSendImageSetOnClickListenerHandler = clickListener.setHandler(handler);
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // All three images share one listener object, so the handler must use the clicked View
            // argument to tell them apart; a null handler clears all three.
            this.backImage.setOnClickListener(handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerEmojiImageSetOnClickListenerHandlerSendImageSetOnClickListenerHandler);
            this.emojiImage.setOnClickListener(handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerEmojiImageSetOnClickListenerHandlerSendImageSetOnClickListenerHandler);
            this.sendImage.setOnClickListener(handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerEmojiImageSetOnClickListenerHandlerSendImageSetOnClickListenerHandler);
        }
    }
    // Listener Stub Implementations
    public static class ConversationClickListener implements android.view.View.OnClickListener{
        public ConversationActivity.ClickListener value;
        public ConversationClickListener setHandler(ConversationActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
		flag 0 (0x1L): handler
        flag 1 (0x2L): null
	flag mapping end*/
}
