/*
 * Shrinks images for upload and writes bitmaps to the app cache. compressImage reads a file at a
 * power-of-two reduced size, and saveImage stores a bitmap as JPEG and returns its path.
 */
package com.yy.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存
 */
public class ImageFileUtil {
    /**
     * Limit on the longer side that the sampling loop compares against.
     */
    private static final int MAX_SIDE = 1280;

    /** 按长边不超过1280像素采样读取 */
    public static Bitmap compressImage(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first decode reads only the dimensions into opts without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = 1;
        // The sample size doubles until the longer side divided by it is at most 1280, using
        // integer division. For example, 4000x3000 tries 4000, then 2000, then 1000, and stops at
        // inSampleSize 4. An unreadable file reports -1 sizes, so the loop does not run.
        while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        // The real decode uses the chosen sample size; BitmapFactory returns null if the file
        // can't be decoded.
        return BitmapFactory.decodeFile(path, opts);
    }

    /** 存为 JPEG（质量80），返回文件路径；没有图片时返回空串 */
    public static String saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // The name uses the current milliseconds, so two saves in the same millisecond target the
        // same file.
        File file = new File(BaseApplication.getContext().getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The try-with-resources closes the stream even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return "";
        }
        return file.getPath();
    }
}
