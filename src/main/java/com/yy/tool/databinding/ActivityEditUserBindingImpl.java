/*
 * Wires one click handler onto the back image, the submit text and the submit layout. Construction
 * maps the view tree into a seven-slot array, passes the views to the parent and calls
 * invalidateAll. setHandler or setVariable stores the handler, sets bit 0x1 of dirtyFlags and asks
 * for a rebind; executeBindings takes and clears the bits and, when any were set, installs one
 * shared EditUserClickListener, or null, on those three views.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.chdr.R;
import com.yy.tool.activity.EditUserActivity;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6, the head image and the two inputs, are found by view id; slots 0 to 3 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.edt_sign, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // variables
    public EditUserClickListener clickListener;

    // Dirty state
    public long dirtyFlags = -1;

    public ActivityEditUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityEditUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: submitLayout comes from slot 3 and submitText
        // from slot 2, so layout edits must keep these indices in step.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );

        this.backImage.setTag(null);
        this.submitLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);

        // Bit 0x2 makes the first executeBindings set the three listeners even before any handler
        // is supplied.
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
    public void setHandler(@Nullable EditUserActivity.ClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the id also passed to notifyPropertyChanged, is accepted; other ids return
        // false and change nothing.
        if (8 == variableId) {
            setHandler((EditUserActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a handler set mid-pass from being
        // lost: it raises a new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        EditUserActivity.ClickListener handler = this.handler;
        EditUserClickListener handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerSubmitTextSetOnClickListenerHandler = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // Example: flags are 0x2 after construction, setHandler(h) makes 0x3; 0x3 & 0x3 is nonzero
        // and h is non-null, so the wrapper is created once and then reused.
        if ((dirtyFlags & 0x3l) != 0 && handlerJavaLangObjectNull) {
            if (clickListener == null) {
                clickListener = new EditUserClickListener();
            }
            handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerSubmitTextSetOnClickListenerHandler = clickListener.setHandler(handler);
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // One listener object serves all three views, so the handler must check the clicked
            // View; with a null handler all three are cleared.
            this.backImage.setOnClickListener(handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerSubmitTextSetOnClickListenerHandler);
            this.submitText.setOnClickListener(handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerSubmitTextSetOnClickListenerHandler);
            this.submitLayout.setOnClickListener(handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandlerSubmitTextSetOnClickListenerHandler);
        }
    }
    // Listener Stub Implementations
    public static class EditUserClickListener implements android.view.View.OnClickListener{
        public EditUserActivity.ClickListener value;
        public EditUserClickListener setHandler(EditUserActivity.ClickListener value) {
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
