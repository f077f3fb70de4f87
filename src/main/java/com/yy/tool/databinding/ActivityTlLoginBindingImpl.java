/*
 * Locates the login screen's button, checkbox and agreement text by id and passes them to the base
 * class; the layout has no binding expressions. setVariable accepts the activity variable's id.
 * The invalidateAll, hasPendingBindings and executeBindings cycle only marks and clears
 * mDirtyFlags.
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
import androidx.databinding.ViewDataBinding;

import com.seldelio.chdr.R;
import com.yy.tool.activity.TlLoginActivity;

public class ActivityTlLoginBindingImpl extends ActivityTlLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginBtn, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        // Slots 1 to 3 are filled by id lookup; slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.rw_agreement, 3);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public ActivityTlLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityTlLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is checkbox, login button, agreement text, so slot 3 (rw_agreement) becomes
        // mAgreementText.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x2, so hasPendingBindings is true until the next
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
        // 19 is the only id accepted; setVariable returns false for any other id, so the caller
        // sees the variable was not applied.
        if (19 == variableId) {
            setActivity((TlLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The activity variable is not used by this layout.
    public void setActivity(@Nullable TlLoginActivity Activity) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all flags; with no expressions there is nothing else to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/

}
