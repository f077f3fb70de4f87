/*
 * Connects the login layout to a LoginActivity.LoginClickListener. The constructor maps the view
 * tree into a four-slot array, passes the check box and tip text to the parent, keeps the root and
 * one TextView, and marks all bindings dirty. setClickHandler stores the listener, raises flag 0x1
 * and asks for a rebind. executeBindings later takes and clears mDirtyFlags under the object lock,
 * wraps the listener in a reused OnClickListenerImpl and sets it on mboundView1. mDirtyFlags is
 * the state shared between setters and the binding pass, so each read or write of it is
 * synchronized.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.chdr.R;
import com.yy.tool.activity.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots: agreeCheckBox to 2 and pactTipText to 3. Slots 0 and 1,
        // which the private constructor casts, have no entry here.
        sViewsWithIds.put(R.id.agreeCheckBox, 2);
        sViewsWithIds.put(R.id.pactTipText, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mClickHandlerOnLoginClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the bindings array for indexes 0 to 3, so it must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough because executeBindings tests
                // the mask 0x3, which covers it.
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
        // 19 is the only id this binding accepts. Any other id returns false and changes nothing.
        // A value of another type for 19 fails the cast with ClassCastException.
        if (19 == variableId) {
            setClickHandler((LoginActivity.LoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable LoginActivity.LoginClickListener ClickHandler) {
        // The field is written outside the lock and only the flag update is guarded;
        // executeBindings reads the field afterwards.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step matters. A setter that runs during
            // this pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandlerOnLoginClickAndroidViewViewOnClickListener = null;
        LoginActivity.LoginClickListener clickHandler = mClickHandler;

        // Example: after setClickHandler, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the listener is
        // rebuilt. After invalidateAll it is 0x2, which is also inside the mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local listener null, so the setOnClickListener call
                // below removes any earlier listener.
                if (clickHandler != null) {
                    // read clickHandler::onLoginClick
                    clickHandlerOnLoginClickAndroidViewViewOnClickListener = (((mClickHandlerOnLoginClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnLoginClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickHandlerOnLoginClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoginActivity.LoginClickListener value;
        public OnClickListenerImpl setValue(LoginActivity.LoginClickListener value) {
            this.value = value;
            // Returning null for a null value makes the caller set no listener. Otherwise the same
            // instance comes back and is reused on every pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because executeBindings only calls setValue with a non-null
            // handler.
            this.value.onLoginClick(arg0);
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
