/*
 * load() wraps the read in an Observable that runs on RxJava's io scheduler and delivers to the
 * given observer on the Android main thread.
 */
package common.module.app.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Reads a file's picture off the main thread (a video's first frame) and hands it over on the main thread. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String path, Observer<Bitmap> observer) {
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap bitmap;
            // Any path that contains mp4, even in a folder name, takes the video route; other
            // files are decoded as images.
            if (path.contains("mp4")) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(path);
                bitmap = retriever.getFrameAtTime();
                retriever.release();
            } else {
                bitmap = BitmapFactory.decodeFile(path);
            }
            // RxJava refuses a null value, so a failed decode reaches the observer as onError
            // instead of onNext; exceptions thrown by setDataSource end there too.
            emitter.onNext(bitmap);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
