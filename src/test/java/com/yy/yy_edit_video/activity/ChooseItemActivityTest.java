package com.yy.yy_edit_video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChooseItemActivityTest {

    /** Taps the item, answers the picker it opens with the intent, and returns the screen then opened (or null). */
    private static Intent pick(ChooseItemActivity activity, int item, Intent answer) {
        activity.findViewById(item).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("video/mp4", picker.intent.getType());
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPickedVideoOpensDubbingOrTrimAndNoVideoOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/yy_image_editor/choose_item_activity").navigation();
        ChooseItemActivity activity = Robolectric.buildActivity(ChooseItemActivity.class, Running.nextStarted(null)).setup().get();
        Intent video = new Intent().setData(Uri.parse("file:///sdcard/a.mp4"));

        Intent dubbing = pick(activity, R.id.ll_peiyin, video);
        assertEquals(DubbingActivity.class.getName(), dubbing.getComponent().getClassName());
        assertEquals("/sdcard/a.mp4", dubbing.getStringExtra("videoPath"));

        Intent trim = pick(activity, R.id.ll_cut, video);
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals("/sdcard/a.mp4", trim.getStringExtra("videoPath"));

        assertNull(pick(activity, R.id.ll_cut, new Intent()));
    }
}
