/*
 * Plays a chosen video muted while it records the microphone, then mixes the recording into the
 * video as a new MP4. The path reaches videoPath through ARouter injection, and onCreate asks for
 * storage and audio permissions. It then wires the video view so the listener's onStart triggers
 * startRecording, and so completion calls stopRecording, builds a mix command and runs it with
 * GifConverter. A progress bar shows until that run succeeds or fails. recorder and voiceFile are
 * shared between the start and completion callbacks, and onDestroy releases a recorder that is
 * still open.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.video.edit.util.CommandBuilder;
import com.yy.base.BaseActivity;
import com.seldelio.chdr.R;
import com.yy.yy_edit_video.databinding.ActivityDubbingBinding;
import com.yy.yy_edit_video.view.ListenerVideoView;

import java.io.File;
import java.io.IOException;

import common.convert.gif.task.GifCallback;
import common.convert.gif.task.GifConverter;

import rx.functions.Action1;

@Route(path = "/yy_edit_video/dubbing_activity")
public class DubbingActivity extends BaseActivity {

    public ActivityDubbingBinding binding;

    @Autowired(name = "videoPath")
    public String videoPath = "";

    public String voicePath;

    public String[] mixCommand;

    /**
     * Recordings go under the external storage root in tool/Downloader/voice; startRecording
     * creates the folder if it is absent.
     */
    public File voiceDir = new File(Environment.getExternalStorageDirectory(), "/tool/Downloader/voice/");

    public File voiceFile;

    /**
     * Non-null only while a recording runs; startRecording does nothing while it is set, so a
     * second onStart does not open a second recorder.
     */
    public MediaRecorder recorder;

    public DubbingActivity() {
    }

    public class BackClickListener {
        public void onClick(View view) {
            if (view.getId() == R.id.back)
                finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen();
        binding = DataBindingUtil.setContentView(DubbingActivity.this, R.layout.activity_dubbing);
        binding.setItem(new BackClickListener());
        // Injection runs after the layout is set but before videoPath is read below.
        ARouter.getInstance().inject(this);

        // Without permission the method stops here, so no player or listeners are set up;
        // onRequestPermissionsResult recreates the activity after a grant to run this setup again.
        if (!hasPermissions()) {
            showToast(getString(R.string.qingshouquan));
            return;
        }

        MediaController controller = new MediaController(this);
        controller.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoURI(Uri.parse(videoPath));
        binding.videoView.setListener(new ListenerVideoView.Listener() {

            @Override
            public void onStart() {
                startRecording();
            }

        });

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback runs at zero volume on both channels while the voice is recorded.
                mp.setVolume(0.0F, 0.0F);
                showToast(getString(R.string.bofangkaishipeiyin));
            }
        });

        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.progressBar.setVisibility(View.VISIBLE);
                voicePath = stopRecording();
                String targetPath;
                // Output goes to the external storage root when it is mounted, otherwise to the
                // app's internal files folder; the name is the current time in milliseconds plus
                // ".mp4".
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    targetPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + System.currentTimeMillis() + ".mp4";
                } else {
                    targetPath = getFilesDir().getAbsolutePath()
                            + File.separator + System.currentTimeMillis() + ".mp4";
                }
                // CommandBuilder.build combines the video, recorded voice and target paths into
                // the argument array passed to execute below.
                mixCommand = CommandBuilder.build(videoPath, voicePath, targetPath);
                // Only failure and success hide the progress bar; progress and cancel leave it
                // showing.
                new GifConverter().setCallback(new GifCallback() {
                    @Override
                    public void onFailure(@Nullable String output) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onProgress(@Nullable Integer timeMs) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(@Nullable String output) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }).execute(mixCommand);
            }
        });
    }

    public final boolean hasPermissions() {
        final boolean[] isGranted = new boolean[1];
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO).subscribe(new Action1<Boolean>() {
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
        //授权后重新打开配音
        if (grantResults.length > 0 && isAllGranted(grantResults)) {
            recreate();
        }
    }

    /**
     * stopRecording calls getAbsolutePath on this result, so startRecording must have created a
     * file first.
     */
    public File getVoiceFile() {
        if (voiceFile == null) {
            return null;
        }
        return voiceFile;
    }

    /**
     * 开始录音
     */
    public final void startRecording() {
        if (recorder == null) {
            // Each recording gets a new file named by the current milliseconds.
            voiceFile = new File(voiceDir, System.currentTimeMillis() + ".amr");
            if (!voiceDir.exists()) {
                voiceDir.mkdirs();
            }
            if (!voiceFile.exists()) {
                try {
                    voiceFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // MediaRecorder needs this order: source, output format, encoder and output file, then
            // prepare and start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * 停止录音
     */
    public final String stopRecording() {
        // Stops and releases only a running recorder, then returns the path of the last file
        // created by startRecording.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        return getVoiceFile().getAbsolutePath();
    }

    @Override
    public void onDestroy() {
        //离开时释放录音
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }

}
