package com.seldelio.chdr;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import app.shared.base.ApiConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.chdr.wxapi.WXEntryActivity;
import com.yy.base.net.BaseRetrofit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import server.BackendServer;

/** The running app for tests: the backend stand-in, the launcher, and waiting for answers. */
public final class Running {
    private static BackendServer server;

    /** HomeActivity's route in tests (HomeActivity does not compile yet): shows where login leads. */
    @Route(path = "/app/main_activity")
    public static class MainRoute extends Activity {
    }

    private Running() {
    }

    /** One server per run, which the app's base URL and WeChat's API point at (again: other tests move them). */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        ApiConfig.BASE_URL = server.url();
        ApiConfig.PROTOCOL_URL = server.url() + "protocol";
        WXEntryActivity.WECHAT_API = server.url().substring(0, server.url().length() - 1);
        BaseRetrofit.getInstance().destroyApi();
        com.miriria.module_login_register.network.NetWork.destroyRetrofit();
        return server;
    }

    /** Declares MainRoute, so that ARouter finds /app/main_activity. */
    public static void declareMainRoute() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = new ActivityInfo();
        info.packageName = app.getPackageName();
        info.name = MainRoute.class.getName();
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
    }

    /** Starts the app at its launcher and returns the intent of the screen it opens. */
    public static Intent launch() {
        server();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return nextStarted(launcher);
    }

    /** Waits for the next screen that the activity (or, for null, the application) starts. */
    public static Intent nextStarted(Activity from) {
        return await(() -> from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main looper until the value is there (answers come from other threads), at most 10 s. */
    public static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10000;
        T v;
        while ((v = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertNotNull("nothing came within 10 s", v);
        return v;
    }
}
