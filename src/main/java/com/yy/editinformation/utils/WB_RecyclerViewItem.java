/*
 * Adds fixed spacing around RecyclerView items by filling the offset rectangle RecyclerView asks
 * for per child, picking the rule from the parent's layout manager. Grids give every row a bottom
 * gap and only the first row a top gap. They split the horizontal spacing across columns so that
 * outer edges and inner gaps come out equal, and horizontal grids apply the same rule with the
 * axes swapped. Plain linear lists give every item a leading gap and only the last item a trailing
 * one. Nothing is drawn, so the gaps are empty space.
 */
package com.yy.editinformation.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  Recycler View 分割线
 */

public class WB_RecyclerViewItem extends RecyclerView.ItemDecoration {

        /**
         * Gap along the x axis, in pixels as outRect takes them: side margins for vertical layouts
         * and the gap between items for horizontal ones.
         */
        public int horizontalSpacing;
        /**
         * Gap along the y axis, in pixels: the gap between rows or items for vertical layouts and
         * top and bottom margins for horizontal ones.
         */
        public int verticalSpacing;

        public WB_RecyclerViewItem(int horizontalSpacing , int verticalSpacing){
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

    /**
     * Vertical lists set top on every item and bottom only on the last, so two neighbours are
     * separated by one verticalSpacing, not two; horizontal lists do the same with left and right.
     * The cast is unchecked, so this must only be called when the manager is a
     * LinearLayoutManager.
     */
    public final void applyLinearOffsets(Rect outRect , View view , RecyclerView parent , RecyclerView.State state){
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = verticalSpacing;
            }
            outRect.top = verticalSpacing ;
            outRect.right = outRect.left = horizontalSpacing ;
        } else {
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = horizontalSpacing;
            }
            outRect.top = verticalSpacing ;
            outRect.left = horizontalSpacing ;
            outRect.bottom = verticalSpacing ;
        }
    }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Checked before LinearLayoutManager because GridLayoutManager extends it; any other
            // layout manager gets no offsets at all.
            if (parent.getLayoutManager() instanceof  GridLayoutManager){

                GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
                // Children of a GridLayoutManager carry its LayoutParams, which supply the span
                // index and span size used below.
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = parent.getChildAdapterPosition(view) ;
                int spanCount = layoutManager.getSpanCount();

                if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL){
                    // Only span group 0, the first row, gets a top gap; below it each row's bottom
                    // gap acts as the next row's top gap.
                    if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position,spanCount)==0){
                        outRect.top = verticalSpacing ;
                    }
                    outRect.bottom = verticalSpacing ;
                    // A full-width item takes the whole spacing on both sides, since it has no
                    // column neighbour to share the gap with.
                    if (params.getSpanSize() == spanCount) {
                        outRect.left = horizontalSpacing;
                        outRect.right = horizontalSpacing;
                    }else {
                        // With spanCount 3 and horizontalSpacing 30, span indexes 0, 1, 2 get left
                        // 30, 20, 10 and right 10, 20, 30, so both outer edges are 30 and each gap
                        // between columns adds up to 30.
                        outRect.left = (int) ((float)(spanCount - params.getSpanIndex()) / spanCount * horizontalSpacing);
                        outRect.right = (int)((float)horizontalSpacing * (spanCount + 1)/ spanCount - outRect.left) ;
                    }

                }else {
                    if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position,spanCount)==0){
                        outRect.left = horizontalSpacing ;
                    }
                    outRect.right = horizontalSpacing ;
                    if (params.getSpanSize() == spanCount) {
                        outRect.top = verticalSpacing;
                        outRect.bottom = verticalSpacing;
                    }else {
                        // Same split as the vertical grid, applied to top and bottom with
                        // verticalSpacing, so rows of a horizontal grid get equal edges and gaps.
                        outRect.top = (int) ((float)(spanCount - params.getSpanIndex()) / spanCount * verticalSpacing);
                        outRect.bottom = (int)((float)verticalSpacing * (spanCount + 1)/ spanCount - outRect.top) ;
                    }
                }
            }else  if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                applyLinearOffsets(outRect, view, parent, state);
            }
        }



        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }



    }
