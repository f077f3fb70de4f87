/*
 * Checks that login is refused with the agreement toast until the agreement box is ticked. Once
 * ticked, the same button stores the login flag, opens the main screen and finishes the login
 * screen.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import app.common.base.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logsInLocallyOnlyOnceThePactIsAgreed() {
        // Running.launch runs before the login route is opened.
        Running.launch();
        ARouter.getInstance().build("/app/login_activity").navigation();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Running.nextStarted(null)).setup().get();
        login.findViewById(R.id.loginBtn).performClick();
        assertEquals(login.getString(R.string.pleaseRedUP), ShadowToast.getTextOfLatestToast());
        // A refused attempt must leave the stored login flag false.
        assertFalse(SpUtil.getBoolean("IsLogin", "isLogin"));

        // Ticking the box is the only change between the refused attempt and the accepted one.
        login.findViewById(R.id.agreeCheckBox).performClick();
        login.findViewById(R.id.loginBtn).performClick();
        Intent main = Running.nextStarted(null);
        assertEquals(HomeActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SpUtil.getBoolean("IsLogin", "isLogin"));
        assertTrue(login.isFinishing());
    }
}
