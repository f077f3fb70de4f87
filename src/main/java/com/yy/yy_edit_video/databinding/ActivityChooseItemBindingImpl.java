/*
 * Binds the choose-item layout, attaching one ChooseClickListener from the activity to the back,
 * llCut and llPeiyin views. setItem and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads and clears those bits under the lock and sets the click listeners. A
 * reusable wrapper forwards each click to whichever handler is current, so replacing the handler
 * needs no new listener object.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;

import common.binding.variables.BR;

public class ActivityChooseItemBindingImpl extends ActivityChooseItemBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone. All four views are found
        // through their binding tags, which is why sViewsWithIds is null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public ChooseClickListener mOldListenerA;

    public ActivityChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, matching the casts in the next constructor: 0 is the root, 1 is
        // back, 2 is llPeiyin and 3 is llCut.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that were used to locate these views, now that the views are held in
        // fields.
        this.back.setTag(null);
        this.llPeiyin.setTag(null);
        this.llCut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the full-rebind bit, which also overwrites the
                // all-ones starting value when called from the constructor. executeBindings treats
                // 0x2 like a changed item because both bits fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, means executeBindings has
            // not run since that bit was set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Returning false for any other id tells the caller that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseClickListener Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in so a pending full rebind is kept; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock the setters use. A setItem that
            // runs during this pass therefore sets a fresh bit and gets its own rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseClickListener item = mItem;
        ChooseClickListener itemOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the local stays null, so the three views get a null click listener,
            // which removes the previous one.
            if (item != null) {
                // read item::onClick
                if (mOldListenerA == null) {
                    // The wrapper is created once and then reused; setValue switches the handler
                    // it forwards to.
                    mOldListenerA = new ChooseClickListener();
                }
                mOldListenerA.setValue(item);
                itemOnClickAndroidViewViewOnClickListener = mOldListenerA;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share the wrapper; the handler tells them apart by the view passed
            // to onClick.
            this.back.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.llPeiyin.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.llCut.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ChooseClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseClickListener value;
        public ChooseClickListener setValue(com.yy.yy_edit_video.activity.ChooseItemActivity.ChooseClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the handler that executeBindings set just
            // before attaching this wrapper; that handler is non-null there.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
