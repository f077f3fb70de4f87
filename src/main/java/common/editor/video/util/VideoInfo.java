/*
 * Opens the file in the constructor, so a bad path fails there; getDuration returns the
 * retriever's text, or null when the file lacks it, and release() frees the retriever.
 */
package common.editor.video.util;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** What a video file says about itself. */
public class VideoInfo {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public VideoInfo(String path) {
        retriever.setDataSource(path);
    }

    /** The duration in milliseconds. */
    public String getDuration() {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public void release() {
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
    }
}
