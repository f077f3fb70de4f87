package common.convert.gif.task;

import androidx.annotation.Nullable;

/** What becomes of an ffmpeg command run by GifConverter (on the main thread). */
public interface GifCallback {
    /**
     * output is ffmpeg's text of the last command run; it may be null.
     */
    void onFailure(@Nullable String output);

    /**
     * How far into the output ffmpeg's statistics have got.
     */
    void onProgress(@Nullable Integer timeMs);

    void onCancel();

    void onSuccess(@Nullable String output);
}
