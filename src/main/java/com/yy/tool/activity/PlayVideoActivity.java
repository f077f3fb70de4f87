package com.yy.tool.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityPlayVideoBinding;

@Route(path = "/app/play_video_activity")
public class PlayVideoActivity extends BaseActivity {
    @Autowired(name = "videoPath")
    public String videoPath = "";
    public ActivityPlayVideoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        binding.setHandler(new PlayVideoClickHandler());
        MediaController mc = new MediaController(this);
        mc.setMediaPlayer(binding.videoView);

        binding.videoView.setMediaController(mc);
        binding.videoView.setVideoURI(Uri.parse(videoPath));
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });


    }



    public class PlayVideoClickHandler {
        public void onClick(View v) {
            if (v.getId()==R.id.back){
                finish();
            }
        }
    }
}
