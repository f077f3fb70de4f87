package com.app.base.util;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /** Deletes the folder with all it holds. */
    public static void deleteFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
