/*
 * Adds a left offset of space to the first item of a RecyclerView and, when the list has more than
 * ten items, a right offset to the last one.
 */
package com.yy.yy_edit_video.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Room before the first frame of the strip (and after the last, when the strip scrolls). */
public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int thumbCount;

    public VideoThumbSpacingItemDecoration(int space, int thumbCount) {
        this.space = space;
        this.thumbCount = thumbCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A position of -1, for a view no longer bound to the adapter, matches neither case and
        // gets no offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = space;
        } else if (thumbCount > 10 && position == thumbCount - 1) {
            // Example: with 15 thumbs, position 14 gets the right offset; with 10 thumbs, no item
            // does.
            outRect.right = space;
        }
    }
}
