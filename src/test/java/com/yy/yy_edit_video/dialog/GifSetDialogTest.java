/*
 * Checks the playback-speed dialog with five rows. For each row it opens a fresh dialog, clicks
 * the row and checks that only that row's indicator shows. It then clicks start and expects the
 * dialog to close and that row's speed to reach the callback. Last, clicking close must dismiss
 * the dialog without calling the callback.
 */
package com.yy.yy_edit_video.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.seldelio.chdr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GifSetDialogTest {

    @Test
    public void eachOfTheFiveSpeedsCanBeChosenAndStartsOrCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // items and speeds are parallel arrays, so row i stands for speeds[i]; for example,
        // fl_speed3 is expected to give 2f.
        int[] items = {R.id.fl_speed1, R.id.fl_speed2, R.id.fl_speed3, R.id.fl_speed4, R.id.fl_speed5};
        float[] speeds = {0.5f, 1f, 2f, 3f, 4f};
        List<Float> chosen = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            // Every round's dialog adds to the same chosen list, so after round i it holds i + 1
            // values and chosen.get(i) is this round's speed.
            GifSetDialog dialog = new GifSetDialog(activity, chosen::add);
            dialog.show();
            // Drains the main looper so that anything show() posted has run before the clicks.
            shadowOf(Looper.getMainLooper()).idle();
            dialog.findViewById(items[i]).performClick();
            View[] indicators = {dialog.binding.speed1Indicator, dialog.binding.speed2Indicator,
                    dialog.binding.speed3Indicator, dialog.binding.speed4Indicator, dialog.binding.speed5Indicator};
            for (int j = 0; j < indicators.length; j++) {
                // The clicked row must be VISIBLE and each of the other four GONE; INVISIBLE would
                // fail.
                assertEquals(i == j ? View.VISIBLE : View.GONE, indicators[j].getVisibility());
            }
            dialog.findViewById(R.id.gsd_start).performClick();
            assertFalse(dialog.isShowing());
            // A delta of 0 demands an exact float match.
            assertEquals(speeds[i], chosen.get(i), 0);
        }

        GifSetDialog dialog = new GifSetDialog(activity, chosen::add);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.gsd_close).performClick();
        assertFalse(dialog.isShowing());
        // The size stays 5, because the close button must not report a speed.
        assertEquals(5, chosen.size());
    }
}
