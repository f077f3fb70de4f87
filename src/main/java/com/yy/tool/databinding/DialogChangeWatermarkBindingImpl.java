/*
 * Connects the watermark dialog layout to a ChangeWatermarkTextDialog.WatermarkClickHandler
 * through two adapters. WatermarkClickListener forwards clicks on the close icon and the title to
 * the handler's onClick. AfterTextChangedImpl forwards the input field's after-text events to the
 * handler's onTextChanged. setHandler or setVariable records the handler and sets a dirty bit.
 * executeBindings, run after requestRebind, reads and clears mDirtyFlags under the binding's lock
 * and installs both adapters, or clears them when the handler is null; each adapter is created
 * once and re-pointed on later passes.
 */
package com.yy.tool.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldelio.chdr.R;
import com.yy.tool.dialog.ChangeWatermarkTextDialog;

public class DialogChangeWatermarkBindingImpl extends DialogChangeWatermarkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second TextView has no expression, so it is found by id into slot 4; slots 1 to 3
        // are the close icon, input field and title wired in executeBindings.
        sViewsWithIds.put(R.id.textView, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mRootLayout;
    // listeners
    public WatermarkClickListener mListener;
    /**
     * Cached like mListener, so repeated passes reuse one text-change adapter.
     */
    public AfterTextChangedImpl mAfterTextChangedImpl;

    public DialogChangeWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogChangeWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base constructor's textView2 parameter, and slot 2, the EditText,
        // becomes mInputText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
            );
        this.mCloseImage.setTag(null);
        this.mTitleText.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mInputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate-all bit; executeBindings treats 0x1 and 0x2
                // the same under mask 0x3.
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
        // 2 is the handler's variable id, the same id setHandler passes to notifyPropertyChanged.
        if (2 == variableId) {
            setHandler((ChangeWatermarkTextDialog.WatermarkClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChangeWatermarkTextDialog.WatermarkClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The OR keeps a pending 0x2; requestRebind below defers the listener swap to
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Reads and clears under the lock, so flags raised during this pass trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeWatermarkTextDialog.WatermarkClickHandler Handler = mHandler;
        AfterTextChangedImpl handlerOnTextChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        WatermarkClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both adapters stay null for a null handler; that clears the click listeners and
                // passes only nulls to setTextWatcher.
                if (Handler != null) {
                    // read handler::onTextChanged
                    handlerOnTextChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((mAfterTextChangedImpl == null) ? (mAfterTextChangedImpl = new AfterTextChangedImpl()) : mAfterTextChangedImpl).setHandler(Handler);
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mListener == null) ? (mListener = new WatermarkClickListener()) : mListener).setHandler(Handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mCloseImage.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.mTitleText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied and the before-text, on-text and inverse
            // slots are null, so only afterTextChanged events reach the handler.
            TextViewBindingAdapter.setTextWatcher(this.mInputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)handlerOnTextChangedAndroidTextEditableAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class WatermarkClickListener implements View.OnClickListener{
        public ChangeWatermarkTextDialog.WatermarkClickHandler value;
        /**
         * Returns null for a null value, so no listener is installed; otherwise it returns this
         * cached instance.
         */
        public WatermarkClickListener setHandler(ChangeWatermarkTextDialog.WatermarkClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        public ChangeWatermarkTextDialog.WatermarkClickHandler value;
        public AfterTextChangedImpl setHandler(ChangeWatermarkTextDialog.WatermarkClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // afterTextChanged is forwarded to the handler's method named onTextChanged, passing
            // the field's current Editable.
            this.value.onTextChanged(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

}
