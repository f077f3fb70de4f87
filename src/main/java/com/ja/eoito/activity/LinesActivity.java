/*
 * Shows an image passed by path with a line of text that the user can resize and rewrite, then
 * saves the composed layout as a PNG. ClickHandler drives every action by view id, and fontSize is
 * state shared between the size buttons and the text view. Saving runs createBitmapFromView inside
 * writeViewToFile, asks the media scanner to index the file and closes the activity on success.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.seldelio.chdr.R;
import com.ja.eoito.databinding.ActivityLinesBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 文字排版
 */
@Route(path = "/layout_module/lines_activity")
public class LinesActivity extends BaseActivity {
    public ActivityLinesBinding binding;
    /**
     * Text size in sp passed to setTextSize; the size buttons keep it between 10 and 50 inclusive.
     */
    public float fontSize = 16;
    @Autowired
    public String imagePath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lines);
        binding.setPresenter(new ClickHandler());
        // Injection has to come before the Glide call, because the load reads imagePath.
        ARouter.getInstance().inject(this);
        Glide.with(this)
                .load(imagePath)
                .centerInside()
                .into(binding.backgroundImage);
    }

    /**
     * Created while the activity is constructed, so its posted tasks run on the main thread.
     */
    public Handler handler = new Handler();

    public final Bitmap createBitmapFromView(View view) {
        int width = view.getWidth();
        int difheight = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, difheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Places the view at the bitmap's origin at its current size so draw() paints from the
        // top-left corner, and the white fill shows wherever the view itself is transparent.
        view.layout(0, 0, width, difheight);
        view.draw(canvas);
        return bitmap;
    }


    public final String writeViewToFile(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        Bitmap bitmap = createBitmapFromView(view);
        String filePath = "";
        try {
            // Files go to the root of external storage as <milliseconds>.png, not into the
            // FunVideo_Pics folder that MyWorkActivity lists.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sdCardDir = Environment.getExternalStorageDirectory();
                long time = System.currentTimeMillis();
                File file = new File(sdCardDir, time + ".png");
                FileOutputStream out = new FileOutputStream(file);
                filePath = file.getAbsolutePath();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
                // 发送广播，通知刷新图库的显示
                this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));

            } else {
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            // On any failure, including unmounted storage, the activity stays open and an empty
            // path is returned.
            showMessage("保存失败");
            return "";
        }
        view.destroyDrawingCache();
        handler.post(new Runnable() {
            @Override
            public void run() {

            }
        });
       // Reached only after a successful save, so the activity closes once the file exists.
       finish();
        return filePath;
    }

    public class ClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // Posting defers the save until this click handler has returned; the path it
                // returns is not used here.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        writeViewToFile(binding.contentLayout);
                    }
                });
            } else if (id == R.id.fl_enlarge) {
                // Steps of one from 16 always land exactly on 50 and 10, so an equality test
                // bounds the range; for example, 34 enlarge taps reach 50 and the next tap only
                // shows the message.
                if (fontSize == 50) {
                    showMessage("当前是最大字号");
                } else {
                    fontSize++;
                    binding.linesText.setTextSize(fontSize);
                }
            } else if (id == R.id.fl_reduce) {
                if (fontSize == 10) {
                    showMessage("当前是最小字号");
                } else {
                    fontSize--;
                    binding.linesText.setTextSize(fontSize);
                }
            } else if (id == R.id.fl_text) {
                // Swaps the toolbar for the edit panel and seeds the input with the current text;
                // tv_add does the reverse and copies the input back into the text view.
                binding.toolLayout.setVisibility(View.GONE);
                binding.editLayout.setVisibility(View.VISIBLE);
                binding.inputEdit.setText(binding.linesText.getText().toString());
            } else if (id == R.id.tv_add) {
                binding.toolLayout.setVisibility(View.VISIBLE);
                binding.editLayout.setVisibility(View.GONE);
                binding.linesText.setText(binding.inputEdit.getText().toString());
            }
        }
    }
}
