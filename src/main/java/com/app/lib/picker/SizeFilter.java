package com.app.lib.picker;

import com.zhihu.matisse.filter.Filter;

/** The picker's rule on a picture's least width and height and its largest size in bytes. */
public class SizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    /**
     * maxSize is a byte count.
     */
    public SizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }
}
