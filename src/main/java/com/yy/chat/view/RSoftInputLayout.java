/*
 * A LinearLayout root that detects the soft keyboard opening from its own height. It notifies its
 * listener when a resize shrinks it by more than a quarter.
 */
package com.yy.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 根布局：高度被软键盘压缩（超过1/4）时通知键盘弹出
 */
public class RSoftInputLayout extends LinearLayout {
    private OnSoftInputListener listener;

    public RSoftInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnSoftInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh > 0 skips the first layout. For example, 1600 to 1000 shrinks by 600, which is more
        // than 400, so it fires; 1600 to 1300 does not.
        if (listener != null && oldh > 0 && oldh - h > oldh / 4) {
            listener.onSoftInputShow();
        }
    }

    public interface OnSoftInputListener {
        void onSoftInputShow();
    }
}
