/*
 * Wires the home layout's clickable views to a HomeActivity.ClickHandler. The constructor collects
 * 26 views, keeps sixteen clickable views without ids in mboundView1 to mboundView16, and calls
 * invalidateAll; setClickHandler stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the dirty bits and, if either bit was set, builds or reuses two wrapper
 * listeners: views 1 to 13 forward to onViewClick and views 14 to 16 to onPickerClick. With no
 * handler every one of those views gets a null listener.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldelio.chdr.R;
import com.yy.tool.activity.HomeActivity;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views carrying ids take slots 17 to 25, after the root in slot 0 and the sixteen
        // clickable views in slots 1 to 16; these numbers must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.avatarIv, 17);
        sViewsWithIds.put(R.id.nickTv, 18);
        sViewsWithIds.put(R.id.vipStateTv, 19);
        sViewsWithIds.put(R.id.unreadDot, 20);
        sViewsWithIds.put(R.id.videoEntrance, 21);
        sViewsWithIds.put(R.id.matchEntrance, 22);
        sViewsWithIds.put(R.id.matchEntranceLabel, 23);
        sViewsWithIds.put(R.id.vipEntrance, 24);
        sViewsWithIds.put(R.id.drawerMenu, 25);
    }
    // views
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final View mboundView16;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mClickHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Two wrappers are kept, one per handler method, and reused across rebinds so a rebind only
     * swaps the handler they point to.
     */
    private OnClickListenerImpl1 mClickHandlerOnPickerClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, indices 0 to 25; index 0 is the DrawerLayout root, which is also exposed as
        // drawerLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (DrawerLayout) bindings[0]
            , (View) bindings[25]
            , (View) bindings[22]
            , (View) bindings[23]
            , (TextView) bindings[18]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[24]
            , (TextView) bindings[19]
            );
        // The root's tag is cleared through the drawerLayout field because it is the same view as
        // slot 0.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats the same as a handler change
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id announced by setClickHandler; any other id returns false and leaves
        // the binding unchanged.
        if (13 == variableId) {
            setClickHandler((HomeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable HomeActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so no
        // field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setClickHandler arriving during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerOnViewClickAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnPickerClickAndroidViewViewOnClickListener = null;
        HomeActivity.ClickHandler clickHandler = mClickHandler;

        // Both dirty bits lead to the same work: any change re-reads mClickHandler and re-sets all
        // sixteen listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with handler H set, each wrapper gets value H and is returned; if the
                // handler is later set to null, this block is skipped, both locals stay null and
                // the views below lose their listeners.
                if (clickHandler != null) {
                    // read clickHandler::onViewClick
                    clickHandlerOnViewClickAndroidViewViewOnClickListener = (((mClickHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnViewClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onPickerClick
                    clickHandlerOnPickerClickAndroidViewViewOnClickListener = (((mClickHandlerOnPickerClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnPickerClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnPickerClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(clickHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only the last three clickable views go to onPickerClick; the other thirteen share
            // the onViewClick wrapper, so the handler has to tell them apart by the view passed
            // in.
            this.mboundView14.setOnClickListener(clickHandlerOnPickerClickAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(clickHandlerOnPickerClickAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(clickHandlerOnPickerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeActivity.ClickHandler value;
        /**
         * Rebinding with a new handler only replaces the stored value, so views already holding
         * this wrapper reach the new handler too.
         */
        public OnClickListenerImpl setValue(HomeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(HomeActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same as the wrapper above but forwards the clicked view to onPickerClick.
            this.value.onPickerClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
