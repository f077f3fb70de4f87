/*
 * One process-wide holder of the chosen filter, starting at NONE; every getInstance() caller reads
 * and writes the same value, so the last setFilter wins.
 */
package common.media.effect.manage;

import common.media.effect.filter.FilterType;

/** The filter chosen for the video being edited. */
public class FilterManager {
    private static final FilterManager INSTANCE = new FilterManager();
    private FilterType filter = FilterType.NONE;

    public static FilterManager getInstance() {
        return INSTANCE;
    }

    public FilterType getFilter() {
        return filter;
    }

    public void setFilter(FilterType filter) {
        this.filter = filter;
    }
}
