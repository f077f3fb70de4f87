/*
 * Gives RecyclerView items gaps of horizontalSpacing and verticalSpacing, outer edges included,
 * for grid and linear layouts; any other layout manager gets no offsets. In a grid the cross-axis
 * spacing is split between neighbours so each inner gap adds up to the full spacing. In a list
 * every item gets a leading gap and only the last item also gets a trailing one.
 */
package com.yy.base.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing;//间距
    public int verticalSpacing;//间距

    public SpacesItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The grid check must come first because GridLayoutManager extends LinearLayoutManager;
        // swapping the branches would send grids to applyLinearOffsets.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            float span, spanCountF = spanCount;
            if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {//纵向的GridLayoutManager
                boolean isFirstRow = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;//判断是否是第一行
                // Only the first row gets a top offset while every item gets a bottom one, so each
                // gap between rows is verticalSpacing once, not twice.
                if (isFirstRow) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
                // An item spanning the whole row has no neighbours, so it takes the full spacing
                // on both sides.
                if (params.getSpanSize() == spanCount) {//占据独立行的item每个都要显示左右边框
                    outRect.right = outRect.left = horizontalSpacing;
                } else {//item边框设置
                    span = spanCountF - params.getSpanIndex();//span是position列左右边都到容器右边的距离
                    // With spanCount 3 and spacing 30, span index 0 gets left 30 and right 40
                    // minus 30, which is 10. Index 1 gets 20 and 20, and index 2 gets 10 and 30.
                    // Both outer edges get 30, and each inner gap is 10+20 or 20+10, which is 30.
                    outRect.left = (int) (span / spanCountF * horizontalSpacing);
                    outRect.right = (int) (horizontalSpacing * (spanCountF + 1) / spanCountF - outRect.left);
                }
            } else {//横向的GridLayoutManager

                boolean isFirstColumn = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;//判断是否是第一列
                // Mirrors the vertical case: only the first column gets a left offset, and every
                // item gets a right one.
                if (isFirstColumn) {
                    outRect.left = horizontalSpacing;
                }

                outRect.right = horizontalSpacing;
                if (params.getSpanSize() == spanCount) {//占据独立列的item每个都要显示上下边框
                    outRect.bottom = outRect.top = verticalSpacing;
                } else {//item边框设置
                    span = spanCountF - params.getSpanIndex();//span是position列左右边都到容器右边的距离
                    // Same split as the vertical case, applied to top and bottom across the rows.
                    outRect.top = (int) (span / spanCountF * verticalSpacing);
                    outRect.bottom = (int) (verticalSpacing * (spanCountF + 1) / spanCountF - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            applyLinearOffsets(outRect, view, parent, state);
        }
    }

    public final void applyLinearOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int orientation = layoutManager.getOrientation();
        if (orientation == LinearLayoutManager.VERTICAL) {
            int childCount = layoutManager.getItemCount();
            // Only the last adapter position gets a bottom offset while every item gets a top one,
            // so list gaps are verticalSpacing and the list ends with one more.
            if (position == (childCount - 1)) {
                outRect.bottom = verticalSpacing;
            }
            outRect.top = verticalSpacing;
            outRect.right = outRect.left = horizontalSpacing;
        } else {
            // 横向
            int childCount = layoutManager.getItemCount();
            // Horizontal lists mirror this: every item gets a left offset, and only the last also
            // gets a right one.
            if (position == (childCount - 1)) {
                outRect.right = horizontalSpacing;
            }
            outRect.top = outRect.bottom = verticalSpacing;
            outRect.left = horizontalSpacing;
        }
    }
}
