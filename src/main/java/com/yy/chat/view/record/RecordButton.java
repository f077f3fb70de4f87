/*
 * Hold-to-talk button. ACTION_DOWN creates a temp .amr file in the activity's cache dir and starts
 * the AudioRecorder writing to it. ACTION_UP or ACTION_CANCEL stops the recorder and hands the
 * path and whole-second length to the listener. setActivity and setAudioRecord must be called
 * before the first touch, because the down handler uses both. A non-null file marks a recording in
 * progress.
 */
package com.yy.chat.view.record;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.chat.media.audio.AudioRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 按住说话：按下开始录音，松开结束；不足1秒不发送
 */
public class RecordButton extends AppCompatTextView {
    private Activity activity;
    private AudioRecorder audioRecorder;
    private OnRecordListener listener;
    private File file;
    private long startTime;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAudioRecord(AudioRecorder audioRecorder) {
        this.audioRecorder = audioRecorder;
    }

    public void setRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setText("松开 结束");
                try {
                    file = File.createTempFile("voice", ".amr", activity.getCacheDir());
                    audioRecorder.start(file.getPath());
                    startTime = SystemClock.elapsedRealtime();
                } catch (IOException | RuntimeException e) {
                    file = null;
                    Toast.makeText(activity, "录音失败", Toast.LENGTH_SHORT).show();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setText("按住 说话");
                if (file == null) {
                    return true;
                }
                audioRecorder.stop();
                // Elapsed milliseconds are truncated to whole seconds. 1999 ms gives 1, while 950
                // ms gives 0 and counts as too short.
                int length = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
                if (length < 1) {
                    Toast.makeText(activity, "说话时间太短", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onVoiceRecorded(file.getPath(), length);
                }
                // Reset so that a later up without a fresh down does nothing.
                file = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRecordListener {
        void onVoiceRecorded(String filePath, int length);
    }
}
