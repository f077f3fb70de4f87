package com.yy.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.util.AppManager;

/** The app's Application: keeps itself for code without a Context and starts ARouter. */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code running after this can use getInstance or getContext; both return
        // null before onCreate.
        instance = this;
        ARouter.init(this);
        // AppManager hears about every activity created from here on.
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
