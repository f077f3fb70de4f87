/*
 * Records microphone audio into an AMR-NB file at a given path; start and stop must be called as a
 * pair on one instance.
 */
package com.yy.chat.media.audio;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * 录音：麦克风录成 AMR 文件
 */
public class AudioRecorder {
    private MediaRecorder recorder;

    public void start(String path) throws IOException {
        // MediaRecorder requires this order: source, output format, encoder, output file, prepare,
        // start. Reordering throws IllegalStateException.
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        recorder.prepare();
        recorder.start();
    }

    /**
     * Does nothing if start was never called or stop already ran.
     */
    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // 录音过短时 stop 会失败，文件仍按时长判断
            }
            // Release runs even when stop threw, so the recorder is always freed and the field
            // cleared.
            recorder.release();
            recorder = null;
        }
    }
}
