/*
 * Connects the video layout to a PlayVideoActivity.PlayVideoClickHandler. The constructor maps the
 * tree into three slots, passes the VideoView at slot 2 to the parent and keeps the root
 * FrameLayout and an ImageView, then marks all bindings dirty. setHandler stores the handler,
 * raises flag 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under
 * the lock, then sets a reused OnClickListenerImpl, or null, on the ImageView. Every access to
 * mDirtyFlags is synchronized because setters and the binding pass share it.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.chdr.R;
import com.yy.tool.activity.PlayVideoActivity;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the VideoView has an id entry, at slot 2. The root and the ImageView fill slots 0
        // and 1, which the constructor reads by index.
        sViewsWithIds.put(R.id.videoView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array for indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to VideoView must match the parent constructor's single view parameter. Moving
        // the view to another slot means changing both this index and the table above.
        super(bindingComponent, root, 0
            , (VideoView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable flag. Since the 0x3 mask includes it, the first pass sets
                // the ImageView's listener, which is null if no handler is set.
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
        // 25 is the only accepted id. Any other returns false, and a non-matching type for 25
        // throws ClassCastException.
        if (25 == variableId) {
            setHandler((PlayVideoActivity.PlayVideoClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable PlayVideoActivity.PlayVideoClickHandler Handler) {
        // The handler is written before the locked flag update, and executeBindings reads it
        // afterwards.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the read keeps a concurrent setHandler bit from
            // being wiped, so that call produces a later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        PlayVideoActivity.PlayVideoClickHandler handler = mHandler;

        // Example: the snapshot 0x1 from setHandler, or 0x2 from invalidateAll, both give a
        // nonzero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // No handler means no listener object; the null local then clears the ImageView's
                // click listener below.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PlayVideoActivity.PlayVideoClickHandler value;
        public OnClickListenerImpl setValue(PlayVideoActivity.PlayVideoClickHandler value) {
            this.value = value;
            // Returns null for a null handler so nothing is set; otherwise it returns this, so the
            // cached instance is reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null because this instance is set on the view only when setValue
            // returned it, which requires a non-null handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
