package com.seldelio.chdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.TextView;

import app.shared.base.ApiConfig;

import com.miriria.module_login_register.activity.LoginActivity;
import com.seldelio.chdr.wxapi.WXEntryActivity;
import com.yy.base.net.BaseRetrofit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.Supplier;

import server.BackendServer;

/** The running app for tests: the backend stand-in, the launcher, and waiting for answers. */
public final class Running {
    private static BackendServer server;
    /**
     * Gives each picked file its own content uri. It is never reset, so uris from different tests
     * never clash.
     */
    private static int picked;

    private Running() {
    }

    /** One server per run, which the app's base URL and WeChat's API point at (again: other tests move them). */
    public static synchronized BackendServer server() {
        if (server == null) {
            // Port 0 lets the system pick a free port. The server is kept for the whole run.
            server = BackendServer.start(0);
        }
        ApiConfig.BASE_URL = server.url();
        ApiConfig.PROTOCOL_URL = server.url() + "protocol";
        // WeChat's API gets url() without its last character, the trailing slash that PROTOCOL_URL
        // relies on.
        WXEntryActivity.WECHAT_API = server.url().substring(0, server.url().length() - 1);
        // The cached API clients keep the old base URL. Dropping them makes the next request use
        // the new one.
        BaseRetrofit.getInstance().destroyApi();
        com.miriria.module_login_register.network.NetWork.destroyRetrofit();
        return server;
    }

    /** Starts the app at its launcher and returns the intent of the screen it opens. */
    public static Intent launch() {
        server();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return nextStarted(launcher);
    }

    /** Logs the phone's user in as the app does (launcher, login screen, SMS code); the intent of the screen it opens. */
    public static Intent login(String phone) {
        // The login screen is built from the launcher's intent so it starts the way the app starts
        // it.
        Activity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        String code = await(() -> server.lastCode(phone));
        ((TextView) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.tv_login).performClick();
        return nextStarted(login);
    }

    /** Declares the system's Downloads documents provider, as a device has it; its authority. */
    public static String downloadsProvider() {
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "DownloadStorageProvider";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addOrUpdateProvider(downloads);
        // Without this intent filter, the provider is not found as a documents provider.
        packages.addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        return downloads.authority;
    }

    /** Waits for the next screen that the activity (or, for null, the application) starts. */
    public static Intent nextStarted(Activity from) {
        // Each call consumes the oldest started intent not yet read.
        return await(() -> from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity());
    }

    /**
     * Answers the picker that the screen opened (Matisse's or PictureSelector's screen, which opens the
     * system picker) with the files as Android's picker gives them, under content uris (none: nothing
     * picked), and hands that screen's answer back; the pickers are no longer among the started screens.
     * Returns the system picker's intent.
     */
    public static Intent pick(Activity screen, File... files) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker;
        try {
            picker = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class),
                    started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        Intent answer = new Intent();
        for (File file : files) {
            // The pre-increment makes the first uri end in 1.
            Uri uri = Uri.parse("content://com.android.providers.media.documents/document/" + ++picked);
            byte[] bytes = Files.readAllBytes(file.toPath());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri,
                    () -> new ByteArrayInputStream(bytes));
            // One file goes in the data. Several go in ClipData, created with an empty label by
            // the first file. With no files the answer is empty but still RESULT_OK.
            if (files.length == 1) {
                answer.setData(uri);
            } else if (answer.getClipData() == null) {
                answer.setClipData(ClipData.newRawUri("", uri));
            } else {
                answer.getClipData().addItem(new ClipData.Item(uri));
            }
        }
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, answer);
        // Drops the picker screens from the started list, so later nextStarted calls see only
        // later screens.
        shadowOf(screen).clearNextStartedActivities();
        // The picker screen's own result goes back to the original request.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return system;
    }

    /** Runs the main looper until the value is there (answers come from other threads), at most 10 s. */
    public static <T> T await(Supplier<T> value) {
        // Runs the looper, then sleeps 20 ms, for at most about 10 000 ms. Because null means "not
        // yet", a supplier can never hand back a real null.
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
