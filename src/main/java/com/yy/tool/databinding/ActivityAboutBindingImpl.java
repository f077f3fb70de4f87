/*
 * Wires a back-click handler onto logoImage. Construction maps the view tree into a five-slot
 * array, passes the views up to the parent and calls invalidateAll. setHandler or setVariable
 * stores the handler, marks bit 0x1 of dirtyFlags and requests a rebind; executeBindings then
 * takes and clears the bits and, if any were set, installs a shared AboutClickListener wrapper, or
 * null, on logoImage.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seldelio.chdr.R;
import com.yy.tool.activity.AboutActivity;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final IncludedLayouts sIncludedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 2 to 4 of the bindings array by view id; slot 0, the root layout, and slot
        // 1, logoImage, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    // variables
    public AboutClickListener clickListener;

    // Dirty state
    public long dirtyFlags = -1;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );

        this.logoImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Marks bit 0x2 so the first executeBindings sets logoImage's listener even if setHandler
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable AboutActivity.BackClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id changes nothing and returns false, while a value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setHandler((AboutActivity.BackClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setHandler call during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        AboutActivity.BackClickListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        AboutClickListener handlerOnBackClickAndroidViewViewNullLogoImageSetOnClickListenerHandler = null;

        handlerJavaLangObjectNull = (handler) != (null);
        // Example: after construction the flags are 0x2; setHandler(h) makes 0x3; here 0x3 & 0x3
        // is nonzero and h is non-null, so the wrapper is made once and reused on later passes.
        if ((dirtyFlags & 0x3l) != 0 && handlerJavaLangObjectNull) {
            if (clickListener == null) {
                clickListener = new AboutClickListener();
            }
            handlerOnBackClickAndroidViewViewNullLogoImageSetOnClickListenerHandler = clickListener.setHandler(handler);
        }
        // With a null handler the local stays null, so this removes any earlier listener.
        if ((dirtyFlags & 0x3l) != 0) {
            this.logoImage.setOnClickListener(handlerOnBackClickAndroidViewViewNullLogoImageSetOnClickListenerHandler);
        }
    }
    // Listener Stub Implementations
    public static class AboutClickListener implements android.view.View.OnClickListener{
        public AboutActivity.BackClickListener value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener.
         */
        public AboutClickListener setHandler(AboutActivity.BackClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
		flag 0 (0x1L): handler
        flag 1 (0x2L): null
	flag mapping end*/
}
