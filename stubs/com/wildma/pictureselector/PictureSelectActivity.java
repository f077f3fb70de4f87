// Stands in for PictureSelector's own screen (com.wildma.pictureselector.PictureSelectActivity, see
// PictureSelector): it opens the system picker for one image, reads the picked picture through the
// content resolver, crops it to the asked ratio and size when cropping is on, saves it in the app's
// cache and answers RESULT_OK with its PictureBean under PICTURE_RESULT; cancelled, it answers cancelled.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".png");
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                if (picture != null) {
                    crop(picture).compress(Bitmap.CompressFormat.PNG, 100, out);
                    setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, new PictureBean(file.getAbsolutePath())));
                }
            } catch (IOException e) {
                // unreadable: answered as cancelled
            }
        }
        finish();
    }

    /** The largest centred part of the asked ratio, at the asked size; the whole picture when cropping is off. */
    private Bitmap crop(Bitmap picture) {
        Intent asked = getIntent();
        if (!asked.getBooleanExtra("crop", false)) {
            return picture;
        }
        int aspectX = asked.getIntExtra("aspectX", 1);
        int aspectY = asked.getIntExtra("aspectY", 1);
        int width = Math.min(picture.getWidth(), picture.getHeight() * aspectX / aspectY);
        int height = width * aspectY / aspectX;
        Bitmap part = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        return Bitmap.createScaledBitmap(part, asked.getIntExtra("outputX", width), asked.getIntExtra("outputY", height), true);
    }
}
