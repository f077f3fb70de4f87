/*
 * Wires a back-click handler onto backImage. Construction maps the view tree into a three-slot
 * array, passes the back image and list to the parent and calls invalidateAll. setHandler or
 * setVariable stores the handler, sets bit 0x1 of dirtyFlags and requests a rebind;
 * executeBindings takes and clears the bits and, if any were set, installs one shared
 * FabulousClickListener, or null, on backImage.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.chdr.R;
import com.yy.tool.activity.FabulousActivity;

public class ActivityFabulousBindingImpl extends ActivityFabulousBinding {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slot 2, the list, is found by view id; slot 0 is the root layout and slot 1 the
        // back image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // variables
    public FabulousClickListener clickListener;

    // Dirty state
    public long dirtyFlags = -1;

    public ActivityFabulousBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityFabulousBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );

        this.backImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Bit 0x2 ensures the first executeBindings sets backImage's listener even if no handler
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
    public void setHandler(@Nullable FabulousActivity.BackClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, matching the notifyPropertyChanged call in setHandler, is accepted; other ids
        // return false with no change.
        if (9 == variableId) {
            setHandler((FabulousActivity.BackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a handler set during this pass from being
        // lost; it sets a new bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        FabulousActivity.BackClickListener handler = this.handler;
        FabulousClickListener handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandler = null;

        handlerJavaLangObjectNull = (handler) != (null);
        // Example: construction leaves 0x2; setHandler(h) makes 0x3; 0x3 & 0x3 is nonzero and h is
        // non-null, so the wrapper is built once and reused.
        if ((dirtyFlags & 0x3l) != 0 && handlerJavaLangObjectNull) {
            if (clickListener == null) {
                clickListener = new FabulousClickListener();
            }
            handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandler = clickListener.setHandler(handler);
        }
        // A null handler leaves the local null here, which removes any earlier listener from
        // backImage.
        if ((dirtyFlags & 0x3l) != 0) {
            this.backImage.setOnClickListener(handlerOnBackClickAndroidViewViewNullBackImageSetOnClickListenerHandler);
        }
    }
    // Listener Stub Implementations
    public static class FabulousClickListener implements android.view.View.OnClickListener{
        public FabulousActivity.BackClickListener value;
        /**
         * Returning null for a null handler lets the result be passed straight to
         * setOnClickListener.
         */
        public FabulousClickListener setHandler(FabulousActivity.BackClickListener value) {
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
