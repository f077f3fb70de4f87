/*
 * Binds a trim-video screen's view tree to one click-handler variable and attaches it as the click
 * listener of two views. The constructors map the inflated tree into a 16-slot array, pass the
 * typed views up to ActivityTrimVideoBinding, then mark everything dirty. setItem or setVariable
 * stores the handler and sets a dirty bit. executeBindings later reads and clears the bits under
 * the object's lock, and if a relevant bit was set it points rightHandle and rightMask at one
 * reused TrimClickListener wrapping the handler. Field-change callbacks are ignored because no
 * observable fields are bound.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;

import common.binding.variables.BR;

public class ActivityTrimVideoBindingImpl extends ActivityTrimVideoBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_surface_view, 3);
        sViewsWithIds.put(R.id.glsurfaceview, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.ll_trim_container, 6);
        sViewsWithIds.put(R.id.video_shoot_tip, 7);
        sViewsWithIds.put(R.id.video_thumb_listview, 8);
        sViewsWithIds.put(R.id.positionIcon, 9);
        sViewsWithIds.put(R.id.id_seekBarLayout, 10);
        sViewsWithIds.put(R.id.hsv_effect, 11);
        sViewsWithIds.put(R.id.ll_effect_container, 12);
        sViewsWithIds.put(R.id.ll_tab, 13);
        sViewsWithIds.put(R.id.view_trim_indicator, 14);
        sViewsWithIds.put(R.id.view_effect_indicator, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * One listener instance is kept across rebinds, so the views keep the same OnClickListener
     * object. It is created lazily on the first non-null item.
     */
    public com.yy.yy_edit_video.databinding.ActivityTrimVideoBindingImpl.TrimClickListener mOldListenerA;

    public ActivityTrimVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, covering indices 0 through 15 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityTrimVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never reacts.
        // Each cast must match the slot that sViewsWithIds or the view's layout tag assigns, or
        // the cast fails at construction.
        super(bindingComponent, root, 0
            , (com.marvhong.videoeffect.GlVideoView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that located these views during mapping.
        this.rightHandle.setTag(null);
        this.rightMask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so the data binding library can find this binding from the view later.
        setRootTag(root);
        // Schedules a first full bind, so the listeners are set even if no item is ever supplied;
        // they stay null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending item bit is replaced. Bit 0x2
                // alone still passes the 0x3 mask in executeBindings, so everything rebinds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.item == variableId) {
            setItem((com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change, and requestRebind schedules executeBindings instead
            // of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock. A change that arrives during binding then sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler item = mItem;
        com.yy.yy_edit_video.databinding.ActivityTrimVideoBindingImpl.TrimClickListener itemOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the item bit and the invalidate-all bit, so either one rebinds the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item the local listener stays null, so the views below lose their click
            // listeners.
            if (item != null) {
                // read item::onClick
                if (mOldListenerA == null) {
                    mOldListenerA = new ActivityTrimVideoBindingImpl.TrimClickListener();
                }
                mOldListenerA.setValue(item);
                itemOnClickAndroidViewViewOnClickListener = mOldListenerA;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both right-side views share the one listener, and the clicked view is passed on to
            // onViewClicked.
            this.rightHandle.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.rightMask.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TrimClickListener implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this handler directly, so it must be non-null when a click arrives.
         */
        public com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler value;
        public TrimClickListener setValue(com.yy.yy_edit_video.activity.TrimVideoActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, matching the no-listener case. executeBindings
            // ignores this return value.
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
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
