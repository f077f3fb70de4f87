/*
 * Checks the photo-frame picker. The picked 400×200 image has a blue middle square on a red field,
 * and the AlbumFrameActivity the screen opens must get a 200×200 image that is entirely that
 * middle square. Picking nothing afterwards must start no activity.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.activity.AlbumFrameActivity;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Native graphics make decoded bitmaps hold real pixel values, which the crop colour checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameActivityTest {

    @Test
    public void thePictureChosenAndCroppedOneToOneOpensTheFrameScreen() throws IOException {
        // Red fills 0 to 400; blue covers x from 100 to 300 over the full height. A centred square
        // of side 200 is therefore all blue.
        BufferedImage wide = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = wide.createGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 400, 200);
        paint.setColor(java.awt.Color.BLUE);
        paint.fillRect(100, 0, 200, 200);
        File picked = File.createTempFile("wide", ".png");
        ImageIO.write(wide, "png", picked);
        ARouter.getInstance().build("/app/photo_frame_activity").navigation();
        PhotoFrameActivity frame = Robolectric.buildActivity(PhotoFrameActivity.class, Running.nextStarted(null)).setup().get();
        frame.findViewById(R.id.tv_choose).performClick();
        // The picker the screen opens asks for images only.
        assertEquals("image/*", Running.pick(frame, picked).getType());

        Intent next = Running.nextStarted(null);
        assertEquals(AlbumFrameActivity.class.getName(), next.getComponent().getClassName());
        Bitmap cropped = BitmapFactory.decodeFile(next.getStringExtra("imagePath"));
        // The square side equals the shorter side, 200, so nothing is scaled.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        // Corner (0, 0) of the crop lies at x = 100 of the source and (199, 199) at x = 299. Both
        // are inside the blue band, so an off-centre crop would show red at one of them.
        assertTrue("the centre square, blue", cropped.getPixel(0, 0) == Color.BLUE && cropped.getPixel(199, 199) == Color.BLUE);

        frame.findViewById(R.id.tv_choose).performClick();
        // A pick with no files must start nothing.
        Running.pick(frame);
        assertNull("nothing picked, nothing opens", shadowOf(frame).getNextStartedActivity());
    }
}
