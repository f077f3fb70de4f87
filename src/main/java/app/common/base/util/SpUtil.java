/*
 * Reads and writes typed values in private SharedPreferences files chosen on each call, and every
 * write is applied asynchronously. The profile getters and setters use fixed keys in the USER
 * file. A read of an absent key gives false, 0 or null.
 */
package app.common.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/** The app's SharedPreferences helper: values by (file, key), and the user's own profile values. */
public final class SpUtil {

    /**
     * Name of the preferences file that holds the nick, head, status and heartList keys.
     */
    public static final String USER = "User";

    private SpUtil() {
    }

    /**
     * Looks the file up through the application context on every call, so BaseApplication must
     * have a context before any read or write.
     */
    private static SharedPreferences sp(String file) {
        return BaseApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putBoolean(String file, String key, boolean value) {
        // apply() writes to disk in the background, and a read made right after still sees the new
        // value in memory.
        sp(file).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String file, String key) {
        return sp(file).getBoolean(key, false);
    }

    public static void putLong(String file, String key, long value) {
        sp(file).edit().putLong(key, value).apply();
    }

    public static long getLong(String file, String key) {
        return sp(file).getLong(key, 0L);
    }

    public static void putString(String file, String key, String value) {
        sp(file).edit().putString(key, value).apply();
    }

    public static String getString(String file, String key) {
        return sp(file).getString(key, null);
    }

    public static String getUserName() {
        return getString(USER, "nick");
    }

    public static void setUserName(String nick) {
        putString(USER, "nick", nick);
    }

    public static String getUserHead() {
        return getString(USER, "head");
    }

    public static String getUserStatus() {
        return getString(USER, "status");
    }

    public static void setUserStatus(String status) {
        putString(USER, "status", status);
    }

    public static String getHeartList() {
        return getString(USER, "heartList");
    }

    public static void setHeartList(String json) {
        putString(USER, "heartList", json);
    }
}
