package com.yy.tool.randomlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows a few items of a list at a time, each at a random free spot, fading in; every round the
 * next items take their place. A tapped item hands its data to the listener.
 */
public class AnimatedRandomLayout extends FrameLayout {

    /**
     * One round in ms; each item fades in over a third of it, 1000 ms.
     */
    private static final long ROUND = 3000;

    private final Random random = new Random();
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending round.
     */
    private final Runnable round = this::showNext;
    private int spacingX;
    private int spacingY;
    private int showCount = 1;
    private int next;
    private OnCreateItemViewListener createListener;
    private ArrayList<?> data;
    private OnItemClickListener<?> clickListener;

    public AnimatedRandomLayout(Context context) {
        super(context);
    }

    public AnimatedRandomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemSpacing(int x, int y) {
        spacingX = x;
        spacingY = y;
    }

    public void setItemShowCount(int count) {
        showCount = count;
    }

    public void setOnCreateItemViewListener(OnCreateItemViewListener listener) {
        createListener = listener;
    }

    public <T> void setData(ArrayList<T> data, OnItemClickListener<T> listener) {
        this.data = data;
        clickListener = listener;
    }

    /** Starts over from the first item; the rounds go on while the layout is shown. */
    public void start() {
        // Drops any pending round first, so repeated start() calls never run two chains of rounds.
        removeCallbacks(round);
        next = 0;
        post(round);
    }

    @SuppressWarnings("unchecked")
    private void showNext() {
        removeAllViews();
        // With getCount() 0 the loop doesn't run, so the modulo never divides by zero; the next
        // round is still scheduled.
        int count = createListener.getCount();
        List<Rect> taken = new ArrayList<>();
        for (int i = 0; i < Math.min(showCount, count); i++) {
            // next keeps growing and wraps by modulo, e.g. count 5, showCount 2: rounds show 0,1
            // then 2,3 then 4,0.
            final int position = next++ % count;
            View item = createListener.createItemView(position, null);
            item.setOnClickListener(v -> ((OnItemClickListener<Object>) clickListener).onItemClick(data.get(position)));
            // Measured unconstrained so freeSpot gets the item's natural size.
            item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            Rect spot = freeSpot(item.getMeasuredWidth(), item.getMeasuredHeight(), taken);
            taken.add(spot);
            item.setTranslationX(spot.left);
            item.setTranslationY(spot.top);
            item.setAlpha(0f);
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            item.animate().alpha(1f).setDuration(ROUND / 3);
        }
        postDelayed(round, ROUND);
    }

    /** A random spot inside the layout that keeps the spacing from the others (the last try when none is free). */
    private Rect freeSpot(int w, int h, List<Rect> taken) {
        Rect spot = new Rect();
        for (int tries = 0; tries < 20; tries++) {
            // Math.max(1, …) keeps nextInt's bound positive when the item is as wide or tall as
            // the layout; it then sits at 0.
            int x = random.nextInt(Math.max(1, getWidth() - w));
            int y = random.nextInt(Math.max(1, getHeight() - h));
            spot.set(x, y, x + w, y + h);
            boolean free = true;
            for (Rect r : taken) {
                // The candidate is widened by the spacing on every side before the overlap test.
                free &= !Rect.intersects(r, new Rect(spot.left - spacingX, spot.top - spacingY, spot.right + spacingX, spot.bottom + spacingY));
            }
            if (free) {
                break;
            }
        }
        return spot;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the rounds once the view leaves the window.
        removeCallbacks(round);
        super.onDetachedFromWindow();
    }

    public interface OnCreateItemViewListener {
        View createItemView(int position, View view);

        int getCount();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
