/*
 * Pull-to-refresh container. Pulling down over the first non-header child, once it is scrolled to
 * the top, moves that child down by offset and reveals the header laid out just above it. A
 * release at or past the header height holds the header open and calls onRefresh. Callers end the
 * refresh with setRefreshing(false).
 */
package com.yy.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 下拉刷新布局：内容（第一个子View）到顶后下拉，露出头部；拉过头部高度松开即刷新
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    private View header;
    private OnPullRefreshListener listener;
    private boolean refreshing;
    private float downY;
    /**
     * Pull distance in pixels; the header's bottom and the content's top both sit at this y.
     */
    private int offset;
    private boolean dragging;
    private final int touchSlop;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (header != null) {
            // Without this the old header would stay a child, and content() could return it as the
            // content.
            removeView(header);
        }
        header = view;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        moveTo(refreshing ? headerHeight() : 0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int headerHeight() {
        // The minimum of 1 keeps a zero-height header from making the threshold 0. With no header
        // the threshold is 0, so any release with a listener set starts a refresh.
        return header == null ? 0 : Math.max(header.getMeasuredHeight(), 1);
    }

    private void moveTo(int y) {
        offset = y;
        // The new offset only takes effect in the next layout pass, where onLayout reads it.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header is measured with no height limit so it gets its natural height; the other
            // children fill this layout's exact height.
            child.measure(w, child == header ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), getWidth(), offset);
        }
        if (content != null) {
            content.layout(0, offset, getWidth(), offset + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // While refreshing, with no content, or while the content can still scroll up, touches
        // stay with the content.
        if (refreshing || content == null || content.canScrollVertically(-1)) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Pull runs at half the finger travel and is clamped at 0. A 300px drag gives
                // offset 150, and dragging above the down point gives 0.
                moveTo((int) Math.max(0, (ev.getY() - downY) / 2));
                if (listener != null) {
                    listener.onPullDistance(offset);
                    listener.onPullEnable(offset >= headerHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a 120px header, offset 150 refreshes and holds the offset at 120, while
                // offset 80 springs back to 0.
                if (offset >= headerHeight() && listener != null) {
                    setRefreshing(true);
                    listener.onRefresh();
                } else {
                    setRefreshing(false);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
