/*
 * Wires the views of the lines screen to a LinesActivity.ClickHandler presenter. The constructor
 * turns the inflated view tree into a 17-slot array, passes the typed views to the superclass,
 * clears their binding tags and marks everything dirty. setPresenter, or setVariable with the
 * linesPresenter id, stores the presenter, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock and puts one shared
 * Listener, or null, on six views. Each click on those views is forwarded to the presenter's
 * onClick.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.BR;
import com.seldelio.chdr.R;

public class ActivityLinesBindingImpl extends ActivityLinesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 7 to 16 of the bindings array; slots 0 to 6 are the root
        // and the views located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.img_content, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.img_enlarge, 12);
        sViewsWithIds.put(R.id.img_reduce, 13);
        sViewsWithIds.put(R.id.img_text, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.edt_content, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ActivityLinesBindingImpl.Listener mAndroidViewViewOnClickAndroidViewView;

    public ActivityLinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, one more than the highest slot used, which is 16 for
        // edt_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityLinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order; a wrong slot index here
        // gives a ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the mapped clickable views and the root are cleared once the lookup is done.
        this.backButton.setTag(null);
        this.firstFrame.setTag(null);
        this.secondFrame.setTag(null);
        this.thirdFrame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value and any pending
                // presenter bit with 0x2; executeBindings tests both bits together, so nothing is
                // lost.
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
        // Only the linesPresenter id is handled; any other id returns false and leaves state
        // unchanged, and a value that is not a ClickHandler throws ClassCastException at the cast.
        if (BR.linesPresenter == variableId) {
            setPresenter((com.ja.eoito.activity.LinesActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ja.eoito.activity.LinesActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter dirty, and the rebind request lets executeBindings pick
            // up the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linesPresenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the constructor passes zero local fields, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setPresenter that lands during
            // the listener updates sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.ja.eoito.activity.LinesActivity.ClickHandler presenter = mPresenter;
        // local field declarations
        ActivityLinesBindingImpl.Listener androidViewViewOnClickAndroidViewView = null;
        // Mask 0x3 covers both bits: right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so listeners are installed even before any presenter is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            if (presenter == null) {
              // A null presenter leaves the local null, which removes click handling from all six
              // views below.
              androidViewViewOnClickAndroidViewView = null;
            }
            else {
              // the listener is created once and rebound to the current presenter
              if (mAndroidViewViewOnClickAndroidViewView == null) {
                  mAndroidViewViewOnClickAndroidViewView = new ActivityLinesBindingImpl.Listener();
              }
              androidViewViewOnClickAndroidViewView  = mAndroidViewViewOnClickAndroidViewView.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            this.backButton.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.firstFrame.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.secondFrame.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.thirdFrame.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.actionText.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.titleText.setOnClickListener(androidViewViewOnClickAndroidViewView);
        }
    }

    public static class Listener implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.LinesActivity.ClickHandler PresenterView_onClick;

        @Override
        public void onClick(android.view.View arg0) {
            PresenterView_onClick.onClick(arg0); 

        }

        public ActivityLinesBindingImpl.Listener bind( com.ja.eoito.activity.LinesActivity.ClickHandler Presenter){
            this.PresenterView_onClick = Presenter;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener.
            return this.PresenterView_onClick == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
