/*
 * Binds the GIF speed dialog's view tree to one GifSetDialog.ClickHandler and attaches it, wrapped
 * in a single GifSetClickListener, as the click listener of nine views. The constructors map the
 * inflated tree into a 15-slot array, hand twelve typed views to GifSetDialogBinding, keep the
 * root and two extra frames locally, and mark all bindings dirty. setListener stores the handler
 * and sets bit 0x1. executeBindings then snapshots and clears the bits under the lock. If bit 0x1
 * or 0x2 was set, it applies the shared listener, or null when no handler is set.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;

import common.binding.variables.BR;

public class GifSetDialogBindingImpl extends GifSetDialogBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_slide1, 8);
        sViewsWithIds.put(R.id.view_slide2, 9);
        sViewsWithIds.put(R.id.view_slide3, 10);
        sViewsWithIds.put(R.id.view_slide4, 11);
        sViewsWithIds.put(R.id.view_slide5, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * This clickable frame at slot 13, like the one at slot 14, is kept here because the base
     * binding declares no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView13;
    @NonNull
    public final android.widget.FrameLayout mboundView14;
    /**
     * Created lazily on the first non-null listener and reused afterwards.
     */
    public com.yy.yy_edit_video.databinding.GifSetDialogBindingImpl.GifSetClickListener mOldListenerA;

    public GifSetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public GifSetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. The frames are at slots 2 to 6,
        // the close icon at 1 and the start label at 7. The five speed indicators are the slide
        // views at 8 to 12.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.layoutClose.setTag(null);
        this.layoutStart.setTag(null);
        this.layoutSpeed1.setTag(null);
        this.layoutSpeed2.setTag(null);
        this.layoutSpeed3.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.textStart.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so all nine views get a listener, which is null until
        // setListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still matches the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (BR.listener == variableId) {
            setListener((com.yy.yy_edit_video.dialog.GifSetDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.yy.yy_edit_video.dialog.GifSetDialog.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener change; the rebind runs later, not inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setListener that races with
            // this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.dialog.GifSetDialog.ClickHandler listener = mListener;
        com.yy.yy_edit_video.databinding.GifSetDialogBindingImpl.GifSetClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null listener leaves the local null, so every click listener below is removed.
            if (listener != null) {
                // read listener::onClick
                if (mOldListenerA == null) {
                    mOldListenerA = new GifSetClickListener();
                }
                mOldListenerA.setValue(listener);
                listenerOnClickAndroidViewViewOnClickListener = mOldListenerA;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views share one listener, and ClickHandler tells them apart by view id.
            this.imageClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutSpeed1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutSpeed2.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutSpeed3.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.layoutStart.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.textStart.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class GifSetClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.dialog.GifSetDialog.ClickHandler value;
        public GifSetClickListener setValue(com.yy.yy_edit_video.dialog.GifSetDialog.ClickHandler value) {
            this.value = value;
            // A null handler yields null, matching the no-listener case. executeBindings does not
            // use the return value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClicked(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
