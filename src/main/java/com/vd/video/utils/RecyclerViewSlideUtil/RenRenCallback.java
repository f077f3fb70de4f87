/*
 * Lets the top card be swiped away in any of four directions, with no drag reordering. While a
 * card moves, onChildDraw turns its drag distance into a progress from 0 to 1, measured against
 * half the RecyclerView width. It then tilts the top card and grows the lower cards toward the
 * next level's size and offset, using OverLayCardLayoutManager's static values. A SwipeListener,
 * if set, gets the top card's horizontal drag and each completed swipe.
 */
package com.vd.video.utils.RecyclerViewSlideUtil;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RenRenCallback extends ItemTouchHelper.SimpleCallback{

    public SwipeListener swipeListener;

    public RenRenCallback(){
        /* 该类主要是用于控制 cardView 的旋转角度，以及缩放比例，
        * 类似于人人社区卡片浏览，是一种有趣的实现效果。
        * */
        super(0,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag flags are 0, so items never move; this only satisfies the callback contract.
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // A card counts as swiped once it has moved 30% of its size.
        return .3f;
    }

    /**
     * 计算滑动比例时使用的基准距离，取 RecyclerView 宽度的一半
     */
    public float getSwipeDistance(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder){
        return recyclerView.getWidth() * 0.5f;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Clears the tilt set in onChildDraw so the view does not keep it. It also reports
        // progress 0 before the swipe is announced.
        viewHolder.itemView.setRotation(0);
        if (null != swipeListener) {
            swipeListener.onSwipeProgress(viewHolder,0);
        }
        notifySwiped(viewHolder.getAdapterPosition(), direction);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // 滑动百分比
        float progress =  (float) Math.sqrt(dX * dX + dY * dY) / getSwipeDistance(recyclerView,viewHolder);
        // 限制在 -1~1 之间
        if (progress > 1){
            progress = 1;
        }else if (progress < -1){
            progress = -1;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; ++i){
            View child = recyclerView.getChildAt(i);
            // Children are counted in drawing order, so the last child is the top card at level 0,
            // matching the layout manager's levels.
            int level = childCount - i - 1;

            if (level > 0){
                // At progress 1 a card reaches the size of the level above it. Level 2 at progress
                // 0.5 gives 1 - 0.10 + 0.025 = 0.925.
                child.setScaleX(1 - OverLayCardLayoutManager.scaleStep * level + OverLayCardLayoutManager.scaleStep * progress);
                // The bottom level changes only its width here, keeping the Y values it was laid
                // out with.
                if (level < OverLayCardLayoutManager.visibleCount - 1){
                    // 缩放
                    child.setScaleY(1 - OverLayCardLayoutManager.scaleStep * level + OverLayCardLayoutManager.scaleStep * progress);
                    // 移动
                    child.setTranslationY(OverLayCardLayoutManager.itemOffset * level - OverLayCardLayoutManager.itemOffset * progress);
                }
            }else {
                // 最上层的卡片根据滑动方向旋转
                if (dX < -50.0f){
                    // 向左移
                    child.setRotation(-progress * 15);
                }else if (dX > 50.0f){
                    // 向右移
                    child.setRotation(progress * 15);
                }else {
                    child.setRotation(0);
                }
                // 通知监听器当前卡片的横向滑动距离
                if (null != swipeListener) {
                    // Finds the top card's holder through its adapter position and reports the raw
                    // dX, not the capped progress.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    swipeListener.onSwipeProgress(recyclerView.findViewHolderForAdapterPosition(layoutParams.getViewAdapterPosition()),dX);
                }
            }
        }
    }

    /**
     * Reports the swipe only when a listener has been set.
     */
    public final void notifySwiped(int position,int direction) {
        if (null != swipeListener) {
            swipeListener.onCardSwiped(position,direction);
        }
    }

    public void setSwipeListener(SwipeListener swipeListener){
        this.swipeListener = swipeListener;
    }

    public interface SwipeListener {
        /**
         * view划出屏幕时调用
         * @param position item position
         * @param direction ItemTouchHelper 的滑动方向
         */
        void onCardSwiped(int position, int direction);

        /**
         * view随动
         * @param current 当前的
         * @param progress 横向滑动距离，划出时为 0
         */
        void onSwipeProgress(RecyclerView.ViewHolder current,float progress);
    }
}
