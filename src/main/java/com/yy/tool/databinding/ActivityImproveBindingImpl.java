/*
 * Routes clicks from six views of the improve layout to one ImproveActivity.ImproveClickHandler.
 * The constructor maps 11 views, stores the root and two extra image views, and calls
 * invalidateAll; setHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when either is set, attaches one
 * shared OnClickListenerImpl to the head image, the two extra images, the constellation text and
 * both gender texts, or a null listener while no handler is set.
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

import com.donkingliang.labels.LabelsView;
import com.seldelio.chdr.R;
import com.yy.tool.activity.ImproveActivity;

public class ActivityImproveBindingImpl extends ActivityImproveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 7 to 10; the clickable views take slots 1 to 6 and the root
        // slot 0.
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.labels_view, 8);
        sViewsWithIds.put(R.id.layout_first, 9);
        sViewsWithIds.put(R.id.layout_second, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityImproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityImproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 7 name, 1 head, 8 labels, 9 and 10 the two layouts, 4
        // constellation, 6 female and 5 male; female and male are passed in that order, the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (LabelsView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgHead.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvMale.setTag(null);
        this.tvFemale.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only, replacing any earlier flags; the 0x3 test in executeBindings
                // treats it like a handler change.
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
        // 14 matches the id setHandler announces; any other id returns false.
        if (14 == variableId) {
            setHandler((ImproveActivity.ImproveClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ImproveActivity.ImproveClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        ImproveActivity.ImproveClickHandler handler = mHandler;

        // Example: setHandler(h) sets bit 0x1; the next pass reuses or creates the wrapper, points
        // it at h and attaches it to all six views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.imgHead.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvConstellation.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvMale.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvFemale.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ImproveActivity.ImproveClickHandler value;
        public OnClickListenerImpl setValue(ImproveActivity.ImproveClickHandler value) {
            this.value = value;
            // Returns this for the assignment in executeBindings, which reaches here only with a
            // non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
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
