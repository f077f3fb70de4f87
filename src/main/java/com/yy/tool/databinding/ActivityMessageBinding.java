/*
 * Holds the message screen's four id-bearing views as public final fields. The protected
 * constructor sets them once after passing the binding component, root and local field count up to
 * ViewDataBinding. It declares no bindable variable, so it only gives typed access to these views.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSystemMsg;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final TextView tvSystemMsg;

    @NonNull
    public final View viewSystemRed;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutSystemMsg
        , RecyclerView rvMessage
        , TextView tvSystemMsg
        , View viewSystemRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSystemMsg = layoutSystemMsg;
        this.rvMessage = rvMessage;
        this.tvSystemMsg = tvSystemMsg;
        this.viewSystemRed = viewSystemRed;
    }
}
