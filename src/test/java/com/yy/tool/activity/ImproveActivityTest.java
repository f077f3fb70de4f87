/*
 * Walks the profile-completion screen from an empty form to done. Pressing next is refused first
 * for a missing avatar, then, with an avatar and name, for a missing gender. Choosing a gender
 * reveals the second layout, whose done button opens the main screen. The test then checks that
 * the name, the avatar file and the login flag were stored where SpUtil and AppCache read them.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.util.AppCache;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import app.common.base.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ImproveActivityTest {

    @Test
    public void savesTheAvatarAndNameWhereTheOtherScreensReadThemAndOpensTheMainRoute() throws IOException {
        // Granted before the screen is built, unlike in the home tests, so they are already in
        // place when the avatar is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/app/improve_activity").navigation();
        ImproveActivity improve = Robolectric.buildActivity(ImproveActivity.class, Running.nextStarted(null)).setup().get();
        // With nothing filled in, the avatar check fires first.
        improve.findViewById(R.id.img_next).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        improve.findViewById(R.id.img_head).performClick();
        File me = File.createTempFile("face", ".png");
        // The file content only has to round-trip. The last assertion compares the stored face
        // file byte for byte with this one.
        Files.write(me.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Running.pick(improve, me);
        improve.binding.etName.setText("小林");
        improve.findViewById(R.id.img_next).performClick();
        // With the avatar and name set, the next missing field is the gender, so the checks run
        // avatar, then gender.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        improve.findViewById(R.id.tv_female).performClick();
        improve.findViewById(R.id.img_next).performClick();
        assertEquals(View.VISIBLE, improve.binding.layoutSecond.getVisibility());

        improve.findViewById(R.id.img_done).performClick();
        assertEquals(HomeActivity.class.getName(), Running.nextStarted(null).getComponent().getClassName());
        assertEquals("小林", SpUtil.getUserName());
        // AppCache.getFace returns a file path, and the file there must hold exactly the picked
        // bytes.
        assertArrayEquals(Files.readAllBytes(me.toPath()), Files.readAllBytes(Paths.get(AppCache.getFace())));
        assertTrue(SpUtil.getBoolean("IsLogin", "isLogin"));
    }
}
