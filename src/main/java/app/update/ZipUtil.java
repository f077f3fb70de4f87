/*
 * Starts extraction in the background, then a separate polling thread turns the progress monitor's
 * state into handler messages, so unzip returns before the files are out. Only an archive that
 * passes the validity check gets this far, and any later failure reaches the caller only as
 * UPDATE_FAIL.
 */
package app.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;

/**
 * Unzips the update package (its password, if it has one) on zip4j's own thread and tells the
 * handler: UPDATING, UPDATE_PERCENT ("PERCENT"), then UPDATE_SUCCESS ("filePath" of the unzipped
 * APK) or UPDATE_FAIL.
 */
public class ZipUtil {
    private static final int UPDATING = 10000;
    private static final int UPDATE_PERCENT = 10001;
    private static final int UPDATE_SUCCESS = 10002;
    private static final int UPDATE_FAIL = 10003;

    public static void unzip(File zip, String destDir, String password, final Handler handler) throws ZipException {
        ZipFile zipFile = new ZipFile(zip);
        // An invalid archive is reported by exception, before any message is sent.
        if (!zipFile.isValidZipFile()) {
            throw new ZipException("not a zip file: " + zip);
        }
        // The password is set only for encrypted archives, so plain archives ignore the password
        // argument.
        if (zipFile.isEncrypted()) {
            zipFile.setPassword(password);
        }
        String apk = null;
        // Scans every entry; with several .apk entries the last one wins, and with none filePath
        // stays null and the outcome is UPDATE_FAIL even if extraction succeeds.
        for (Object header : zipFile.getFileHeaders()) {
            if (((FileHeader) header).getFileName().endsWith(".apk")) {
                apk = new File(destDir, ((FileHeader) header).getFileName()).getPath();
            }
        }
        final String filePath = apk;
        final ProgressMonitor monitor = zipFile.getProgressMonitor();
        // extractAll then returns at once while the monitor tracks the work; otherwise the call
        // would block and the poll loop would never see a busy state.
        zipFile.setRunInThread(true);
        zipFile.extractAll(destDir);
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(UPDATING);
                // Polls about every 100 ms, so a 3-second unzip sends some 30 percent messages. If
                // extraction has already ended, the loop is skipped and only the result is
                // checked.
                while (monitor.getState() == ProgressMonitor.STATE_BUSY) {
                    Message percent = handler.obtainMessage(UPDATE_PERCENT);
                    Bundle data = new Bundle();
                    data.putInt("PERCENT", monitor.getPercentDone());
                    percent.setData(data);
                    handler.sendMessage(percent);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // On interrupt the loop ends early and the result is read as it stands,
                        // which reports failure unless extraction had already succeeded.
                        break;
                    }
                }
                if (monitor.getResult() == ProgressMonitor.RESULT_SUCCESS && filePath != null) {
                    Message success = handler.obtainMessage(UPDATE_SUCCESS);
                    Bundle data = new Bundle();
                    data.putString("filePath", filePath);
                    success.setData(data);
                    handler.sendMessage(success);
                } else {
                    handler.sendEmptyMessage(UPDATE_FAIL);
                }
            }
        }).start();
    }
}
