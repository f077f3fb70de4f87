/*
 * Converts pictures and videos into character art. toCharacters does the core work: it samples one
 * pixel per square cell, maps its brightness to a character from the CHARS ramp and draws that
 * character on a white bitmap of the same size. convertPicture applies this once and saves the
 * result. convertVideo uses FFmpeg to split a video into frames, rewrites every frame in place,
 * then reassembles the frames with the source's audio.
 */
package com.lg.transtext.CharacterDance.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.mobile.ffmpeg.FFmpeg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import io.reactivex.functions.Consumer;

/** Character art: each cell of a picture drawn as a character about as dark as the cell, black on white. */
public final class CharacterArt {
    /**
     * The characters run from dark to light, with index = gray * 13 / 256. Gray 0 gives '@', gray
     * 128 gives 'o' (index 6) and gray 255 gives the space (index 12).
     */
    private static final String CHARS = "@#&$%*o!;:,. ";
    /**
     * The same rate is used to extract frames and to reassemble them, so the output keeps the
     * source's duration.
     */
    private static final String FPS = "10";

    private CharacterArt() {
    }

    public static Bitmap toCharacters(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        // The cell size is one sixtieth of the width but never under 8 px: width 1200 gives 20,
        // and width 300 gives 8.
        int cell = Math.max(8, w / 60);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(cell);
        for (int y = 0; y < h; y += cell) {
            for (int x = 0; x < w; x += cell) {
                // Samples the cell's centre, clamped to the last row and column for cells that
                // hang over the edge.
                int c = src.getPixel(Math.min(w - 1, x + cell / 2), Math.min(h - 1, y + cell / 2));
                // Weighted luminance in the range 0 to 255, using the standard 299/587/114 weights
                // for red, green and blue.
                int gray = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                int i = gray * CHARS.length() / 256;
                // Draws one character with its baseline at the cell's bottom edge.
                canvas.drawText(CHARS, i, i + 1, x, y + cell, paint);
            }
        }
        return out;
    }

    public static void convertPicture(String path, File out) throws IOException {
        save(toCharacters(BitmapFactory.decodeFile(path)), out);
    }

    /** Takes the video's frames out, turns each into characters and puts them back together with its sound. */
    public static void convertVideo(String path, File out, File frames, Consumer<Integer> progress) throws Exception {
        frames.mkdirs();
        // Frames get five-digit numbered names, so the name sort below matches frame order; -y
        // lets FFmpeg overwrite leftover files.
        ffmpeg("-y", "-i", path, "-r", FPS, frames + "/%05d.png");
        File[] list = frames.listFiles();
        Arrays.sort(list);
        for (int i = 0; i < list.length; i++) {
            save(toCharacters(BitmapFactory.decodeFile(list[i].getPath())), list[i]);
            // Progress tops out at 99 after the last frame, leaving the final step to reassembly.
            // For example, with 50 frames the first reports 1 and the 25th reports 49.
            progress.accept((i + 1) * 99 / list.length);
        }
        // Takes video from the frames and audio, if the source has any, from the original;
        // -shortest ends the file at the shorter of the two streams.
        ffmpeg("-y", "-framerate", FPS, "-i", frames + "/%05d.png", "-i", path, "-map", "0:v", "-map", "1:a?",
                "-c:v", "mpeg4", "-q:v", "3", "-pix_fmt", "yuv420p", "-shortest", out.getPath());
        for (File f : list) {
            f.delete();
        }
        frames.delete();
    }

    private static void ffmpeg(String... args) throws IOException {
        // Any non-success return becomes an IOException carrying FFmpeg's last output, which
        // reaches the caller's error path.
        if (FFmpeg.execute(args) != FFmpeg.RETURN_CODE_SUCCESS) {
            throw new IOException(FFmpeg.getLastCommandOutput());
        }
    }

    /**
     * Writes a lossless PNG, and the stream is closed even if compress throws.
     */
    private static void save(Bitmap bitmap, File file) throws IOException {
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
