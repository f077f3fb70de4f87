package lib.common.media.camera;

import android.net.Uri;

import java.io.File;

/** A file path as a file Uri and back. */
public final class FileUtils {

    private FileUtils() {
    }

    public static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static String toFilePath(Uri uri) {
        return uri.getPath();
    }
}
