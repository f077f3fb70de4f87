/*
 * Emptiness checks; a string of only spaces has a nonzero length and counts as not empty.
 */
package common.base.lib.util;

/** null and "" count as empty. */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
