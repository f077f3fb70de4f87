/*
 * Adds spacing around items for grid and linear layout managers; any other manager gets no
 * offsets. In a grid, the first row (or first column when horizontal) gets a leading gap and every
 * item gets a trailing one. Full-span items get equal sides, and other items split the cross-axis
 * gap by their span index. In a linear list, every item gets a leading gap and both side gaps, and
 * the last item also gets a trailing gap.
 */
package com.vd.video.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * Gap sizes in pixels; VideoTwoFragment passes 5 dp converted to pixels for both.
     */
    public int spacingHorizontal, spacingVertical;
    public SpacesItemDecoration(int spaceHorizontal, int spaceVertical){
        this.spacingHorizontal = spaceHorizontal;
        this.spacingVertical = spaceVertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //首先判断一下 RecyclerView 的布局方式是 Grid 方式还是 LinearLayout
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int spanCount = gridLayoutManager.getSpanCount();
            int orientation = gridLayoutManager.getOrientation();
            if(orientation == GridLayoutManager.VERTICAL){
                /* 第一行的设置 top 为 spacingVertical, 每一行都设置 bottom*/
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                // In a vertical grid the span group index is the row number. Only row 0 adds a top
                // gap, and every row adds a bottom gap, so gaps between rows are never doubled.
                int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount);
                if(spanGroupIndex == 0){
                    outRect.top = spacingVertical;
                }
                outRect.bottom = spacingVertical;

                // 该view在整个RecyclerView中布局中是占一行的
                if(lp.getSpanSize() == spanCount){
                    outRect.left = spacingHorizontal;
                    outRect.right = outRect.left;
                }else{
                    // 按所在列分配左右间距，使各列间距大致相等
                    int col = lp.getSpanIndex();
                    // With spanCount 3 and spacing 15: column 0 gets 15 and 5, column 1 gets 10
                    // and 10, column 2 gets 5 and 15. Each gap between columns sums to 15, the
                    // same as the outer edges.
                    outRect.left = (int) ((spanCount - col) / (float) spanCount * spacingHorizontal);
                    outRect.right = (int) ((float) spacingHorizontal * (spanCount + 1) / spanCount - outRect.left);
                }
            }else{
                /* 第一列的设置 left 为 spacingHorizontal, 每一列都设置 right*/
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount);
                // In a horizontal grid the group index is the column number, so only the first
                // column adds a left gap.
                if(spanGroupIndex == 0){
                    outRect.left = spacingHorizontal;
                }
                outRect.right = spacingHorizontal;

                // 该view在整个RecyclerView中布局中是占一列的
                if(lp.getSpanSize() == spanCount){
                    outRect.top = spacingVertical;
                    outRect.bottom = outRect.top;
                }else{
                    // 按所在行分配上下间距，使各行间距大致相等
                    int col = lp.getSpanIndex();
                    // Same split as the vertical case, spread across rows with spacingVertical.
                    outRect.top = (int) ((spanCount - col) / (float) spanCount * spacingVertical);
                    outRect.bottom = (int) ((float) spacingVertical * (spanCount + 1) / spanCount - outRect.top);
                }
            }
        }else if (layoutManager instanceof LinearLayoutManager){
            // This is checked after the grid case because GridLayoutManager extends
            // LinearLayoutManager, so swapping the order would send grids here.
            applyLinearOffsets(outRect,view,parent,state);
        }
    }

    public final void applyLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state){
        // The cast assumes a LinearLayoutManager, which getItemOffsets checks before calling.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        if(orientation == LinearLayoutManager.VERTICAL){
            // 垂直方向时，最后一个条目设置 bottom 边距
            if(parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = spacingVertical;
            }
            outRect.top = spacingVertical;
            outRect.left = spacingHorizontal;
            outRect.right = outRect.left;
        }else {
            // 水平方向时，最后一个条目设置 right 边距
            if(parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1){
                outRect.right = spacingHorizontal;
            }
            outRect.top = spacingVertical;
            outRect.left = spacingHorizontal;
            outRect.bottom = outRect.top;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws nothing extra; the spacing comes only from the offsets.
        super.onDraw(c, parent, state);
    }
}
