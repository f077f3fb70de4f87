/*
 * Shows several groups of strings as stacked layers, one RandomLayout per group, inside a
 * FrameLayout. Each setData overload clears the old layers and adds one new layer for each group,
 * in the given order. This view registers itself as the click and animation-end listener of every
 * layer and forwards both events to one optional outside listener. When a layer's animation ends,
 * that layer is moved to the bottom of the stack.
 */
package com.zenriro.randomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FlyLayout extends FrameLayout implements RandomLayout.OnItemClickListener, RandomLayout.OnAnimationEndListener {
    public Context context;
    /**
     * When this is null, clicks and animation ends are handled internally but not reported.
     */
    public onFlyEverythingListener listener;

    public FlyLayout(Context context) {
        this(context, null);
    }

    public FlyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onAnimationEnd(RandomLayout that, int count) {
        // Move the finished layer to the bottom of the stack
        removeView(that);
        // The view must be removed before it is re-added, because addView throws
        // IllegalStateException for a view that already has a parent. Index 0 is drawn first in a
        // FrameLayout, so this layer ends up beneath the others.
        addView(that, 0);
        if (listener != null) {
            listener.onAnimationEnd(that, count);
        }
    }

    @Override
    public void onItemClick(View view, int position, String msg) {
        if (listener != null) {
            listener.onItemClick(view, position, msg);
        }
    }

    public void setData(@NonNull String[]... data) {
        // Clearing first makes a repeated call replace the layers rather than add to them. The
        // last group becomes the top layer, so setData(a, b, c) puts c on top.
        this.removeAllViews();
        for (String[] datum : data) {
            RandomLayout randomLayout = new RandomLayout(context);
            randomLayout.setData(datum);
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            this.addView(randomLayout);
        }
    }

    public void setData(@NonNull ArrayList<String[]> data) {
        this.removeAllViews();
        for (String[] datum : data) {
            RandomLayout randomLayout = new RandomLayout(context);
            randomLayout.setData(datum);
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            this.addView(randomLayout);
        }
    }

    public void setData(@NonNull List<String>... data) {
        this.removeAllViews();
        for (List<String> datum : data) {
            RandomLayout randomLayout = new RandomLayout(context);
            // Each group is copied into a new ArrayList before it is handed to the layer.
            randomLayout.setData(new ArrayList<>(datum));
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            this.addView(randomLayout);
        }
    }

    public void setData(@NonNull List<List<String>> data) {
        this.removeAllViews();
        for (List<String> datum : data) {
            RandomLayout randomLayout = new RandomLayout(context);
            randomLayout.setData(new ArrayList<>(datum));
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            this.addView(randomLayout);
        }
    }

    /**
     * Passing null stops events from being reported.
     */
    public void setOnFlyEverythingListener(onFlyEverythingListener l) {
        listener = l;
    }

    public interface onFlyEverythingListener {
        void onItemClick(View view, int position, String msg);

        void onAnimationEnd(RandomLayout that, int count);
    }
}
