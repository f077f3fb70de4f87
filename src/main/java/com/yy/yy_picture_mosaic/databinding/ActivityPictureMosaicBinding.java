/*
 * Serves as the typed base for the picture mosaic screen's binding, holding the mosaic ImageView
 * and the bindable click handler that getHandler returns.
 */
package com.yy.yy_picture_mosaic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

public abstract class ActivityPictureMosaicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMosaic;

    @Bindable
    protected PictureMosaicActivity.PictureMosaicClickHandler mHandler;

    /**
     * imgMosaic is stored once and never reassigned.
     */
    protected ActivityPictureMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgMosaic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMosaic = imgMosaic;
    }

    /**
     * The subclass stores the handler in mHandler and schedules a rebind that attaches it to the
     * clickable views.
     */
    public abstract void setHandler(@Nullable PictureMosaicActivity.PictureMosaicClickHandler handler);

    @Nullable
    public PictureMosaicActivity.PictureMosaicClickHandler getHandler() {
        return mHandler;
    }
}
