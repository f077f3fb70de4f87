package common.editor.video.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** The app's file helper: the editor's working folders, deleting, a path as a file Uri and back. */
public class FileUtils {

    /** Where the thumbnails go. */
    public static String getCachePath(Context context) {
        return getDirPath(context, "small_video/thumb");
    }

    /** A folder in the (external, else internal) cache, made if missing. */
    public static String getDirPath(Context context, String dirName) {
        // getExternalCacheDir() is null when shared storage is unavailable; the internal cache is
        // used then.
        File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(cache, dirName);
        // The path comes back whether or not mkdirs made it; an existing folder is kept.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Deletes a file or a folder with all it holds. */
    public static void deleteFile(File file) {
        // listFiles() is null for a plain file or a folder it can't read; children go first
        // because a folder deletes only when empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** Deletes the folder with all it holds. */
    public static void deleteFolder(String path) {
        deleteFile(new File(path));
    }

    public static Uri toUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Gives a file path for file: Uris such as those of toUri.
     */
    public static String toFilePath(Uri uri) {
        return uri.getPath();
    }
}
