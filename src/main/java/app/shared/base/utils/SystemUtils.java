/*
 * Both values are read fresh on each call, and neither is cached.
 */
package app.shared.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** The install channel (manifest meta-data CHANNEL) and the Android version. */
public final class SystemUtils {

    private SystemUtils() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An app with no meta-data at all, or no CHANNEL entry, gets an empty channel;
            // toString also lets a numeric value through as text.
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOsVersion() {
        // The user-visible release string, such as 10 or 13.
        return Build.VERSION.RELEASE;
    }
}
