// Stands in for ARouter (com.alibaba:arouter-api): the served runtime finds its routes only by
// scanning the app's dex files and needs the pre-androidx support library. Here a path is matched
// against the @Route of the activities that the manifest declares; a path that none carries opens
// nothing (as ARouter). inject(o) runs the checked-in <Class>$$ARouter$$Autowired of o's class.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * Never checks that init has run, unlike ARouter, which throws InitException from getInstance
     * until init is called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object thiz) {
        try {
            Class<?> syringe = Class.forName(thiz.getClass().getName() + "$$ARouter$$Autowired", true,
                    thiz.getClass().getClassLoader());
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(thiz);
        } catch (ClassNotFoundException e) {
            // the class has no @Autowired field: nothing to inject, as ARouter
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Services are IProvider routes; the app declares none, and ARouter answers null then.
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Context from = context == null ? application : context;
        Class<?> destination = findActivity(from, postcard.getPath());
        if (destination == null) {
            return null;
        }
        Intent intent = new Intent(from, destination).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode >= 0 && from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
        return null;
    }

    private static Class<?> findActivity(Context context, String path) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return null;
            }
            for (ActivityInfo activity : info.activities) {
                Class<?> type = Class.forName(activity.name, false, context.getClassLoader());
                Route route = type.getAnnotation(Route.class);
                if (route != null && route.path().equals(path)) {
                    return type;
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
