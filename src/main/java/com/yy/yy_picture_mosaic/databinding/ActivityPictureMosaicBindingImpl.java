/*
 * Attaches a PictureMosaicActivity.PictureMosaicClickHandler to the two clickable views of the
 * mosaic screen. The constructor maps the root into a four-slot array, where slot 3 is the mosaic
 * image found by id and slots 0 to 2 are the tagged views, then marks everything dirty. setHandler
 * sets bit 0x1 and asks for a rebind. executeBindings snapshots and clears mDirtyFlags under the
 * lock and, when bit 0x1 or 0x2 is set, installs one reused OnClickListenerImpl, or null without a
 * handler, on both views.
 */
package com.yy.yy_picture_mosaic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.chdr.R;
import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

public class ActivityPictureMosaicBindingImpl extends ActivityPictureMosaicBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_mosaic, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityPictureMosaicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three tagged views plus the one id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPictureMosaicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed for mapping, so they are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, which forces a full
                // first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this binding treats as the handler variable, and the mapper's lookup names
        // that id pictureMosaicHandler; any other id returns false.
        if (24 == variableId) {
            setHandler((PictureMosaicActivity.PictureMosaicClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable PictureMosaicActivity.PictureMosaicClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. The lock matters because executeBindings reads
            // and resets the flags under it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a setHandler mid-pass sets a new bit
            // and requests another rebind.
            mDirtyFlags = 0;
        }
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        PictureMosaicActivity.PictureMosaicClickHandler handler = mHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener is created once and reused, and setValue returns it because handler
                // is non-null here.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // With a null handler, both views get a null listener, which clears earlier clicks.
            this.mboundView2.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PictureMosaicActivity.PictureMosaicClickHandler value;
        public OnClickListenerImpl setValue(PictureMosaicActivity.PictureMosaicClickHandler value) {
            this.value = value;
            // Null in, null out, so a missing handler means no listener rather than one that would
            // fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view, which the handler dispatches on by its id.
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
