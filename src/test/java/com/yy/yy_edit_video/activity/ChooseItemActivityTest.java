/*
 * Checks the choose-item screen. Each of its two items opens the system video picker, and a picked
 * file leads to DubbingActivity or TrimVideoActivity, whose videoPath extra names a file with the
 * same bytes. A pick with no file leads nowhere. The screen is reached through its ARouter route,
 * and Robolectric builds it from the intent that route started. Storage permissions are either
 * granted before the screen opens or granted in answer to the screen's own request.
 */
package com.yy.yy_edit_video.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ChooseItemActivityTest {

    /** Taps the item, answers the system picker it opens with the files, and returns the screen then opened (or null). */
    private static Intent pick(ChooseItemActivity activity, int item, File... files) throws IOException {
        // The picker must ask for the video/mp4 type; Running.pick answers it with the given
        // files, or with none when none are passed.
        activity.findViewById(item).performClick();
        assertEquals("video/mp4", Running.pick(activity, files).getType());
        // getNextStartedActivity also takes the intent off the queue, so each call sees only the
        // screen its own pick opened.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPickedVideoOpensDubbingOrTrimAndNoVideoOpensNothing() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both storage permissions first lets the tap go straight to the picker instead
        // of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/yy_image_editor/choose_item_activity").navigation();
        // setup takes the screen through create, start and resume before any item is tapped.
        ChooseItemActivity activity = Robolectric.buildActivity(ChooseItemActivity.class, Running.nextStarted(null)).setup().get();
        File video = File.createTempFile("video", ".mp4");
        // The content only has to be copied; the checks compare the copy's bytes with these.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});

        Intent dubbing = pick(activity, R.id.ll_peiyin, video);
        assertEquals(DubbingActivity.class.getName(), dubbing.getComponent().getClassName());
        // videoPath may name a different file from the one picked, so the files are compared by
        // content rather than by path.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(Paths.get(dubbing.getStringExtra("videoPath"))));

        Intent trim = pick(activity, R.id.ll_cut, video);
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(Paths.get(trim.getStringExtra("videoPath"))));

        // With no file picked, no further screen may start.
        assertNull(pick(activity, R.id.ll_cut));
    }

    @Test
    public void theFirstTapAsksForStorageAndThePickerOpensOnceItIsGranted() throws IOException {
        // No permission is granted here, so the first tap has to ask.
        ARouter.getInstance().build("/yy_image_editor/choose_item_activity").navigation();
        ChooseItemActivity activity = Robolectric.buildActivity(ChooseItemActivity.class, Running.nextStarted(null)).setup().get();
        File video = File.createTempFile("video", ".mp4");

        activity.findViewById(R.id.ll_cut).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Both storage permissions are asked for together, read before write.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                asked.requestedPermissions);
        // The grant must be on record before the callback runs, since the screen may check
        // permissions again inside it.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The callback is called by hand, with both permissions granted, as the system would after
        // its dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Only after the grant does the same tap's picker open and lead to the trim screen.
        assertEquals("video/mp4", Running.pick(activity, video).getType());
        Intent trim = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
    }
}
