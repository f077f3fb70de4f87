/*
 * Declares the view references that the improve layout binding hands to ImproveActivity: a name
 * field, head image, labels view, two section layouts and the constellation and gender texts, plus
 * the ImproveClickHandler variable. The subclass fills the final fields through the constructor
 * and implements setHandler, and getHandler returns the last handler stored.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.yy.tool.activity.ImproveActivity;

public abstract class ActivityImproveBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvMale;

    @Bindable
    protected ImproveActivity.ImproveClickHandler mHandler;

    /**
     * The subclass passes views by position, so reordering these parameters requires the same
     * change in its super call.
     */
    protected ActivityImproveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etName
        , ImageView imgHead
        , LabelsView labelsView
        , LinearLayout layoutFirst
        , LinearLayout layoutSecond
        , TextView tvConstellation
        , TextView tvFemale
        , TextView tvMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.imgHead = imgHead;
        this.labelsView = labelsView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.tvConstellation = tvConstellation;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    public abstract void setHandler(@Nullable ImproveActivity.ImproveClickHandler handler);

    @Nullable
    public ImproveActivity.ImproveClickHandler getHandler() {
        return mHandler;
    }
}
