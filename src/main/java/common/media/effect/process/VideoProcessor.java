package common.media.effect.process;

import common.convert.gif.task.GifConverter;

/** Runs an ffmpeg command that writes a processed video; release() gives up on it. */
public class VideoProcessor extends GifConverter {

    public void release() {
        // cancel(true) also interrupts the running thread; the callback then gets onCancel, not an
        // end.
        cancel(true);
    }
}
