package com.video.edit.util;

/** ffmpeg arguments for the video editor's results. */
public class CommandBuilder {

    /** The video's pictures with the recorded voice as its sound, into one MP4. */
    public static String[] build(String videoPath, String voicePath, String targetPath) {
        // Picture stream copied unchanged from the first input; sound taken from the second and
        // re-encoded to AAC.
        return new String[]{"-i", videoPath, "-i", voicePath, "-map", "0:v", "-map", "1:a", "-c:v", "copy", "-c:a", "aac", targetPath};
    }

    /** durationMs of the video from startMs, drawn through the ffmpeg video filter. */
    public static String[] trim(String videoPath, long startMs, long durationMs, String filter, String targetPath) {
        // -ss before -i seeks the input; times are seconds, so 1500 ms becomes "1.5".
        return new String[]{"-ss", String.valueOf(startMs / 1000f), "-i", videoPath, "-t", String.valueOf(durationMs / 1000f),
                "-vf", filter, targetPath};
    }
}
