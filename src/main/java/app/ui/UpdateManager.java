/*
 * Downloads an update archive, extracts it into the cache and passes the extracted file to the
 * installer, showing progress in two dialogs. downloadUpdate drives the download phase, where
 * progressDialog is fed by BGAUpgradeUtil's progress events. ZipUtil.unzip then gets the file key
 * and handler, and handler reacts to the four message codes: it shows and updates
 * forceProgressDialog, and on success it chmods and installs the file. handler takes the looper of
 * the thread that builds this object, so construction must happen on a looper thread, usually the
 * main one.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.shared.base.ApiConfig;
import app.update.ZipUtil;

import cn.bingoogolapple.update.BGADownloadProgressEvent;
import cn.bingoogolapple.update.BGAUpgradeUtil;
import cn.bingoogolapple.update.DownloadingDialog;

import com.yy.tool.activity.HomeActivity;

import java.io.File;
import java.io.IOException;

import net.lingala.zip4j.exception.ZipException;

import rx.Subscriber;
import rx.functions.Action1;

public class UpdateManager {
    /**
     * Message codes read by handler: show the dialog, update the percent, succeed with a file
     * path, or fail.
     */
    private static final int UPDATING = 10000;
    private static final int UPDATE_PERCENT = 10001;
    private static final int UPDATE_SUCCESS = 10002;
    private static final int UPDATE_FAIL = 10003;
    /**
     * Used for dialogs, package info, the cache directory and the clear-cache flag.
     */
    public HomeActivity activity;
    /**
     * Dialog for the download phase, created lazily with false.
     */
    public DownloadingDialog progressDialog;
    /**
     * Dialog for the extraction phase driven by handler, created lazily with true.
     */
    public DownloadingDialog forceProgressDialog;
    public String downloadUrl;

    /**
     * Installed version name, passed to downloadApkFile; it stays null if the package lookup
     * fails.
     */
    public String versionName;

    public UpdateManager(String downloadUrl, HomeActivity activity) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Progress events only update progressDialog while it is showing and the download is not
        // finished.
        BGAUpgradeUtil.getDownloadProgressEventObservable().subscribe(new Action1<BGADownloadProgressEvent>() {
            @Override
            public void call(BGADownloadProgressEvent resultEvent) {
                if (progressDialog != null && progressDialog.isShowing() && resultEvent.isNotDownloadFinished()) {
                    progressDialog.setProgress(resultEvent.getProgress(), resultEvent.getTotal());
                }
            }
        });
    }

    /**
     * Field initializers run before the constructor body, so handler binds to the looper of the
     * thread that calls the constructor.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATING:
                    showForceProgressDialog();
                    break;
                case UPDATE_PERCENT:
                    Bundle data = msg.getData();
                    if (null != forceProgressDialog && forceProgressDialog.isShowing()) {
                        // PERCENT is shown against a total of 100; if the key is missing, getInt
                        // reads 0.
                        forceProgressDialog.setProgress(data.getInt("PERCENT"), 100L);
                    }
                    break;
                case UPDATE_SUCCESS:
                    dismissForceProgressDialog();
                    // Pending codes are dropped, so a percent or show message still in the queue
                    // cannot update or reopen the dialog after it closes.
                    handler.removeMessages(UPDATING);
                    handler.removeMessages(UPDATE_PERCENT);
                    handler.removeMessages(UPDATE_SUCCESS);
                    handler.removeMessages(UPDATE_FAIL);
                    // Without a filePath, the dialog closes but nothing is installed.
                    String filePath = msg.getData().getString("filePath");
                    if (filePath != null) {
                        File file = new File(filePath);
                        Runtime runtime = Runtime.getRuntime();
                        // Recursively sets mode 755 on the extracted file and on the whole myCache
                        // folder; exec failures are only logged, and installation still goes
                        // ahead.
                        String[] cmd = {"chmod", "-R", "755", file.getPath()};
                        String[] cacheCmd = {"chmod", "-R", "755", activity.getCacheDir() + "/myCache"};
                        try {
                            runtime.exec(cmd);
                            runtime.exec(cacheCmd);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        BGAUpgradeUtil.installApk(file);
                    }
                    break;
                case UPDATE_FAIL:
                    // Failure closes the dialog and clears queued messages; nothing here retries.
                    dismissForceProgressDialog();
                    handler.removeMessages(UPDATING);
                    handler.removeMessages(UPDATE_PERCENT);
                    handler.removeMessages(UPDATE_SUCCESS);
                    handler.removeMessages(UPDATE_FAIL);
                    break;
            }
        }
    };

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void dismissForceProgressDialog() {
        if (forceProgressDialog != null) {
            forceProgressDialog.dismiss();
        }
    }

    public void downloadUpdate() {
        // onStart shows the download dialog, onCompleted and onError close it, and onNext receives
        // the downloaded archive.
        BGAUpgradeUtil.downloadApkFile(downloadUrl, versionName).subscribe(new Subscriber<File>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }

            @Override
            public void onNext(File file) {
                if (file != null) {
                    try {
                        // Sets the activity's clear-cache-on-resume flag before extraction starts.
                        activity.setClearCacheOnResume(true);
                        // Extracts into cacheDir/myCache with the key from ApiConfig, and passes
                        // handler so that the extraction phase is driven by the codes above; a
                        // ZipException is only logged.
                        ZipUtil.unzip(file, activity.getCacheDir().getAbsolutePath() + "/myCache", ApiConfig.getInstance().getFileKey(), handler);
                    } catch (ZipException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStart() {
                showProgressDialog();
            }
        });
    }

    public final void showProgressDialog() {
        // Each dialog is created once and then reused across calls.
        if (progressDialog == null) {
            progressDialog = new DownloadingDialog(activity, false);
        }
        progressDialog.show();
    }

    public final void showForceProgressDialog() {
        if (forceProgressDialog == null) {
            forceProgressDialog = new DownloadingDialog(activity, true);
        }
        forceProgressDialog.show();
    }


}
