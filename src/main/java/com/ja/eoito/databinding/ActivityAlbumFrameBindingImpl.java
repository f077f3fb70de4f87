/*
 * Concrete binding for the album-frame layout: it collects the layout's views into an indexed
 * array, keeps a click handler and, on rebind, wires that handler into click listeners.
 * setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object's lock. If either bit was set, it attaches one
 * listener to the back button and done text and another to six image views at slots 3 to 8. Two
 * listener objects are kept and rebound rather than rebuilt.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.BR;
import com.seldelio.chdr.R;

public class ActivityAlbumFrameBindingImpl extends ActivityAlbumFrameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 9);
        sViewsWithIds.put(R.id.img_content, 10);
        sViewsWithIds.put(R.id.img_frame, 11);
        sViewsWithIds.put(R.id.ll_frame, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The image views at slots 3 to 8 have no field in the base class, and all six share the
     * FrameListener.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    // listeners
    public com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.Listener mAndroidViewViewOnClickAndroidViewView1;
    /**
     * Both listener fields start null, are created on the first rebind with a non-null handler and
     * are reused after that. The field ending in 1 serves the back button and done text.
     */
    public com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.FrameListener mAndroidViewViewOnClickAndroidViewView;

    public ActivityAlbumFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 14 covers indices 0 to 13: 0 to 8 come from views carrying binding tags,
        // and 9 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAlbumFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes no fields; slots 1 and 2 become
        // backButton and doneText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views;
        // only the root then gets the binding's own tag.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.doneText.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so listeners are attached even if setPresenter is never
        // called; they are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, replacing the all-ones initial value.
                // executeBindings treats 0x2 like a presenter change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unconsumed, that is, between a set or invalidate and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the framePresenter id is accepted; any other id returns false, meaning this layout
        // has no such variable. A value of another type fails the cast here.
        if (BR.framePresenter == variableId) {
            setPresenter((com.ja.eoito.activity.AlbumFrameActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ja.eoito.activity.AlbumFrameActivity.ClickHandler Presenter) {
        // Stores the handler and then sets bit 0x1 under the lock; the listeners change only at
        // the next executeBindings, not here.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that framePresenter changed, then asks for a rebind.
        notifyPropertyChanged(BR.framePresenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change that arrives during
        // the rest of this method sets a fresh bit, which is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.ja.eoito.activity.AlbumFrameActivity.ClickHandler presenter = mPresenter;
        // local field declarations
        com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.Listener androidViewViewOnClickAndroidViewView1 = null;
        com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.FrameListener androidViewViewOnClickAndroidViewView = null;
        // The 0x3 mask matches a presenter change (0x1) or invalidate-all (0x2). Example: after
        // construction and one setPresenter before the first pass, the flags are 0x3 and both
        // listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            if (presenter == null) {
              // A null handler leaves both listeners null, which clears the click listeners on all
              // eight views below.
              androidViewViewOnClickAndroidViewView1 = null;
              androidViewViewOnClickAndroidViewView = null;
            }
            else {
              // Created once and rebound on later passes, so setting a new handler allocates
              // nothing.
              if (mAndroidViewViewOnClickAndroidViewView1 == null) {
                  mAndroidViewViewOnClickAndroidViewView1 = new com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.Listener();
              }
              androidViewViewOnClickAndroidViewView1  = mAndroidViewViewOnClickAndroidViewView1.bind(presenter);
              if (mAndroidViewViewOnClickAndroidViewView == null) {
                  mAndroidViewViewOnClickAndroidViewView = new com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.FrameListener();
              }
              androidViewViewOnClickAndroidViewView  = mAndroidViewViewOnClickAndroidViewView.bind(presenter);
            }
        }
        // Same mask as above, so the views are touched only when the listeners may have changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            this.backButton.setOnClickListener(androidViewViewOnClickAndroidViewView1);
            // All six slot views route to onFrameClick, and each passes itself as the clicked
            // View.
            this.mboundView3.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.mboundView4.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.mboundView5.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.mboundView6.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.mboundView7.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.mboundView8.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.doneText.setOnClickListener(androidViewViewOnClickAndroidViewView1);
        }
    }

    /**
     * Forwards a click to the handler's onFrameClick, passing the clicked view.
     */
    public static class FrameListener implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.AlbumFrameActivity.ClickHandler PresenterView_onFrameClick;

        @Override
        public void onClick(android.view.View arg0) {
            PresenterView_onFrameClick.onFrameClick(arg0);

        }

        public com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.FrameListener bind( com.ja.eoito.activity.AlbumFrameActivity.ClickHandler Presenter){
            this.PresenterView_onFrameClick = Presenter;
            // Returns null for a null handler, so the caller sets no listener; otherwise it
            // returns this shared instance.
            return this.PresenterView_onFrameClick == null ? null : this;
        }
    }
    /**
     * Forwards a click to the handler's onClick; it is used by the back button and the done text.
     */
    public static class Listener implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.AlbumFrameActivity.ClickHandler PresenterView_onClick;

        @Override
        public void onClick(android.view.View arg0) {
            PresenterView_onClick.onClick(arg0);

        }

        public com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl.Listener bind( com.ja.eoito.activity.AlbumFrameActivity.ClickHandler Presenter){
            this.PresenterView_onClick = Presenter;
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
