package common.media.effect.filter;

/** A filter's parts by its type. */
public class FilterFactory {

    /** The filter's name (a string resource). */
    public static int getFilterName(FilterType type) {
        // A string resource id; ScreenUtils.getString turns it into text.
        return type.name;
    }
}
