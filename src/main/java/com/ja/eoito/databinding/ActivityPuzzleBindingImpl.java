/*
 * Binds the puzzle layout to a PuzzleActivity.ClickHandler presenter through two listener types.
 * The constructor maps 15 slots, passes the hint button, nine piece images, layout, texts and
 * progress bar to the superclass and marks everything dirty. Setting the presenter flags bit 0x1
 * and requests a rebind. executeBindings then binds a reused Listener, which calls onClick, to the
 * hint button, title and timer, and a reused ImageListener, which calls onImageClick, to the nine
 * pieces. Both become null together when the presenter is null.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.BR;
import com.seldelio.chdr.R;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content layout and progress bar are found by id, in slots 13 and 14; slots 1 to
        // 12 are the tagged clickable views and slot 0 the root FrameLayout.
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public com.ja.eoito.databinding.ActivityPuzzleBindingImpl.Listener mAndroidViewViewOnClickAndroidViewView1;
    public com.ja.eoito.databinding.ActivityPuzzleBindingImpl.ImageListener mAndroidViewViewOnClickAndroidViewView;

    public ActivityPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Piece images occupy slots 4 to 12 in order, so pieceOne is bindings[4] and pieceNine
        // bindings[12]; the title text is slot 2 and the timer slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.hintButton.setTag(null);
        this.pieceOne.setTag(null);
        this.pieceTwo.setTag(null);
        this.pieceThree.setTag(null);
        this.pieceFour.setTag(null);
        this.pieceFive.setTag(null);
        this.pieceSix.setTag(null);
        this.pieceSeven.setTag(null);
        this.pieceEight.setTag(null);
        this.pieceNine.setTag(null);
        // The title and timer texts have their tags cleared too, as clickable bound views; the
        // content layout and progress bar are not touched because they were found by id.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes just 0x2, which still passes the 0x3 test in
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
        // Only the puzzlePresenter id is accepted; other ids return false, and a value of another
        // type fails at the cast.
        if (BR.puzzlePresenter == variableId) {
            setPresenter((com.ja.eoito.activity.PuzzleActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ja.eoito.activity.PuzzleActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.puzzlePresenter);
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
            // Flags are read and cleared in one locked step, so a presenter set meanwhile marks
            // the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.ja.eoito.activity.PuzzleActivity.ClickHandler presenter = mPresenter;
        // local field declarations
        com.ja.eoito.databinding.ActivityPuzzleBindingImpl.Listener androidViewViewOnClickAndroidViewView1 = null;
        com.ja.eoito.databinding.ActivityPuzzleBindingImpl.ImageListener androidViewViewOnClickAndroidViewView = null;
        // Both listener blocks test the same mask and the same presenter, so the two listener
        // kinds are always either both bound or both null.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            if (presenter == null) {
              androidViewViewOnClickAndroidViewView1 = null;
            }
            else {
              // the listener is created once and rebound to the current presenter
              if (mAndroidViewViewOnClickAndroidViewView1 == null) {
                  mAndroidViewViewOnClickAndroidViewView1 = new com.ja.eoito.databinding.ActivityPuzzleBindingImpl.Listener();
              }
              androidViewViewOnClickAndroidViewView1  = mAndroidViewViewOnClickAndroidViewView1.bind(presenter);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            if (presenter == null) {
              androidViewViewOnClickAndroidViewView = null;
            }
            else {
              // Like Listener, one ImageListener object is kept and rebound instead of allocating
              // a new one per rebind.
              if (mAndroidViewViewOnClickAndroidViewView == null) {
                  mAndroidViewViewOnClickAndroidViewView = new com.ja.eoito.databinding.ActivityPuzzleBindingImpl.ImageListener();
              }
              androidViewViewOnClickAndroidViewView  = mAndroidViewViewOnClickAndroidViewView.bind(presenter);
            }
        }
        // The hint button, title and timer get the onClick listener and the nine pieces get the
        // onImageClick one, so which presenter method runs tells a piece tap apart from the other
        // taps.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listener
            this.hintButton.setOnClickListener(androidViewViewOnClickAndroidViewView1);
            this.pieceOne.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceTwo.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceThree.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceFour.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceFive.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceSix.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceSeven.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceEight.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.pieceNine.setOnClickListener(androidViewViewOnClickAndroidViewView);
            this.titleText.setOnClickListener(androidViewViewOnClickAndroidViewView1);
            this.timerText.setOnClickListener(androidViewViewOnClickAndroidViewView1);
        }
    }

    /**
     * Forwards each click to the presenter's onImageClick with the tapped view, letting one
     * handler serve all nine pieces.
     */
    public static class ImageListener implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.PuzzleActivity.ClickHandler PresenterView_onImageClick;

        @Override
        public void onClick(android.view.View arg0) {
            PresenterView_onImageClick.onImageClick(arg0); 

        }

        public com.ja.eoito.databinding.ActivityPuzzleBindingImpl.ImageListener bind( com.ja.eoito.activity.PuzzleActivity.ClickHandler Presenter){
            this.PresenterView_onImageClick = Presenter;
            // Returns null when unbound, so the result can go directly to setOnClickListener.
            return this.PresenterView_onImageClick == null ? null : this;
        }
    }
    /**
     * Forwards clicks to the presenter's onClick; used for the hint button and the two text views.
     */
    public static class Listener implements android.view.View.OnClickListener{
        public com.ja.eoito.activity.PuzzleActivity.ClickHandler PresenterView_onClick;

        @Override
        public void onClick(android.view.View arg0) {
            PresenterView_onClick.onClick(arg0); 

        }

        public com.ja.eoito.databinding.ActivityPuzzleBindingImpl.Listener bind( com.ja.eoito.activity.PuzzleActivity.ClickHandler Presenter){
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
