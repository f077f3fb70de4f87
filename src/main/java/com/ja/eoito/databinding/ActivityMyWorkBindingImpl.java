/*
 * Connects the my-work layout to a MyWorkActivity.ClickHandler presenter. The constructor maps the
 * view tree into four slots, passes the back button, a LinearLayout and the RecyclerView to the
 * superclass, then marks everything dirty. Setting the presenter flags bit 0x1 and requests a
 * rebind. executeBindings later installs a reused Listener on the back button, or null when no
 * presenter is set, and that Listener forwards clicks to the presenter's onClick.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.BR;
import com.seldelio.chdr.R;

public class ActivityMyWorkBindingImpl extends ActivityMyWorkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are found by id; slot 0 is the root LinearLayout and slot 1 the back
        // button found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public com.ja.eoito.databinding.ActivityMyWorkBindingImpl.Listener mAndroidViewViewOnClickAndroidViewView;

    public ActivityMyWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the ll_empty view, goes in the LinearLayout parameter and bindings[2], the
        // rlv view, in the RecyclerView parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate-all bit, so the first
                // executeBindings still sets the back button's listener.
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
        // Any id other than workPresenter returns false so the caller knows this layout has no
        // such variable.
        if (BR.workPresenter == variableId) {
            setPresenter((com.ja.eoito.activity.MyWorkActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ja.eoito.activity.MyWorkActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workPresenter);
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
            // Taking and zeroing the flags under the lock keeps a concurrent setPresenter from
            // being cleared without effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.ja.eoito.activity.MyWorkActivity.ClickHandler presenter = mPresenter;
        // local field declarations
        com.ja.eoito.databinding.ActivityMyWorkBindingImpl.Listener androidViewViewOnClickAndroidViewView = null;
        // Example: setPresenter(null) sets bit 0x1, the mask test passes, and the local stays
        // null, so the back button loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            if (presenter == null) {
              androidViewViewOnClickAndroidViewView = null;
            }
            else {
              // the listener is created once and rebound to the current presenter
              if (mAndroidViewViewOnClickAndroidViewView == null) {
                  mAndroidViewViewOnClickAndroidViewView = new com.ja.eoito.databinding.ActivityMyWorkBindingImpl.Listener();
              }
              androidViewViewOnClickAndroidViewView  = mAndroidViewViewOnClickAndroidViewView.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            this.backButton.setOnClickListener(androidViewViewOnClickAndroidViewView);
        }
    }

    public static class Listener implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.MyWorkActivity.ClickHandler PresenterView_onClick;

        @Override
        public void onClick(android.view.View arg0) {
            PresenterView_onClick.onClick(arg0); 

        }

        public com.ja.eoito.databinding.ActivityMyWorkBindingImpl.Listener bind( com.ja.eoito.activity.MyWorkActivity.ClickHandler Presenter){
            this.PresenterView_onClick = Presenter;
            // Null in, null out: the caller passes the result straight to setOnClickListener.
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
