package com.media.app.album.base;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/** Puts a saved picture into the system album (MediaStore). */
public class AlbumHelper {
    private static final AlbumHelper INSTANCE = new AlbumHelper();

    public static AlbumHelper getInstance() {
        return INSTANCE;
    }

    /** Inserts the picture at the uri's path into the album; onResult gets 1 when it is in, 0 when not. */
    public void saveImage(Context context, Uri uri, Callback callback) {
        int saved;
        try {
            // A null return from insertImage and any exception are both reported as 0.
            saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), uri.getPath(),
                    uri.getLastPathSegment(), null) == null ? 0 : 1;
        } catch (Exception e) {
            saved = 0;
        }
        callback.onResult(saved);
        callback.onDone();
    }

    public interface Callback {
        void onDone();

        void onResult(Integer value);
    }
}
