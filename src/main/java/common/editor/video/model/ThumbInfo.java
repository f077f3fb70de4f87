package common.editor.video.model;

/** A saved frame of a video: its file and its time (ms). */
public class ThumbInfo {
    public String path;
    /**
     * Milliseconds from the video's start, as asked for; the saved frame is the nearest sync
     * frame.
     */
    public long time;
}
