package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.DebugLog;
import com.seldelio.chdr.R;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityPhotoFrameBinding;

@Route(path = "/app/photo_frame_activity")
public class PhotoFrameActivity extends BaseActivity {
    public ActivityPhotoFrameBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_frame);
        binding.setHandler(new PhotoFrameClickHandler());

    }


    public class PhotoFrameClickHandler {
        public void onClick(View v) {
            PictureSelector.create(PhotoFrameActivity.this, 21).selectPicture(true, 200, 200, 1, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 21) {
            if (data != null) {
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                String imagePath = pictureBean.getPath();
                ARouter.getInstance().build("/layout_module/frame_activity").withString("imagePath",imagePath).navigation();
                DebugLog.logError(imagePath);
            }
        }
    }
}
