/*
 * Logging helpers: trace output is dropped, and error output goes to Logcat only while enabled is
 * true.
 */
package app.ui;

import android.util.Log;

public class DebugLog {
    public static boolean enabled = true;

    public static void trace(String info) {
        // 调试级别日志不输出
    }

    public static void logError(String info) {
        if (enabled)
            Log.e("print", info);
    }
}
