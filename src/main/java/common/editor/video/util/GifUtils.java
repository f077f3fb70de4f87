package common.editor.video.util;

/** ffmpeg arguments that turn a video into a GIF. */
public class GifUtils {

    /** durationMs of the video from startMs; speed: how many times faster the GIF plays than the video; it keeps 10 frames a second of its own time. */
    public static String[] buildGifCommand(String videoPath, long startMs, long durationMs, String outputPath, String speed) {
        // -ss before -i seeks the input. E.g. startMs 1500, durationMs 3000, speed "2": -ss 1.5 -t
        // 3.0, a 1.5 s GIF, 320 px wide, height keeping the aspect.
        return new String[]{"-ss", String.valueOf(startMs / 1000f), "-t", String.valueOf(durationMs / 1000f), "-i", videoPath,
                "-vf", "setpts=PTS/" + speed + ",fps=10,scale=320:-1", "-f", "gif", outputPath};
    }
}
