/*
 * Abstract holder for the community fragment's three image views and its RecyclerView. The
 * constructor stores the views the subclass located, and the abstract setHandler leaves wiring the
 * CommunityFragment.CommunityClickHandler to that subclass.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.fragment.CommunityFragment;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @Bindable
    public CommunityFragment.CommunityClickHandler mHandler;

    @NonNull
    public final ImageView mImageViewA;

    @NonNull
    public final ImageView mImageViewB;

    @NonNull
    public final ImageView mImageViewC;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Views arrive as three ImageViews then the RecyclerView; the subclass passes bindings slots 1
     * to 4 in that order.
     */
    public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageViewA = imageView1;
        this.mImageViewB = imageView2;
        this.mImageViewC = imageView3;
        this.mRecyclerView = recyclerView;
    }
    public abstract void setHandler(@Nullable CommunityFragment.CommunityClickHandler handler);

}
