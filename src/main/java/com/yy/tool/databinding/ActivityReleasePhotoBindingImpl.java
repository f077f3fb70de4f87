/*
 * Wires a ReleasePhotoActivity.ReleasePhotoClickListener into the photo release layout. setHandler
 * or setVariable stores the handler, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears mDirtyFlags under the binding's lock and installs one shared
 * ReleasePhotoOnClickListenerImpl on three views. The constructor's invalidateAll call forces that
 * first pass even when no handler has been set.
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
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;
import com.yy.tool.activity.ReleasePhotoActivity;

public class ActivityReleasePhotoBindingImpl extends ActivityReleasePhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edt_content has no expression, so it is found by id into slot 4; slots 1 to 3 hold the
        // views that get click listeners, and slot 0 is the root.
        sViewsWithIds.put(R.id.edt_content, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public ReleasePhotoOnClickListenerImpl mListener;

    public ActivityReleasePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array, which the next constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityReleasePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears each view's mapping tag once the view has been found.
        this.marrowImage.setTag(null);
        this.mchoosePhoto.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrightImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; that does no harm
                // because executeBindings treats both bits alike under mask 0x3.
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
        // 27 is the only id accepted; any other id returns false, so the caller sees the variable
        // was not applied.
        if (27 == variableId) {
            setHandler((ReleasePhotoActivity.ReleasePhotoClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ReleasePhotoActivity.ReleasePhotoClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Reads and clears under the lock, so a setHandler call during this pass re-marks the
            // flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleasePhotoActivity.ReleasePhotoClickListener Handler = mHandler;
        ReleasePhotoOnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 != 0, so listeners
        // are applied even with no handler.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which clears click handling on all
                // three views below.
                if (Handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new ReleasePhotoOnClickListenerImpl()) : mListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.marrowImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mchoosePhoto.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mrightImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ReleasePhotoOnClickListenerImpl implements View.OnClickListener{
        public ReleasePhotoActivity.ReleasePhotoClickListener value;
        /**
         * One instance is reused across passes; it returns null for a null value, so no listener
         * is installed.
         */
        public ReleasePhotoOnClickListenerImpl setHandler(ReleasePhotoActivity.ReleasePhotoClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only through a listener that was installed while value was non-null.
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
