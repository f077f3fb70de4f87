/*
 * Starts the system camera or the document picker for an image, and leaves the result to the
 * caller's onActivityResult.
 */
package app.photo.select.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import lib.common.media.camera.CameraConstants;

/**
 * 拍照（请求码5001，照片写到媒体库新条目 CameraConstants.photoUri）与相册选图（5002）
 */
public class PhotoSelectUtil {

    public static void openCamera(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The empty media-store entry is created first so the camera writes straight into it. Its
        // Uri stays in the shared static field so it can be read once the result arrives, and a
        // later call overwrites it.
        CameraConstants.photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CameraConstants.photoUri);
        activity.startActivityForResult(intent, 5001);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 5002);
    }
}
