/*
 * A thread that opens the video once, steps through the range at a fixed interval, scales each
 * frame to the thumb size, writes it to outDir and sends the path and time to the handler as a
 * MSG_SAVE_SUCCESS message. cancel() may be called from another thread and stops the loop before
 * the next frame.
 */
package common.editor.video.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import common.editor.video.model.ThumbInfo;

/** Takes count frames evenly spread over [startMs, endMs) of a video, saves them as JPEGs and posts each one. */
public class ThumbTask extends Thread {
    public static final int MSG_SAVE_SUCCESS = 0;
    private final int thumbWidth;
    private final int thumbHeight;
    private final Handler handler;
    private final String videoPath;
    private final String outDir;
    private final long startMs;
    private final long endMs;
    private final int count;
    /**
     * volatile so that the flag set by cancel() on another thread is seen by run().
     */
    private volatile boolean cancelled;

    public ThumbTask(int thumbWidth, int thumbHeight, Handler handler, String videoPath, String outDir,
                     long startMs, long endMs, int count) {
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outDir = outDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Integer division: start 0, end 10000 and count 10 give 1000, so frames are taken at
            // 0, 1000, ..., 9000 ms. A count of 0 throws ArithmeticException here; the catch
            // prints it and nothing is posted.
            long interval = (endMs - startMs) / count;
            for (int i = 0; i < count && !cancelled; i++) {
                long time = startMs + i * interval;
                // The retriever takes microseconds, hence the factor 1000; OPTION_CLOSEST_SYNC
                // returns the nearest sync frame, so the picture may come from near the time
                // rather than exactly at it.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    // A missing frame is skipped, so fewer than count messages can arrive.
                    continue;
                }
                // The current time plus the frame time keeps names apart between runs that write
                // to the same folder.
                File file = new File(outDir, System.currentTimeMillis() + "_" + time + ".jpeg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    Bitmap.createScaledBitmap(frame, thumbWidth, thumbHeight, true).compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                ThumbInfo info = new ThumbInfo();
                info.path = file.getAbsolutePath();
                info.time = time;
                // Checked again after the slow save, so no message is sent once cancel has been
                // seen.
                if (!cancelled) {
                    handler.sendMessage(handler.obtainMessage(MSG_SAVE_SUCCESS, info));
                }
            }
            retriever.release();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
