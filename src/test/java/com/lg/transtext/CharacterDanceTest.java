/*
 * Robolectric tests, with native graphics, of the character-dance screens, where a picked picture
 * or video is redrawn with characters and saved under a name typed into a dialog. convert drives
 * the shared path: route to ChooseActivity, tap the album or video button, hand over the file with
 * Running.pick, type the name and confirm. The tests check the pixels of the shown picture, that
 * the progress dialog and its animation stop, that a reused list row ends with the picture of the
 * file it was bound to last, and, with the ffmpeg and ffprobe tools, the size, frame count and
 * grey look of the output video.
 */
package com.lg.transtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lg.transtext.CharacterDance.ChooseActivity;
import com.lg.transtext.CharacterDance.adapter.FolderHolder;
import com.lg.transtext.CharacterDance.widget.AlertDialog;
import com.lg.transtext.CharacterDance.widget.ProgressDialog;
import com.lg.transtext.CharacterDance.widget.VideoDialog;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CharacterDanceTest {

    /** Opens /trans_text/choose_activity as the main screen does, picks the file and confirms it under a name. */
    private static ChooseActivity convert(int button, File picked, String name) throws IOException {
        ARouter.getInstance().build("/trans_text/choose_activity").navigation();
        ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class, Running.nextStarted(null)).setup().get();
        activity.findViewById(button).performClick();
        Running.pick(activity, picked);
        // The name dialog is taken as the latest dialog, so it must be the last one shown after
        // the pick.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.input.setText(name);
        dialog.findViewById(R.id.btn_ensure).performClick();
        return activity;
    }

    private static boolean gray(int c) {
        // A colour counts as grey when red is within 40 of green and green within 40 of blue; e.g.
        // (200,180,170) passes with gaps 20 and 10, while (255,0,0) fails at once.
        return Math.abs(Color.red(c) - Color.green(c)) < 40 && Math.abs(Color.green(c) - Color.blue(c)) < 40;
    }

    @Test
    public void turnsAPictureIntoCharacters() throws Exception {
        // A 240×120 picture whose left 120×120 square is black and whose right half is white.
        Bitmap src = Bitmap.createBitmap(240, 120, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.WHITE);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                src.setPixel(x, y, Color.BLACK);
            }
        }
        File picked = File.createTempFile("picked", ".png");
        try (OutputStream os = new FileOutputStream(picked)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        ChooseActivity activity = convert(R.id.ll_album, picked, "word");
        // Waits until showView has a drawable; await hands that drawable back once it is not null.
        Running.await(() -> activity.showView.getDrawable());
        Bitmap shown = ((BitmapDrawable) activity.showView.getDrawable()).getBitmap();
        assertEquals(240, shown.getWidth());
        // Within the black square, between a quarter and three quarters of its 14,400 pixels must
        // be non-white (3,600 < drawn < 10,800), so the square is neither left blank nor filled
        // solid.
        int drawn = 0;
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                drawn += shown.getPixel(x, y) != Color.WHITE ? 1 : 0;
            }
        }
        assertTrue("the black half is drawn as characters: " + drawn, drawn > 120 * 120 / 4 && drawn < 120 * 120 * 3 / 4);
        // The white half must stay pure white; starting at x 126 leaves a 6-pixel band past the
        // square's edge unchecked.
        for (int x = 126; x < 240; x++) {
            for (int y = 0; y < 120; y++) {
                assertEquals(Color.WHITE, shown.getPixel(x, y));
            }
        }
        // The result is saved as the typed name plus .png and heads the adapter's list.
        assertEquals("word.png", new File(activity.adapter.getData().get(0)).getName());
    }

    @Test
    public void theProgressStopsTurningOnceThePictureIsDone() throws Exception {
        Bitmap src = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLACK);
        File picked = File.createTempFile("picked", ".png");
        try (OutputStream os = new FileOutputStream(picked)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        ChooseActivity activity = convert(R.id.ll_album, picked, "dark");
        // Once the drawing is shown, the last ProgressDialog among all shown dialogs must be
        // hidden, and its progress view's handler must hold no pending message with what 1.
        Running.await(() -> activity.showView.getDrawable());
        ProgressDialog progress = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            progress = dialog instanceof ProgressDialog ? (ProgressDialog) dialog : progress;
        }
        assertFalse(progress.isShowing());
        assertFalse(progress.progressView.handler.hasMessages(1));
    }

    @Test
    public void aRowRecycledForAnotherFileShowsThatFilesPicture() throws Exception {
        // Two 20×20 files, a.png red and b.png blue, are put in the CharacterDance folder under
        // the external files directory before the screen opens.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "CharacterDance");
        folder.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            Bitmap src = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            src.eraseColor(name.equals("a.png") ? Color.RED : Color.BLUE);
            try (OutputStream os = new FileOutputStream(new File(folder, name))) {
                src.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
        List<Runnable> loads = new ArrayList<>();
        // The io scheduler is replaced by one that only queues its tasks in loads, so the test
        // decides when, and in which order, the picture loads run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(loads::add));
        try {
            ARouter.getInstance().build("/trans_text/choose_activity").navigation();
            ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class, Running.nextStarted(null)).setup().get();
            RecyclerView list = activity.findViewById(R.id.list_folder);
            FolderHolder row = (FolderHolder) list.findViewHolderForAdapterPosition(0);
            // Row 0 is bound again to position 1, so the same holder has two loads queued, one per
            // file.
            activity.adapter.bindViewHolder(row, 1);
            // the row's first load (a.png) ends last
            for (int i = loads.size() - 1; i >= 0; i--) {
                loads.get(i).run();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // After all loads and the main-looper callbacks, the row must show blue from b.png,
            // the file it was bound to last.
            assertEquals(Color.BLUE, ((BitmapDrawable) row.picView.getDrawable()).getBitmap().getPixel(10, 10));
        } finally {
            // Reset in finally so the queuing scheduler does not leak into other tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void turnsAVideoIntoACharacterVideo() throws Exception {
        File picked = File.createTempFile("picked", ".mp4");
        // ffmpeg's lavfi testsrc makes a 160×120 colour test video at 10 fps for 0.5 s, that is 5
        // frames.
        Process make = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=0.5",
                "-pix_fmt", "yuv420p", picked.getPath()).redirectErrorStream(true).start();
        // The output is read to the end before waitFor so the process cannot stall on a full pipe;
        // exit code 0 is required.
        make.getInputStream().readAllBytes();
        assertEquals(0, make.waitFor());
        ChooseActivity activity = convert(R.id.ll_video, picked, "clip");
        // Waits until the latest dialog is the VideoDialog, which must then report prepared.
        VideoDialog shown = Running.await(() -> ShadowDialog.getLatestDialog() instanceof VideoDialog ? (VideoDialog) ShadowDialog.getLatestDialog() : null);
        assertTrue(shown.prepared);
        // The output is clip.mp4 in the activity's folder, named after the text typed into the
        // dialog.
        File out = new File(activity.folder, "clip.mp4");
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-count_frames", "-select_streams", "v:0",
                "-show_entries", "stream=width,height,nb_read_frames", "-of", "csv=p=0", out.getPath()).start();
        // ffprobe counts the decoded frames of the first video stream and prints width, height and
        // frame count as bare CSV; the output must keep 160×120 and all 5 frames.
        assertEquals("160,120,5", new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
        File frame = File.createTempFile("frame", ".png");
        // The first output frame is written to a PNG so its pixels can be checked.
        Process grab = new ProcessBuilder("ffmpeg", "-y", "-i", out.getPath(), "-frames:v", "1", frame.getPath())
                .redirectErrorStream(true).start();
        grab.getInputStream().readAllBytes();
        assertEquals(0, grab.waitFor());
        Bitmap first = BitmapFactory.decodeFile(frame.getPath());
        int marked = 0;
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                assertTrue("black and white characters, not the coloured test picture", gray(first.getPixel(x, y)));
                marked += Color.red(first.getPixel(x, y)) < 200 ? 1 : 0;
            }
        }
        // Of the 19,200 pixels, those with red below 200 count as marked, and their number must
        // lie above 960 and below 9,600, one twentieth to one half.
        assertTrue("characters on white: " + marked, marked > 160 * 120 / 20 && marked < 160 * 120 / 2);
    }
}
