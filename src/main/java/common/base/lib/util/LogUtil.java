/*
 * Thin wrappers over android.util.Log: log, d and debug write at debug level, i and info at info
 * level, e and error at error level, all under TAG.
 */
package common.base.lib.util;

import android.util.Log;

/** The app's log helper; every level writes to logcat under one tag. */
public final class LogUtil {

    private static final String TAG = "chdr";

    private LogUtil() {
    }

    public static void log(String msg) {
        // Concatenating with "" turns a null message into the text null.
        Log.d(TAG, "" + msg);
    }

    public static void d(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, "" + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void info(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }

    public static void error(String msg) {
        Log.e(TAG, "" + msg);
    }
}
