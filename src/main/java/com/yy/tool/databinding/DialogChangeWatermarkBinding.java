/*
 * Abstract holder for the watermark text dialog. It keeps the close icon, title text and input
 * field as final fields and declares setHandler, leaving the subclass to turn the
 * WatermarkClickHandler into click and text-change listeners.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.dialog.ChangeWatermarkTextDialog;

public abstract class DialogChangeWatermarkBinding extends ViewDataBinding {
    @Bindable
    public ChangeWatermarkTextDialog.WatermarkClickHandler mHandler;

    @NonNull
    public final ImageView mCloseImage;

    @NonNull
    public final TextView mTitleText;

    @NonNull
    public final EditText mInputText;

    /**
     * Parameter order is close image, title, second TextView, input; the subclass passes slots 1,
     * 3, 4 and 2 in that order.
     */
    public DialogChangeWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, TextView textView1, TextView textView2, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCloseImage = imageView1;
        this.mTitleText = textView1;
        this.mInputText = editText;
    }
    public abstract void setHandler(@Nullable ChangeWatermarkTextDialog.WatermarkClickHandler handler);

}
