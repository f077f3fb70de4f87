/*
 * Builds one TextView per string, then, after a post, moves each word to a random offset inside
 * the frame and fades it in over 1.5 s. Only the last child's animation has an end action, so the
 * end listener fires once per round with a running round count.
 */
package com.zenriro.randomlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/** Words placed at random spots that fade in; the listener hears when the round ends (after wkp111's RandomLayout). */
public class RandomLayout extends FrameLayout {

    private final Random random = new Random();
    private OnItemClickListener itemClickListener;
    private OnAnimationEndListener animationEndListener;
    /**
     * Rounds finished since the view was made; setData never resets it, so the second round
     * reports 2.
     */
    private int count;

    public RandomLayout(Context context) {
        super(context);
    }

    public void setData(String[] data) {
        setData(new ArrayList<>(Arrays.asList(data)));
    }

    public void setData(ArrayList<String> data) {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final TextView view = new TextView(getContext());
            view.setText(data.get(i));
            // The listener is looked up at click time, so it may be set before or after setData.
            view.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, view.getText().toString());
                }
            });
            addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // start() runs later on the UI thread instead of inside setData; it reads getWidth() of
        // the frame and of each child, which stay 0 until a layout pass has measured them.
        post(this::start);
    }

    /** Every word moves to a random spot and fades in. */
    private void start() {
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            child.setAlpha(0f);
            // nextInt needs a positive bound, so max(1, ...) covers a child as wide as the frame
            // or wider, which then sits at x 0; a 1080 px frame and a 200 px word give an offset
            // from 0 to 879.
            child.setTranslationX(random.nextInt(Math.max(1, getWidth() - child.getWidth())));
            child.setTranslationY(random.nextInt(Math.max(1, getHeight() - child.getHeight())));
            // With no children nothing animates and roundEnd never runs, so an empty list sends no
            // end callback.
            child.animate().alpha(1f).setDuration(1500).withEndAction(i == n - 1 ? this::roundEnd : null);
        }
    }

    private void roundEnd() {
        count++;
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd(this, count);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener l) {
        animationEndListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String msg);
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd(RandomLayout that, int count);
    }

    /** A word to show: its text and size. */
    public interface LayoutData {
        String getText();

        int getTextSize();
    }
}
