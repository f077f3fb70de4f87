/*
 * Entry screen that lets the user pick one MP4 video and then opens either the dubbing screen or
 * the trim screen with its path. A tap sets mode to 1 or 2 and starts the picker, which first asks
 * for storage permission. The picker returns through onActivityResult under request code 666,
 * where mode chooses the route and the first picked path is passed as the videoPath extra. mode is
 * state shared between the click and the result, so it must be set before pickFiles runs.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.seldelio.chdr.R;
import com.yy.yy_edit_video.databinding.ActivityChooseItemBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Set;

import rx.functions.Action1;

@Route(path = "/yy_image_editor/choose_item_activity")
public class ChooseItemActivity extends BaseActivity {
    /**
     * Stays 0 until a choice is made; 1 means dubbing and 2 means trimming. With 0, a picker
     * result opens nothing.
     */
    public int mode = 0;

    public ActivityChooseItemBinding binding;

    /**
     * Bound to the layout through setItem; the clicked view's id selects the action.
     */
    public class ChooseClickListener {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_peiyin) {
                mode = 1;
                pickFiles(MimeType.of(MimeType.MP4), 1);
            } else if (id == R.id.ll_cut) {
                mode = 2;
                pickFiles(MimeType.of(MimeType.MP4), 1);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves mode unchanged, so a later pick reuses it unless a tap sets it
        // again.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 666:
                List<String> path = Matisse.obtainPathResult(data);
                int size = path.size();
                // The picker can return an empty list, and then nothing is opened. Because
                // maxSelectable is 1, only path.get(0) is used.
                if (size <= 0) return;

                switch (mode) {
                    case 1:
                        ARouter.getInstance().build("/yy_edit_video/dubbing_activity").withString("videoPath", path.get
                                (0)).navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/yy_edit_video/trim_video_activity").withString("videoPath", path.get(0)).navigation();
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen();
        binding = DataBindingUtil.setContentView(ChooseItemActivity.this, R.layout
                .activity_choose_item);
        binding.setItem(new ChooseClickListener());
    }

    public final boolean hasStoragePermission() {
        // A one-element array lets the anonymous callback write the result; the method returns
        // whatever the array holds when request returns.
        final boolean[] isGranted = new boolean[1];
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                isGranted[0] = aBoolean;
            }
        });
        return isGranted[0];
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //授权后继续选择视频
        if (grantResults.length > 0 && isAllGranted(grantResults)) {
            pickFiles(MimeType.of(MimeType.MP4), 1);
        }
    }

    /**
     * 选择媒体（图片或视频）
     */
    public final void pickFiles(Set<MimeType> type, int count) {
        if (!hasStoragePermission()) {
            showToast("未授予读写SD卡权限，请手动授权");
        } else {
            // countable plus maxSelectable(count) limits the selection; results come back under
            // request code 666, the case handled in onActivityResult.
            SelectionCreator album = Matisse.from(ChooseItemActivity.this).choose(type);
            album.countable(true);
            album.maxSelectable(count);
            album.imageEngine(new GlideEngine());
            album.forResult(666);
        }
    }

}
