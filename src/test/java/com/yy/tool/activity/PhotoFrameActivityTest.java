package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.activity.AlbumFrameActivity;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.wildma.pictureselector.PictureBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameActivityTest {

    @Test
    public void thePictureChosenAndCroppedOneToOneOpensTheFrameScreen() {
        ARouter.getInstance().build("/app/photo_frame_activity").navigation();
        PhotoFrameActivity frame = Robolectric.buildActivity(PhotoFrameActivity.class, Running.nextStarted(null)).setup().get();
        frame.findViewById(R.id.tv_choose).performClick();
        Intent picker = Running.nextStarted(frame);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertTrue(picker.getBooleanExtra("crop", false));
        assertEquals(1, picker.getIntExtra("aspectX", 0));
        assertEquals(1, picker.getIntExtra("aspectY", 0));

        shadowOf(frame).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picture_result", new PictureBean("/sdcard/p.png")));
        Intent next = Running.nextStarted(null);
        assertEquals(AlbumFrameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/p.png", next.getStringExtra("imagePath"));
    }
}
