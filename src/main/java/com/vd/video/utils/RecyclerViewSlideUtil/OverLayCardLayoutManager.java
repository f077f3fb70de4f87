/*
 * Stacks the last few adapter items, at most visibleCount, in the centre of the RecyclerView, with
 * the last item on top. Lower cards are shrunk and pushed down to form a pile. The static
 * scaleStep, visibleCount and itemOffset are also read by RenRenCallback during swipes, so
 * changing them changes both layout and swipe animation.
 */
package com.vd.video.utils.RecyclerViewSlideUtil;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    public static int itemOffset;
    public int offsetY = 0;
    public static float scaleStep = 0.05f;
    /**
     * 要显示的示数(多余的会被剪切)
     */
    public static int visibleCount = 4;

    public OverLayCardLayoutManager(Context context) {
        // Sets itemOffset to 20 dp in pixels. The field is static, so the most recently created
        // manager sets it for every user.
        itemOffset = (int) (context.getResources().getDisplayMetrics().density * 20);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // 默认的初始化方式
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches every view first, so each pass rebuilds the stack from scratch.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // 如果没有item，直接返回
        if (itemCount < 1 ) return;
        int start = 0;
        // 需要布局的起始位置，初始化为0
        if (itemCount >= visibleCount){
            // With 10 items, start is 6 and positions 6 to 9 are laid out.
            start = itemCount - visibleCount;
            // 如果充满一屏以上
        }

        for (int i = start; i < itemCount; ++i){
            // 对所有的item进行布局和缩放
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0,0);
            // Leftover space around the card. Half of it centres the card, and a non-zero offsetY
            // replaces the vertical centring as the card's top.
            int width = getWidth() - getDecoratedMeasuredWidth(view);
            int height = getHeight() - getDecoratedMeasuredHeight(view);
            // 确定了item的宽高和位置
            layoutDecoratedWithMargins(view,
                    width / 2,
                    offsetY == 0 ? height / 2 : offsetY,
                    width / 2 + getDecoratedMeasuredWidth(view),
                    offsetY == 0 ? height / 2 + getDecoratedMeasuredHeight(view) :
                            offsetY + getDecoratedMeasuredHeight(view));
            // 缩放
            int level = itemCount - i - 1;
            // Level 0 is the last item, the top card, and stays at full size. With scaleStep 0.05,
            // level 1 gets scale 0.95 and shifts down by itemOffset. The bottom level,
            // visibleCount - 1, takes its Y scale and offset from the level above, so it sits
            // behind that card and differs only in width.
            if (level > 0){
                view.setScaleX(1 - scaleStep * level);
                if (level < visibleCount - 1){
                    // 缩放
                    view.setTranslationY(itemOffset * level);
                    view.setScaleY(1 - scaleStep * level);
                }else {
                    view.setTranslationY(itemOffset * (level - 1));
                    view.setScaleY(1 - scaleStep * (level - 1));
                }
            }
        }
    }
}
