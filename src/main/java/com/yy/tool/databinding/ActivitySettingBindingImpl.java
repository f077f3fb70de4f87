/*
 * Connects the settings layout to a SettingActivity.SettingClickListener. setHandler or
 * setVariable stores the handler, sets a dirty bit and requests a rebind. executeBindings then
 * installs one shared SettingOnClickListenerImpl on seven views, and every click is forwarded to
 * the handler's onClick2. The two text views found by id get no listener. mDirtyFlags, guarded by
 * synchronizing on the binding, carries the change from the setters to executeBindings, and the
 * constructor's invalidateAll call guarantees a first pass.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;
import com.yy.tool.activity.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_connect and tv_version are found by id into slots 8 and 9; slots 0 to 7 hold the root
        // and the seven views that receive click listeners.
        sViewsWithIds.put(R.id.tv_connect, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    // listeners
    public SettingOnClickListenerImpl mListener;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, running from index 0 for the root to index 9 for tv_version.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes mTitleText and slots 8 and 9 become the connect and version texts,
        // following the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mTitleText.setTag(null);
        this.mIconImage.setTag(null);
        this.mConnectLayout.setTag(null);
        this.mVersionLayout.setTag(null);
        this.mLogoutLayout.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slots 5 and 6 have no field on the base class, so they are held here to receive click
        // listeners in executeBindings.
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate-all bit 0x2; executeBindings handles 0x1 and
                // 0x2 alike under mask 0x3.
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
        // 28 is the handler's variable id, the same id setHandler passes to notifyPropertyChanged.
        if (28 == variableId) {
            setHandler((SettingActivity.SettingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SettingActivity.SettingClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR keeps a pending 0x2 while adding the handler bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Reads and clears under the lock, so a setHandler call racing with this pass re-marks
            // the flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingActivity.SettingClickListener Handler = mHandler;
        SettingOnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which removes click handling from all
                // seven views below.
                if (Handler != null) {
                    // read handler::onClick2
                    handlerOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new SettingOnClickListenerImpl()) : mListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view shares one listener, so onClick2 receives the clicked View as its only
            // clue to which one was tapped.
            this.mTitleText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mIconImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mConnectLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mVersionLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mLogoutLayout.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SettingOnClickListenerImpl implements View.OnClickListener{
        public SettingActivity.SettingClickListener value;
        /**
         * Returns null for a null value, so no listener is installed; otherwise it returns this
         * reused instance.
         */
        public SettingOnClickListenerImpl setHandler(SettingActivity.SettingClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks are routed to onClick2, not onClick.
            this.value.onClick2(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

}
