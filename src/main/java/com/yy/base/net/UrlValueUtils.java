/*
 * Persists the API base URL as one string in a private SharedPreferences file. getApiUrl returns
 * an empty string until setApiUrl has stored a value.
 */
package com.yy.base.net;

import android.content.Context;

import com.yy.base.BaseApplication;

public class UrlValueUtils {
    private static final String API_URL = "API_URL";

    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    public static String getApiUrl() {
        return BaseApplication.getInstance().getBaseContext().getSharedPreferences(API_URL_PREFERENCES,
                Context.MODE_PRIVATE).getString(API_URL, "");
    }

    public static void setApiUrl(String url) {
        // apply writes to disk in the background, but getApiUrl sees the new value at once.
        BaseApplication.getInstance().getBaseContext().getSharedPreferences(API_URL_PREFERENCES,
                Context.MODE_PRIVATE).edit().putString(API_URL, url).apply();
    }

}
