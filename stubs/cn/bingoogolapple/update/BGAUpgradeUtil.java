// Stands in for BGAUpdate's BGAUpgradeUtil (cn.bingoogolapple:bga-update): the served builds need
// the pre-androidx support library. Downloads the update file into the cache (the progress goes to
// getDownloadProgressEventObservable, on the main thread) and hands a package file to the system
// installer.
package cn.bingoogolapple.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.yy.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class BGAUpgradeUtil {
    private static final Subject<BGADownloadProgressEvent, BGADownloadProgressEvent> PROGRESS =
            PublishSubject.<BGADownloadProgressEvent>create().toSerialized();

    public static Observable<BGADownloadProgressEvent> getDownloadProgressEventObservable() {
        return PROGRESS.onBackpressureDrop().observeOn(AndroidSchedulers.mainThread());
    }

    /** The file at url, saved as the update of the given version; on the main thread when done. */
    public static Observable<File> downloadApkFile(final String url, final String version) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                File file = new File(BaseApplication.getContext().getCacheDir(), "upgrade_" + version);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    long total = connection.getContentLengthLong();
                    long progress = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress += n;
                        PROGRESS.onNext(new BGADownloadProgressEvent(progress, total));
                    }
                } finally {
                    connection.disconnect();
                }
                return file;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Opens the system installer on the package file (through the app's FileProvider from Android 7). */
    public static void installApk(File apk) {
        Context context = BaseApplication.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apk);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(intent.setDataAndType(uri, "application/vnd.android.package-archive"));
    }
}
