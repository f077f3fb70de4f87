/*
 * Covers the video-to-GIF screen: the timeline's thumbnails, RangeSeekBar's limits of 3 to 10
 * seconds, the speed dialog, and GIF output. The GIF lands in FunVideo_Pics with a byte-identical
 * copy in the MediaStore images collection, and a failed conversion shows a toast. open reaches
 * the screen through its route, waits for rangeSeekBar, then calls onSurfaceTextureAvailable by
 * hand so the video view has a surface. generate taps generate_gif, picks a speed in GifSetDialog,
 * and waits for the activity to finish. Clips come from TestVideos.make and feed, so duration and
 * frames match the file.
 */
package com.yy.yy_edit_video.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.yy_edit_video.TestVideos;
import com.yy.yy_edit_video.dialog.GifSetDialog;
import com.yy.yy_edit_video.view.RangeSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ui.DensityUtil;
import java.nio.file.Files;
import java.util.Arrays;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class TransformGifActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void densityOfThisScreen() {
        DensityUtil.density = 0; // another test's screen may have left its own
    }

    /** Opens the screen by its route, as the main screen does after a video is picked, with its timeline and surface ready. */
    private TransformGifActivity open(File video) {
        ARouter.getInstance().build("/video_trimmer/transform_gif_activity").withString("videoPath", video.getPath()).navigation();
        Intent intent = Running.nextStarted(null);
        TransformGifActivity activity = Robolectric.buildActivity(TransformGifActivity.class, intent).setup().get();
        // The supplier gives null until the screen has made its RangeSeekBar.
        Running.await(() -> activity.rangeSeekBar);
        // A SurfaceTexture on texture name 0, sized 320x240, is handed to the video view's
        // listener.
        activity.binding.glVideoView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        return activity;
    }

    /** Picks the speed in the dialog that generate_gif opens, starts, and returns the saved GIF. */
    private File generate(TransformGifActivity activity, int speedId) {
        activity.findViewById(R.id.generate_gif).performClick();
        // The dialog opened by the tap is taken from Robolectric's record of the latest dialog.
        GifSetDialog dialog = (GifSetDialog) ShadowDialog.getLatestDialog();
        // Idling lets the dialog finish showing before its views are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(speedId).performClick();
        dialog.findViewById(R.id.gsd_start).performClick();
        // The activity finishes after saving, so waiting for that waits for the GIF.
        Running.await(() -> activity.isFinishing() ? true : null);
        // Takes the first file in FunVideo_Pics, so each call expects that folder to hold only the
        // GIF just made.
        return new File(Environment.getExternalStorageDirectory(), "FunVideo_Pics").listFiles()[0];
    }

    /** The bytes of the album's file of that name. */
    static byte[] album(Uri collection, String name) throws Exception {
        // Looks the name up in the collection, asserts a row exists, and reads the file through
        // its content URI with the row's _ID appended.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor c = resolver.query(collection, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DISPLAY_NAME + "=?", new String[]{name}, null)) {
            assertTrue(c.moveToFirst());
            try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(collection, c.getLong(0)))) {
                return in.readAllBytes();
            }
        }
    }

    @Test
    public void turnsTheVideoIntoAGifSavedInTheAlbumFewerFramesWhenFaster() throws Exception {
        File video = TestVideos.make(dir.getRoot(), 2, false);
        TestVideos.feed(video);
        TransformGifActivity activity = open(video);
        // Waits until the timeline adapter holds 10 thumbnails.
        Running.await(() -> activity.adapter.getItemCount() == 10 ? true : null);
        // The tip shows the range's length in whole seconds, here the full 2 seconds of the clip.
        assertEquals("裁剪 2 s", activity.binding.tipText.getText().toString());

        File normal = generate(activity, R.id.fl_speed2);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        // A GIF file starts with the six bytes "GIF89a".
        assertArrayEquals("GIF89a".getBytes(), Arrays.copyOf(Files.readAllBytes(normal.toPath()), 6));
        // The album entry of the same name must hold exactly the saved file's bytes.
        assertArrayEquals(Files.readAllBytes(normal.toPath()), album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, normal.getName()));
        // Moving the first GIF out leaves FunVideo_Pics empty, so the next generate finds only the
        // new one.
        normal.renameTo(new File(dir.getRoot(), "normal.gif"));

        // A fresh screen on the same video with the fl_speed5 choice must give fewer frames than
        // fl_speed2 did.
        File fast = generate(open(video), R.id.fl_speed5);
        assertTrue(TestVideos.frameCount(fast) < TestVideos.frameCount(new File(dir.getRoot(), "normal.gif")));
    }

    @Test
    public void saysWhenTheConversionFails() throws Exception {
        File video = dir.newFile("broken.mp4");
        // The file is not a real video, but its registered duration of 2000 ms lets the screen set
        // up its range before the conversion fails.
        Files.write(video.toPath(), "not a video".getBytes());
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // Built straight from an intent with videoPath, without the route.
        TransformGifActivity activity = Robolectric.buildActivity(TransformGifActivity.class,
                new Intent().putExtra("videoPath", video.getPath())).setup().get();
        Running.await(() -> activity.rangeSeekBar);
        // Calls the conversion directly at speed 1, skipping the dialog.
        activity.convertToGif(1f);
        // Waits until the failure toast is the latest one.
        Running.await(() -> "转换失败，请重试".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("转换失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends a down, a move to the midpoint and an up, 10 ms apart, all at y = 10; a drag from 100
     * to 0 moves through 50.
     */
    private static void drag(RangeSeekBar bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void theRangeSpansAtMostTenSecondsAndAtLeastThree() {
        // At 12 seconds, the clip is longer than the 10-second cap, so the first range is cut to
        // 10 s.
        File video = TestVideos.make(dir.getRoot(), 12, false);
        TestVideos.feed(video);
        TransformGifActivity activity = open(video);
        RangeSeekBar bar = activity.rangeSeekBar;
        // Touch handling needs a laid-out bar, so the test waits for a nonzero width.
        Running.await(() -> bar.getWidth() > 0 ? true : null);
        assertEquals("裁剪 10 s", activity.binding.tipText.getText().toString());

        int margin = activity.THUMB_WIDTH;
        // right is the x at the inner edge of the right handle, one thumb width in from the bar's
        // end.
        float right = bar.getWidth() - margin;
        // Dragging the right handle all the way left stops at the 3-second minimum: leftProgress 0
        // and rightProgress 3000 ms.
        drag(bar, right, 0);
        assertEquals("裁剪 3 s", activity.binding.tipText.getText().toString());
        assertEquals(0, activity.leftProgress);
        assertEquals(3000, activity.rightProgress);

        // A drag from the left inner edge to the far right must leave leftProgress at 0.
        drag(bar, margin, bar.getWidth());
        assertEquals(0, activity.leftProgress);
        // A drag starting 30% along the track and ending past the bar's end must reach the 10000
        // ms cap on this 12-second clip, not 12 s.
        drag(bar, margin + (right - margin) * 0.3f, bar.getWidth());
        assertEquals(10000, activity.rightProgress);
        assertEquals("裁剪 10 s", activity.binding.tipText.getText().toString());
    }

    @Test
    public void theGifHoldsOnlyTheChosenRange() {
        File video = TestVideos.make(dir.getRoot(), 12, false);
        TestVideos.feed(video);
        TransformGifActivity activity = open(video);
        RangeSeekBar bar = activity.rangeSeekBar;
        Running.await(() -> bar.getWidth() > 0 ? true : null);
        int margin = activity.THUMB_WIDTH;
        // Drags the left handle 30% along the track, so the range no longer starts at 0.
        drag(bar, margin, margin + (bar.getWidth() - 2 * margin) * 0.3f);
        assertTrue(activity.leftProgress > 0);

        File gif = generate(activity, R.id.fl_speed2);
        // The range in ms, (right − left) / 1000, gives seconds; the GIF's length must match it
        // within 0.2 s.
        assertEquals((activity.rightProgress - activity.leftProgress) / 1000.0, TestVideos.duration(gif), 0.2);
    }
}
