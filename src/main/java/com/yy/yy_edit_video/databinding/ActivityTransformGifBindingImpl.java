/*
 * Binds a TransformGifActivity.ClickHandler to the back icon and the generate-GIF text of the
 * transform screen. The constructor maps the inflated layout into a nine-slot array, keeps the
 * views, clears their tags and marks everything dirty. setItem sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and,
 * when either bit is set, installs one shared TransformClickListener, or null, on both views.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;

import common.binding.variables.BR;

public class ActivityTransformGifBindingImpl extends ActivityTransformGifBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that are found by id rather than by tag, each with its slot in the
        // bindings array. Slots 0 to 2 hold the root, atgBack and generateGif, which the
        // constructor casts from those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_video_view, 3);
        sViewsWithIds.put(R.id.surface_layout, 4);
        sViewsWithIds.put(R.id.thumb_list, 5);
        sViewsWithIds.put(R.id.trim_container, 6);
        sViewsWithIds.put(R.id.tip_text, 7);
        sViewsWithIds.put(R.id.position_icon, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Reused across rebinds, so a new handler only replaces the value inside the same listener
     * object.
     */
    public TransformClickListener mOldListenerA;

    public ActivityTransformGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two tagged views and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityTransformGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.marvhong.videoeffect.GlVideoView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the references are held.
        this.atgBack.setTag(null);
        this.generateGif.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first pass runs even if setItem is never called; the
        // listeners stay null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag. executeBindings tests 0x3, so this bit alone
                // forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new object starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is recognised; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.yy.yy_edit_video.activity.TransformGifActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yy.yy_edit_video.activity.TransformGifActivity.ClickHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The lock matters because executeBindings reads
            // and resets the flags under it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing it under the lock means a setItem arriving mid-pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.TransformGifActivity.ClickHandler item = mItem;
        TransformClickListener itemOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the local listener null, so both views lose their click listener
            // below.
            if (item != null) {
                // read item::onClick
                if (mOldListenerA == null) {
                    // Created once, on the first rebind that has a non-null item.
                    mOldListenerA = new TransformClickListener();
                }
                // The return value of setValue is not needed here, because item is known to be
                // non-null.
                mOldListenerA.setValue(item);
                itemOnClickAndroidViewViewOnClickListener = mOldListenerA;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, and the handler's onClick receives the clicked view
            // as its argument.
            this.atgBack.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.generateGif.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TransformClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.TransformGifActivity.ClickHandler value;
        public TransformClickListener setValue(com.yy.yy_edit_video.activity.TransformGifActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so callers can install the result directly as the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the handler. executeBindings installs this listener only after giving it
            // a non-null value.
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
