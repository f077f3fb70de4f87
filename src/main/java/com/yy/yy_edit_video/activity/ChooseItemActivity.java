package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import c.y.a.a_2;
import c.y.a.b_2;
import c.y.a.c_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityChooseItemBinding;

import java.util.List;
import java.util.Set;

import rx.functions.Action1;

@Route(path = "/yy_image_editor/choose_item_activity")
public class ChooseItemActivity extends BaseActivity {
    public int mode = 0;

    public ActivityChooseItemBinding binding;

    public class ChooseClickListener {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_peiyin) {
                mode = 1;
                pickFiles(b_2.f(b_2.MP4), 1);
            } else if (id == R.id.ll_cut) {
                mode = 2;
                pickFiles(b_2.f(b_2.MP4), 1);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 666:
                int size = requestCode;
                if (size <= 0) return;

                List<String> path = a_2.f(data);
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
        final boolean[] isGranted = new boolean[1];
        new RxPermissions(this).l(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).B(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                isGranted[0] = aBoolean;
            }
        });
        return isGranted[0];
    }

    /**
     * 选择媒体（图片或视频）
     */
    public final void pickFiles(Set<b_2> type, int count) {
        if (!hasStoragePermission()) {
            showToast("未授予读写SD卡权限，请手动授权");
        } else {
            c_2 album = a_2.c(ChooseItemActivity.this).a(type);
            album.b(true);
            album.e(count);
            album.d(new c.y.a.d.b.a_2());
            album.c(666);
        }
    }

}
