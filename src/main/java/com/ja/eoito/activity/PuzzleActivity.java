/*
 * Builds a picture collage in which each tapped image slot either opens a one-image Matisse picker
 * or, in delete mode, is reset to the add placeholder. The tapped slot is kept in
 * selectedImageView so that onActivityResult knows where Glide should load the picked image. The
 * done button renders contentLayout to a PNG in the FunVideo_Pics folder, hands it to AlbumHelper
 * and the media scanner, and closes the activity. Storage permission is requested through
 * RxPermissions before the picker opens.
 */
package com.ja.eoito.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.seldelio.chdr.R;
import com.ja.eoito.databinding.ActivityPuzzleBinding;
import com.media.app.album.base.AlbumHelper;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

/**
 * 拼图
 */
@Route(path = "/layout_module/puzzle_activity")
public class PuzzleActivity extends BaseActivity {
    public ActivityPuzzleBinding binding;
    /**
     * Toggled by the delete button; decides what onImageClick does with a tapped slot.
     */
    public boolean deleteMode;
    /**
     * The slot tapped last; onActivityResult loads the picked image into it, so it must be set
     * before the picker opens.
     */
    public ImageView selectedImageView;

    @Autowired
    public String imagePath;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_puzzle);
        binding.setPresenter(new ClickHandler());
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 666 matches the forResult code in openImagePicker; with maxSelectable set to 1, the
            // first path is the picked image.
            if (requestCode == 666) {
                List<String> mData = Matisse.obtainPathResult(data);
                Glide.with(this)
                        .load(mData.get(0))
                        .centerCrop()
                        .into(selectedImageView);
            }
        }
    }

    public final boolean hasStoragePermission() {
        // A one-element array lets the anonymous callback write a value this method can read, and
        // it starts as false.
        final boolean[] status = new boolean[1];
        // Only the result already delivered by the subscription is returned
        new RxPermissions(PuzzleActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        status[0] = aBoolean;
                    }
                });
        return status[0];
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer to the request made by the tapped image slot
        if (isAllGranted(grantResults)) {
            // When isAllGranted accepts the results, the picker opens for one image; otherwise a
            // message is shown.
            openImagePicker(MimeType.ofImage(), 1);
        } else {
            showMessage(getString(R.string.weishouquan));
        }
    }

    public final void openImagePicker(Set<MimeType> set, int count) {
        // Returns without opening the picker unless the permission check reports true at this
        // moment.
        if (!hasStoragePermission()) {
            return;
        }
        SelectionCreator mSelector = Matisse.from(this)
                .choose(set);
        mSelector.countable(true);
        mSelector.maxSelectable(count);
        mSelector.imageEngine(new GlideEngine());
        mSelector.forResult(666);
    }

    public class ClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                // Shows the spinner, then posts the save to contentLayout's queue so it runs after
                // this click returns; the spinner is hidden once writeViewToFile returns.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.contentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        writeViewToFile(PuzzleActivity.this, binding.contentLayout);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            } else if (id == R.id.ll_delete) {
                deleteMode = !deleteMode;
                if (deleteMode) {
                    binding.titleText.setText(getString(R.string.dianjishanchu));
                } else {
                    binding.titleText.setText(getString(R.string.shanchu));
                }
            }

        }

        public void onImageClick(View view) {
            selectedImageView = (ImageView) view;
            if (deleteMode) {
                // Delete mode only resets the slot's picture to the add placeholder and opens no
                // picker.
                selectedImageView.setImageResource(R.mipmap.img_puzzle_add);
            } else {
                openImagePicker(MimeType.ofImage(), 1);
            }
        }

    }


    /**
     * Unlike the LinesActivity version, the fill is transparent, so areas the view does not paint
     * stay clear in the PNG.
     */
    public static Bitmap createBitmapFromView(View view) {
        int width = view.getWidth();
        int difheight = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, difheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        // Moves the view to the origin at its current size so it draws from the bitmap's top-left
        // corner.
        view.layout(0, 0, width, difheight);
        view.draw(canvas);
        return bitmap;
    }


    public static String writeViewToFile(final BaseActivity activity, View view) {
        Bitmap bitmap = createBitmapFromView(view);
        String filePath = "";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                final long time = System.currentTimeMillis();
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunVideo_Pics";
                if (!new File(path).exists()) {
                    // mkdir creates only the last folder level, which is enough here because the
                    // parent is the storage root.
                    new File(path).mkdir();
                }
                // The <milliseconds>.png name is what lets MyWorkActivity's reverse sort list
                // newer works first.
                File file = new File(path, time + ".png");
                FileOutputStream out = new FileOutputStream(file);
                filePath = file.getAbsolutePath();
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
                // AlbumHelper receives the path parsed as a Uri; both of its callback methods do
                // nothing.
                AlbumHelper.getInstance().saveImage(activity, Uri.parse(filePath), new AlbumHelper.Callback() {
                    @Override
                    public void onDone() {

                    }

                    @Override
                    public void onResult(Integer value) {

                    }
                });
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
                // runOnUiThread keeps both the showMessage call and the Toast on the main thread,
                // so the saved message appears twice.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showMessage(activity.getString(R.string.yibaocun));
                        Toast.makeText(activity, R.string.yibaocun, Toast.LENGTH_SHORT).show();
                    }
                });


            } else {
                throw new Exception("创建文件失败");
            }
        } catch (Exception e) {
            // A failure leaves the activity open and returns an empty path, while a successful
            // save ends by finishing the activity.
            activity.showMessage("保存失败");
            return "";
        }
        view.destroyDrawingCache();
        activity.finish();
        return filePath;
    }
}
