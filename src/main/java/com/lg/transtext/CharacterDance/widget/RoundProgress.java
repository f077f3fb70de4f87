/*
 * Custom view that draws a spinning 120-degree arc with the progress value shown as a percentage
 * in its centre. A Handler loop, started on attach and stopped on detach, invalidates the view
 * every 25 ms. Each onDraw moves the arc's start angle on by 6 degrees, so the arc turns while the
 * view is attached. Colours, stroke width and text size come from the RoundProgress styleable
 * attributes, and the measured size defaults to 75 px per side.
 */
package com.lg.transtext.CharacterDance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.seldelio.chdr.R;

public class RoundProgress extends View {
    public int progress = 0;
    public int progressColor;
    public int lineWeight;
    public int startAngle = 0;
    public RectF arcRect;
    public Paint paint;
    public int textSize;
    public int textColor;
    public int measuredHeight;
    public int measuredWidth;
    /**
     * Message what 1 is the redraw tick. Each tick posts the next one, so the loop runs until
     * removeMessages(1) is called on detach.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                invalidate();
                handler.sendEmptyMessageDelayed(1, 25);
            }
        }
    };

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of the default and the spec, and
     * UNSPECIFIED returns the default. For example, a default of 75 under AT_MOST 50 gives 50, and
     * under AT_MOST 200 gives 75.
     */
    public int resolveMeasuredSize(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        //根据测量模式计算view尺寸
        switch (specMode) {
            case MeasureSpec.EXACTLY:     //此测量模式，表示具体值
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:    //此测量模式，一般为 wrap_content
                result = Math.min(size, specSize);
                break;
            default:
                break;
        }
        return result;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The rect is computed once from the first drawn size and then cached, so a later resize
        // keeps the old rect.
        if (null == arcRect) {
            int size = getWidth() >= getHeight() ? getHeight() : getWidth();
            // A centred square on the smaller side, inset 8 px on each edge. For a 200 x 100 view,
            // size is 100 and the rect is (58, 8, 142, 92).
            arcRect = new RectF((getWidth() - size + 16) / 2, (getHeight() - size + 16) / 2, (getWidth() + size - 16) / 2, (getHeight() + size - 16) / 2);
        }
        paint.setColor(this.progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.lineWeight);
        // With useCenter false this draws an open 120-degree stroke starting at startAngle, where
        // 0 is three o'clock and angles run clockwise.
        canvas.drawArc(arcRect, startAngle, 120, false, paint);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(2);
        paint.setColor(this.textColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setLinearText(true);
        // Estimates text width as half of textSize per character in order to centre it. For "42%"
        // at size 16, x = (width - 24) / 2. The baseline (height + textSize/2)/2 lies a quarter of
        // textSize below the middle.
        float size = (progress + "%").length() / 2f;
        canvas.drawText(progress + "%",
                (getWidth() - textSize * size) / 2,
                ((float) getHeight() + (float) textSize / 2) / 2,
                paint);
        // At 6 degrees per draw, a full turn takes 60 draws, about 1.5 s when only the tick
        // triggers them.
        startAngle += 6;
    }

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
        this.progressColor = ta.getColor(R.styleable.RoundProgress_progress_color, Color.BLUE);
        // When the attributes are absent, the defaults 8 and 16 are used as raw pixels, not dp.
        this.lineWeight = ta.getDimensionPixelSize(R.styleable.RoundProgress_progress_line_weight, 8);
        this.textSize = ta.getDimensionPixelSize(R.styleable.RoundProgress_progress_text_size, 16);
        this.textColor = ta.getColor(R.styleable.RoundProgress_progress_text_color, Color.BLACK);
        ta.recycle();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first tick comes after 15 ms; later ticks follow every 25 ms from handleMessage.
        handler.sendEmptyMessageDelayed(1, 15);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so no more invalidates are queued for a detached view.
        handler.removeMessages(1);
    }

    public RoundProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 75 px is used wherever the parent leaves the size open. This call replaces the
        // dimensions set by super.onMeasure.
        measuredWidth = resolveMeasuredSize(75, widthMeasureSpec);
        measuredHeight = resolveMeasuredSize(75, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Only stores the value; the next tick's redraw shows it.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
