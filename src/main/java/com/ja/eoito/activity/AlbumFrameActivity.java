/*
 * Shows the image at the path passed by the router and lets the user lay a tapped frame picture
 * over it. On done it saves the content layout while a progress bar shows. Click handling goes
 * through a presenter object set on the binding.
 */
package com.ja.eoito.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.ja.eoito.databinding.ActivityAlbumFrameBinding;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;

/**
 * 相框
 */
@Route(path = "/layout_module/frame_activity")
public class AlbumFrameActivity extends BaseActivity {
    public ActivityAlbumFrameBinding binding;
    @Autowired
    public String imagePath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_frame);
        binding.setPresenter(new ClickHandler());
        // Injection runs before the load below, so imagePath holds the routed value when Glide
        // reads it.
        ARouter.getInstance().inject(this);
        Glide.with(this)
                .load(imagePath)
                .centerCrop()
                .into(binding.contentImage);
    }

    public class ClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // Writing the layout runs on a new thread so the main thread keeps drawing the
                // progress bar.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PuzzleActivity.writeViewToFile(AlbumFrameActivity.this, binding.contentLayout);
                    }
                }).start();
            }
        }

        public void onFrameClick(View view) {
            // Takes a new drawable from the constant state, because one Drawable instance can
            // serve only one view as its callback.
            binding.frameImage.setImageDrawable(((ImageView) view).getDrawable().getConstantState().newDrawable());
        }
    }
}
