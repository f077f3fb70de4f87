package com.yy.yy_picture_mosaic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.yy_picture_mosaic.activity.PictureMosaicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PictureMosaicActivityTest {

    /**
     * Saves an all-black RGB image of the given size as PNG in external storage. It returns the
     * absolute path, ready to go into photoPaths.
     */
    private static String picture(String name, int width, int height) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    @Test
    public void joinsThePicturesTopToBottomAtTheFirstOnesWidthAndSavesThem() throws IOException {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("a.png", 100, 50), picture("b.png", 200, 160)));
        ARouter.getInstance().build("/yy_picture_mosaic/picture_mosaic_activity").withStringArrayList("photoPaths", paths).navigation();
        Intent route = Running.nextStarted(null);
        PictureMosaicActivity mosaic = Robolectric.buildActivity(PictureMosaicActivity.class, route).setup().get();
        mosaic.findViewById(R.id.tv_save).performClick();

        // The save must leave exactly one file in the FunVideo_Pics folder, and the toast below
        // names that file's path.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "FunVideo_Pics").listFiles();
        assertEquals(1, saved.length);
        assertEquals(100, mosaic.mosaic.getWidth());
        // The second picture, 200x160, is scaled to the first one's width of 100, a factor of 0.5,
        // so it becomes 80 high; stacked under the 50-high first picture that gives 130.
        assertEquals(50 + 80, mosaic.mosaic.getHeight());
        // The expected text is the "已保存到" prefix followed directly by the saved file's absolute
        // path.
        assertEquals("已保存到" + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(mosaic.isFinishing());
    }

    /**
     * Runs with Robolectric's native graphics mode rather than its shadowed bitmaps.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatCannotBeReadIsToldAndTheScreenCloses() throws IOException {
        // This file is never written, so the second path points at nothing and reading it must
        // fail.
        File removed = new File(Environment.getExternalStorageDirectory(), "removed.png");
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("a.png", 100, 50), removed.getAbsolutePath()));
        ARouter.getInstance().build("/yy_picture_mosaic/picture_mosaic_activity").withStringArrayList("photoPaths", paths).navigation();
        PictureMosaicActivity mosaic = Robolectric.buildActivity(PictureMosaicActivity.class, Running.nextStarted(null)).setup().get();
        // The failure is reported while the activity is set up, before any click.
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        assertTrue(mosaic.isFinishing());
    }
}
