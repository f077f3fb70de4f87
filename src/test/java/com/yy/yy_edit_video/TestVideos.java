/*
 * Makes small MP4 clips with the ffmpeg command-line tool and reads their properties back with
 * ffprobe. It also registers, with Robolectric's MediaMetadataRetriever and MediaPlayer shadows,
 * what a device would report for a clip. Every command runs through bytes, which collects standard
 * output and turns a nonzero exit or an I/O failure into an AssertionError naming the command, so
 * the calling test fails at once. Calling make and then feed gives a video an activity can open,
 * while streams, duration, frameCount and colours inspect the files an activity writes.
 */
package com.yy.yy_edit_video;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tiny videos made by Debian's ffmpeg, and what the device would read of them fed to Robolectric's shadows. */
public final class TestVideos {
    private TestVideos() {
    }

    /** A 32x24 test picture at 10 frames a second, seconds long (with a tone when sound is asked for). */
    public static File make(File dir, int seconds, boolean sound) {
        // nanoTime keeps names apart when one test makes several videos in the same folder.
        File video = new File(dir, "v" + System.nanoTime() + ".mp4");
        // The lavfi testsrc source draws a moving test pattern; at 10 frames a second, a 2-second
        // clip has 20 frames.
        List<String> args = new ArrayList<>(Arrays.asList("-f", "lavfi", "-i", "testsrc=size=32x24:rate=10:duration=" + seconds));
        if (sound) {
            // A second lavfi input adds a sine tone of the same length as an audio stream.
            args.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=duration=" + seconds));
        }
        // The output path goes last, as ffmpeg takes it as the output file.
        args.addAll(Arrays.asList("-pix_fmt", "yuv420p", video.getPath()));
        ffmpeg(args.toArray(new String[0]));
        return video;
    }

    /** Tells the retriever and the player the video's duration and frames (every 100 ms), as a device would read them. */
    public static void feed(File video) {
        String path = video.getAbsolutePath();
        // ffprobe prints the duration in seconds, such as "2.000000", which times 1000 and rounded
        // gives 2000 ms.
        int ms = (int) Math.round(Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", path).trim()) * 1000);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        // MediaInfo takes the duration and a preparation delay, here 0, so the shadow player
        // prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(ms, 0));
        File frames = new File(video.getParentFile(), video.getName() + "-frames");
        frames.mkdirs();
        // Writes one PNG per 100 ms, numbered from 1 by the %d pattern.
        ffmpeg("-i", path, "-vf", "fps=10", new File(frames, "%d.png").getPath());
        File[] files = frames.listFiles();
        // listFiles gives no order, but each frame's time comes from its name, so the order does
        // not matter.
        for (File f : files) {
            // "1.png" gives index 0 and time 0, while "15.png" gives index 14 and 1,400,000 µs,
            // that is 1.4 s, since retriever frame times are in microseconds.
            int i = Integer.parseInt(f.getName().replace(".png", "")) - 1;
            ShadowMediaMetadataRetriever.addFrame(path, i * 100_000L, BitmapFactory.decodeFile(f.getPath()));
        }
    }

    /** The stream types (video, audio) of a media file. */
    public static List<String> streams(File file) {
        // The csv output puts one codec_type per stream per line, so "video\naudio" splits into
        // [video, audio], in stream order.
        return Arrays.asList(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0",
                file.getPath()).trim().split("\\s+"));
    }

    /**
     * Length of the file's container in seconds, as ffprobe reports it.
     */
    public static double duration(File file) {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                file.getPath()).trim());
    }

    public static int frameCount(File file) {
        // -count_frames decodes the whole first video stream, so the count is of frames actually
        // read rather than one taken from a header.
        return Integer.parseInt(run("ffprobe", "-v", "error", "-count_frames", "-select_streams", "v:0", "-show_entries",
                "stream=nb_read_frames", "-of", "csv=p=0", file.getPath()).trim());
    }

    /** The colours (r, g, b of 4x3 pixels) of the frame at the second. */
    public static int[] colours(File file, double second) {
        // Seeks to the second, scales that frame to 4x3 and writes raw rgb24 to standard output: 4
        // × 3 pixels × 3 bytes gives 36 values, row by row.
        byte[] rgb = bytes("ffmpeg", "-v", "error", "-ss", String.valueOf(second), "-i", file.getPath(), "-frames:v", "1",
                "-vf", "scale=4:3", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        int[] colours = new int[rgb.length];
        for (int i = 0; i < rgb.length; i++) {
            // Java bytes are signed, so the mask turns -1 into 255 and keeps every value in 0 to
            // 255.
            colours[i] = rgb[i] & 255;
        }
        return colours;
    }

    public static void ffmpeg(String... args) {
        // -y overwrites an existing output without asking, and -v error limits the log to errors.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
        command.addAll(Arrays.asList(args));
        run(command.toArray(new String[0]));
    }

    private static String run(String... command) {
        // Decodes the output with the platform's default charset.
        return new String(bytes(command));
    }

    private static byte[] bytes(String... command) {
        try {
            // Standard error goes straight to the test's own output, so ffmpeg's messages show up
            // and do not sit in an unread pipe.
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Standard output is read to the end before waitFor; otherwise a full pipe could keep
            // the process from ever exiting.
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            // The joined command is the failure message, so a nonzero exit shows what was run.
            assertEquals(String.join(" ", command), 0, process.waitFor());
            return out.toByteArray();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
