/*
 * Draws a two-handle range selector and turns touches into a clamped window of the range absMin to
 * absMax. Values map linearly to x between the side margins through toX, and back through toValue.
 * onTouchEvent picks the handle nearest the down touch, and moveTo clamps each drag step.
 * notifyChange reports the window to the listener on down and up, and on each move only when
 * notifyWhileDragging is true. pressedThumb ties the gesture together: it is set on down, read
 * during moves and cleared after up.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import common.editor.video.util.ScreenUtils;

/**
 * Two handles over the frame strip choosing a window [min, max] of [absMin, absMax] (ms), at least
 * min_cut_time long. The values run between the view's side margins, where the strip's frames are.
 */
public class RangeSeekBar extends View {
    public enum Thumb {MIN, MAX}

    public interface OnRangeChangeListener {
        void onRangeChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absMin;
    private final long absMax;
    private long selectedMin;
    private long selectedMax;
    /**
     * Zero until setMin_cut_time is called, in which case the two handles may meet.
     */
    private long minCutTime;
    private boolean notifyWhileDragging;
    private OnRangeChangeListener listener;
    private Thumb pressedThumb;
    private final int margin = ScreenUtils.dpToPx(56);
    private final int thumbWidth = ScreenUtils.dpToPx(12);
    private final Paint paint = new Paint();

    public RangeSeekBar(Context context, long absMin, long absMax) {
        super(context);
        this.absMin = absMin;
        this.absMax = absMax;
        selectedMin = absMin;
        selectedMax = absMax;
    }

    public void setSelectedMinValue(long value) {
        // Stores the value as given, without clamping to the range or the minimum gap; only drags
        // are clamped.
        selectedMin = value;
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        selectedMax = value;
        invalidate();
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setMin_cut_time(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec size whatever the mode, while the height is always
        // 62dp.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ScreenUtils.dpToPx(62));
    }

    private float toX(long value) {
        // Example with width 1000 px, margin 100 px, absMin 0 and absMax 10000: value 5000 gives
        // 100 + 800 * 5000 / 10000 = 500. Math.max keeps a zero range from dividing by zero.
        return margin + (getWidth() - 2f * margin) * (value - absMin) / Math.max(1, absMax - absMin);
    }

    private long toValue(float x) {
        // Inverse of toX; the cast truncates toward zero. With the numbers above, x = 300 gives
        // (200 / 800) * 10000 = 2500. An x left of the margin yields a value below absMin, which
        // moveTo clamps.
        return absMin + (long) ((x - margin) / Math.max(1, getWidth() - 2 * margin) * (absMax - absMin));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // minX and maxX are the centres of the two handles, which onDraw paints just
                // outside the selected window.
                float minX = toX(selectedMin) - thumbWidth / 2f;
                float maxX = toX(selectedMax) + thumbWidth / 2f;
                // A down touch more than twice the handle width from both centres is refused. The
                // view then gets no further events of that gesture, and neither handle moves.
                if (Math.min(Math.abs(x - minX), Math.abs(x - maxX)) > thumbWidth * 2) {
                    return false;
                }
                // The nearer centre wins, and a tie goes to the MIN handle.
                pressedThumb = Math.abs(x - minX) <= Math.abs(x - maxX) ? Thumb.MIN : Thumb.MAX;
                notifyChange(MotionEvent.ACTION_DOWN);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves outside an accepted gesture are consumed but otherwise ignored.
                if (pressedThumb != null) {
                    moveTo(x);
                    if (notifyWhileDragging) {
                        notifyChange(MotionEvent.ACTION_MOVE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != null) {
                    moveTo(x);
                    // The listener is told before pressedThumb is cleared, so it still sees which
                    // handle was released.
                    notifyChange(MotionEvent.ACTION_UP);
                    pressedThumb = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the pressed handle to x, inside the bounds and no nearer to the other than min_cut_time. */
    private void moveTo(float x) {
        long value = toValue(x);
        if (pressedThumb == Thumb.MIN) {
            // Clamps into [absMin, selectedMax - minCutTime], with the upper bound kept no lower
            // than absMin. Example: with selectedMax 8000 and minCutTime 3000, a drag to 6000
            // gives min(6000, 5000) = 5000.
            selectedMin = Math.max(absMin, Math.min(value, Math.max(absMin, selectedMax - minCutTime)));
        } else {
            // Mirrors the MIN case: clamps into [selectedMin + minCutTime, absMax], with the lower
            // bound capped at absMax.
            selectedMax = Math.min(absMax, Math.max(value, Math.min(absMax, selectedMin + minCutTime)));
        }
        invalidate();
    }

    private void notifyChange(int action) {
        if (listener != null) {
            // isMin repeats pressedThumb as a flag, so both describe the handle chosen on the down
            // touch.
            listener.onRangeChanged(this, selectedMin, selectedMax, action, pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = toX(selectedMin);
        float right = toX(selectedMax);
        int height = getHeight();
        // Half-transparent black covers the strip outside the selected window.
        paint.setColor(0x7f000000);
        canvas.drawRect(0, 0, left, height, paint);
        canvas.drawRect(right, 0, getWidth(), height, paint);
        paint.setColor(Color.WHITE);
        // The handles sit outside the window edges: the left one ends at left, and the right one
        // starts at right.
        canvas.drawRect(left - thumbWidth, 0, left, height, paint);
        canvas.drawRect(right, 0, right + thumbWidth, height, paint);
        canvas.drawRect(left, 0, right, 4, paint);
        canvas.drawRect(left, height - 4, right, height, paint);
    }
}
