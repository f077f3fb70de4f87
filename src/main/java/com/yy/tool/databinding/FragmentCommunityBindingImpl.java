/*
 * Connects the community fragment layout to a CommunityFragment.CommunityClickHandler. setHandler
 * or setVariable stores the handler and sets a dirty bit. executeBindings, run after
 * requestRebind, installs one shared CommunityClickListener on the three image views. The
 * RecyclerView is found by id and left untouched. mDirtyFlags, guarded by synchronizing on the
 * binding, carries the change to executeBindings, and the constructor's invalidateAll call forces
 * the first pass.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.chdr.R;
import com.yy.tool.fragment.CommunityFragment;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlv, the RecyclerView, goes into slot 4 by id; slots 1 to 3 are the image views that get
        // click listeners.
        sViewsWithIds.put(R.id.rlv, 4);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;
    // listeners
    public CommunityClickListener mListener;

    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three image views and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mImageViewA.setTag(null);
        this.mImageViewB.setTag(null);
        this.mImageViewC.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit 0x2; a pending 0x1 is dropped, but mask 0x3
                // handles both bits alike.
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
        // 3 is the handler's variable id; any other id returns false.
        if (3 == variableId) {
            setHandler((CommunityFragment.CommunityClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable CommunityFragment.CommunityClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR preserves a pending 0x2 while marking the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reads and clears under the lock, so a concurrent setHandler re-marks the flags for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityFragment.CommunityClickHandler Handler = mHandler;
        CommunityClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: a setHandler call after a finished pass leaves the flags at 0x1, and 0x1 & 0x3
        // != 0, so the listeners are replaced.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler keeps the listener null, which removes click handling from all
                // three image views.
                if (Handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new CommunityClickListener()) : mListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mImageViewA.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mImageViewB.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mImageViewC.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CommunityClickListener implements View.OnClickListener{
        public CommunityFragment.CommunityClickHandler value;
        /**
         * Returns null for a null value, so nothing is installed; otherwise it returns the cached
         * instance, now pointed at the new handler.
         */
        public CommunityClickListener setHandler(CommunityFragment.CommunityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked View, the only clue the shared listener gives about which image
            // was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

}
