/*
 * Full-screen, non-cancelable dialog that plays a local video file in a VideoView with a
 * MediaController. Tapping the video toggles play and pause, keeps the paused position in
 * position, and shows the status icon while stopped. When playback completes, position goes back
 * to -1, so the next tap restarts from 0. Touches outside and the back key are ignored, so the
 * dialog closes only through iv_back.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.seldelio.chdr.R;

import java.io.File;

public class VideoDialog extends Dialog {
    public Context context;
    public VideoView videoView;
    public ImageView statusIcon;
    public MediaController controller;
    /**
     * Records only whether the file existed when the path was set; it does not track MediaPlayer
     * preparation.
     */
    public boolean prepared = false;
    public boolean playing = false;
    /**
     * -1 means no saved position, and togglePlay treats it as the start.
     */
    public int position = -1;
    public VideoDialog(@NonNull Context context, String videoPath) {
        super(context, R.style.dialog);
        View view = getLayoutInflater()
                .inflate(R.layout.dialog_video,null);
        setContentView(view);
        this.videoView = view.findViewById(R.id.vv_show);
        this.statusIcon = view.findViewById(R.id.iv_video_status);
        getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor("#333333")));
        getWindow()
                .setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.context = context;
        // This runs after videoView, statusIcon and context are assigned, because setVideoPath
        // uses all three.
        this.prepared = setVideoPath(videoPath);
        view.findViewById(R.id.vv_show)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        togglePlay();
                    }
                });
        view.findViewById(R.id.iv_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                    }
                });
    }

    public final boolean setVideoPath(String path){
        File file = new File(path);
        // The completion listener is set whether or not the file exists.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                statusIcon.setVisibility(View.VISIBLE);
                playing = false;
                position = -1;
            }
        });
        // For a missing file no URI or controller is set, and the method returns false.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            controller = new MediaController(context);
            videoView.setMediaController(controller);
            videoView.setVideoURI(uri);
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void close(){
        this.dismiss();
    }

    public void togglePlay(){
        if (playing){
            // Saved before pausing so the next start resumes from here.
            position = videoView.getCurrentPosition();
            videoView.pause();
            statusIcon.setVisibility(View.VISIBLE);
            playing = false;
        }else{
            if (position < 0){
                position = 0;
            }
            // Seeking before start resumes from a pause, and after completion it starts again from
            // 0.
            videoView.seekTo(position);
            videoView.start();
            statusIcon.setVisibility(View.GONE);
            playing = true;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void resume(){
        // Unlike togglePlay, this neither seeks nor hides the status icon, and it sets playing
        // even when no file was set.
        if (prepared){
            videoView.start();
        }
        playing = true;
    }
}
