/*
 * Follows the trim screen from its route to a saved file. A five-second clip shows 10 thumbnails
 * and "裁剪 5 s", and the left handle is dragged to keep the last three seconds. The second filter
 * in the effect tab is chosen, and the cut menu item saves the result to FunVideo_Video and to the
 * MediaStore video collection. The saved clip is checked for length with ffprobe, and a downscaled
 * frame is compared with the inverse of the matching source frame. It reuses
 * TransformGifActivity's THUMB_WIDTH and TransformGifActivityTest.album.
 */
package com.yy.yy_edit_video.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.yy_edit_video.TestVideos;
import com.yy.yy_edit_video.view.RangeSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ui.DensityUtil;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void densityOfThisScreen() {
        DensityUtil.density = 0; // another test's screen may have left its own
    }

    @Test
    public void savesTheChosenThreeSecondsThroughTheChosenFilter() throws Exception {
        File video = TestVideos.make(dir.getRoot(), 5, false);
        TestVideos.feed(video);
        ARouter.getInstance().build("/yy_edit_video/trim_video_activity").withString("videoPath", video.getPath()).navigation();
        Intent intent = Running.nextStarted(null);
        TrimVideoActivity activity = Robolectric.buildActivity(TrimVideoActivity.class, intent).setup().get();
        // The supplier gives true once the timeline adapter holds 10 thumbnails.
        Running.await(() -> activity.adapter.getItemCount() == 10 ? true : null);
        assertEquals("裁剪 5 s", activity.binding.videoShootTip.getText().toString());

        // the left handle dragged right as far as it goes: the last 3 s
        RangeSeekBar bar = activity.rangeSeekBar;
        long t = SystemClock.uptimeMillis();
        // Touching down 4 px inside the thumb width lands on the left handle.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, TransformGifActivity.THUMB_WIDTH - 4, 10, 0));
        // Released at the far right with no move in between; the handle stops at the 3-second
        // minimum, so the range is 2 s to 5 s of the 5-second clip.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bar.getWidth(), 10, 0));
        assertEquals("裁剪 3 s", activity.binding.videoShootTip.getText().toString());

        // the effect tab shows the filters; the second one (反色) is chosen
        activity.findViewById(R.id.ll_effect_tab).performClick();
        // The effect tab shows the filter strip and hides the trim controls.
        assertEquals(View.VISIBLE, activity.binding.hsvEffect.getVisibility());
        assertEquals(View.GONE, activity.binding.llTrimContainer.getVisibility());
        // Child index 1 is the second filter in the strip.
        View invert = activity.binding.llEffectContainer.getChildAt(1);
        assertEquals("反色", ((TextView) invert.findViewById(R.id.tv)).getText().toString());
        invert.performClick();

        // Selects the cut item from the activity's options menu, which starts the save.
        shadowOf(activity).clickMenuItem(R.id.cut);
        Running.await(() -> activity.isFinishing() ? true : null);
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
        // Takes the first file in FunVideo_Video as the saved clip.
        File trimmed = new File(Environment.getExternalStorageDirectory(), "FunVideo_Video").listFiles()[0];
        // Three seconds, within 0.3 s.
        assertEquals(3.0, TestVideos.duration(trimmed), 0.3);
        // the same moment (2.5 s in the video, 0.5 s in the cut) in inverted colours
        int[] source = TestVideos.colours(video, 2.5);
        int[] result = TestVideos.colours(trimmed, 0.5);
        // Both sums run over the 36 colour values: toInverted is the distance from 255 minus the
        // source value, and toSource is the plain distance.
        int toInverted = 0;
        int toSource = 0;
        for (int i = 0; i < source.length; i++) {
            toInverted += Math.abs(255 - source[i] - result[i]);
            toSource += Math.abs(source[i] - result[i]);
        }
        // The result must be over four times closer to the inverted frame; for example, source 200
        // and result 55 give 0 against 145.
        assertTrue(toInverted * 4 < toSource);
        // The album entry of that name must hold exactly the saved clip's bytes.
        assertArrayEquals(Files.readAllBytes(trimmed.toPath()),
                TransformGifActivityTest.album(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, trimmed.getName()));
    }
}
