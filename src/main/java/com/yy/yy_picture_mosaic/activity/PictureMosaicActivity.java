/*
 * Joins the images at the paths in the photoPaths extra into one tall bitmap, shows it and saves
 * it as a PNG. onCreate wires the click handler into the binding and calls join. If any image
 * fails to decode, it shows a toast and finishes. Otherwise the bitmap is kept in mosaic, which
 * save later compresses to a file. PictureMosaicClickHandler routes the binding's clicks by view
 * id to finish or save.
 */
package com.yy.yy_picture_mosaic.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.yy_picture_mosaic.databinding.ActivityPictureMosaicBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 长拼图：所选图片从上到下拼成一张长图，保存到 FunVideo_Pics
 */
@Route(path = "/yy_picture_mosaic/picture_mosaic_activity")
public class PictureMosaicActivity extends BaseActivity {
    public ActivityPictureMosaicBinding binding;
    public Bitmap mosaic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture_mosaic);
        binding.setHandler(new PictureMosaicClickHandler());
        mosaic = join(getIntent().getStringArrayListExtra("photoPaths"));
        // A failed decode ends the screen before the image view is given anything, so it never
        // receives a null bitmap.
        if (mosaic == null) {
            showToast("图片读取失败");
            finish();
            return;
        }
        binding.imgMosaic.setImageBitmap(mosaic);
    }

    /**
     * 以第一张图的宽度，从上到下拼接；有图片读不出时为 null
     */
    public final Bitmap join(List<String> paths) {
        Bitmap[] pictures = new Bitmap[paths.size()];
        int width = 0;
        int height = 0;
        for (int i = 0; i < paths.size(); i++) {
            pictures[i] = BitmapFactory.decodeFile(paths.get(i));
            if (pictures[i] == null) {
                return null;
            }
            if (i == 0) {
                // Every later picture is scaled to this width.
                width = pictures[0].getWidth();
            }
            // Each height is scaled by width over the picture's own width, using integer division.
            // Example: a first picture of 1080x1920 sets width 1080; a 540x960 picture then adds
            // 960 * 1080 / 540 = 1920, for 3840 in total.
            height += pictures[i].getHeight() * width / pictures[i].getWidth();
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int top = 0;
        for (Bitmap picture : pictures) {
            // Uses the same formula as the first loop, so the drawn strips add up to exactly the
            // bitmap height.
            int scaled = picture.getHeight() * width / picture.getWidth();
            // A null source rect draws the whole picture, stretched into the destination strip at
            // the running top.
            canvas.drawBitmap(picture, null, new Rect(0, top, width, top + scaled), null);
            top += scaled;
        }
        return result;
    }

    public final void save() {
        // Output goes to a FunVideo_Pics folder under the external storage root, created if
        // absent.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunVideo_Pics");
        if (!dir.exists()) {
            dir.mkdir();
        }
        // A millisecond timestamp names each file, so repeated saves write separate files.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on both paths. An IOException keeps the screen open
        // and shows a failure toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            mosaic.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (IOException e) {
            showToast("保存失败");
            return;
        }
        // After a successful write, the full path is shown and the screen closes.
        showToast("已保存到" + file.getAbsolutePath());
        finish();
    }

    public class PictureMosaicClickHandler {
        public void onClick(View v) {
            // Dispatches by view id; clicks from any other view do nothing.
            switch (v.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.tv_save:
                    save();
                    break;
                default:
                    break;
            }
        }
    }
}
