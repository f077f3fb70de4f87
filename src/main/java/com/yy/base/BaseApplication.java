package com.yy.base;

import android.app.Application;
import android.content.Context;

/** The app's Application: keeps itself for code without a Context. */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
