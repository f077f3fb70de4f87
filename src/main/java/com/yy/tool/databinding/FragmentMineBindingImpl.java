/*
 * Connects the mine screen's layout to a MineFragment.ClickHandler. The constructor gathers 14
 * views into a bindings array, and setHandler records the handler under dirty bit 0x1.
 * executeBindings then attaches one shared MineClickListener to seven views. The root FrameLayout
 * in slot 0 is kept in a field of this class, while the other views go to the parent's fields.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldelio.chdr.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.img_head maps to slot 8, so the constructor reads that ImageView from bindings[8].
        // Slots 0 to 7 have no id entry and are found by their binding tags.
        sViewsWithIds.put(R.id.img_head, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ll_tag, 10);
        sViewsWithIds.put(R.id.img_sex, 11);
        sViewsWithIds.put(R.id.tv_constellation, 12);
        sViewsWithIds.put(R.id.tv_sign, 13);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public MineClickListener mClickListener;

    /**
     * Bit 0x1 marks a new handler and bit 0x2 marks rebind-all. The initial -1 holds every bit
     * until invalidateAll sets the mask to 0x2.
     */
    public long mDirtyFlags = -1L;
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest index, 13, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Slots 0 to 7 were located by binding tags; clearing the tags removes those markers once
        // the views are held in fields.
        this.imgWheel.setTag(null);
        this.llAbout.setTag(null);
        this.llMyInfo.setTag(null);
        this.llSetting.setTag(null);
        this.llVip.setTag(null);
        this.llWallet.setTag(null);
        // The root view comes from slot 0 and is held here as a FrameLayout; its tag is cleared
        // like those of the other tagged views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBanner.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the seven views get a listener, or a null one, even before
        // any handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the rebind-all bit; executeBindings checks 0x1
                // and 0x2 together, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the only accepted variable id; any other id returns false. A non-null value that
        // is not a ClickHandler makes the cast throw.
        if (21 == variableId) {
            setHandler((com.yy.tool.fragment.MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.yy.tool.fragment.MineFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 21 changed, then schedules executeBindings to attach the new
        // listener.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setHandler arriving mid-pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.MineFragment.ClickHandler handler = mHandler;
        // Remains null for a null handler, which clears the click listeners on all seven views
        // below.
        MineClickListener handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid = null;

        // For example, after setHandler(h) the flags are 0x1, so the test passes and the listener
        // is created once, then reused.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid = (((mClickListener == null) ? (mClickListener = new MineClickListener()) : mClickListener).setHandler(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgWheel.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llAbout.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llMyInfo.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llSetting.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llVip.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.llWallet.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
            this.rlBanner.setOnClickListener(handlerOnClickAndroidxDatabindingViewBindingAdapterOnClickAndroidViewViewOnClickAndroid);
        }
    }
    /**
     * Lets a single handler serve every clickable view; its onClick receives the clicked view.
     */
    public static class MineClickListener implements android.view.View.OnClickListener{
        public com.yy.tool.fragment.MineFragment.ClickHandler value;
        public MineClickListener setHandler(com.yy.tool.fragment.MineFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler keeps executeBindings from attaching a listener
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }

}
