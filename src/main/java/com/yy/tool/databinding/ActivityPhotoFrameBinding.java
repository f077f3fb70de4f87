/*
 * Base for the photo frame binding. It holds a bindable PhotoFrameActivity.PhotoFrameClickHandler
 * that the abstract setHandler must store and getHandler returns as is, possibly null. No view
 * fields are exposed, so the constructor only forwards its three arguments.
 */
package com.yy.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.activity.PhotoFrameActivity;

public abstract class ActivityPhotoFrameBinding extends ViewDataBinding {
    @Bindable
    protected PhotoFrameActivity.PhotoFrameClickHandler mHandler;

    protected ActivityPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable PhotoFrameActivity.PhotoFrameClickHandler handler);

    @Nullable
    public PhotoFrameActivity.PhotoFrameClickHandler getHandler() {
        return mHandler;
    }
}
