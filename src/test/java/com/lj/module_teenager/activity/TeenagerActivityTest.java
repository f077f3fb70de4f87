package com.lj.module_teenager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.util.AppCache;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeenagerActivityTest {

    /** Opens the screen of a route, as the main screen and the topic page do. */
    private static TeenagerActivity open(String path) throws ClassNotFoundException {
        ARouter.getInstance().build(path).navigation();
        Intent intent = Running.nextStarted(null);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(TeenagerActivity.class), intent).setup().get();
    }

    private static void click(TeenagerActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(TeenagerActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void setsThePasswordThenLeavesTeenagerModeOnlyWithIt() throws ClassNotFoundException {
        TeenagerActivity enter = open("/teenager/teenager");
        click(enter, R.id.tv_confirm);
        type(enter, R.id.edt_pass1, "123");
        assertEquals("3", ((TextView) enter.findViewById(R.id.tv_pass1_3)).getText().toString());
        click(enter, R.id.tv_next);
        assertFalse(enter.ll_pass2.isShown());
        type(enter, R.id.edt_pass1, "1234");
        click(enter, R.id.tv_next);
        type(enter, R.id.edt_pass2, "1243");
        click(enter, R.id.tv_done);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(AppCache.getTeenagerPassword());
        type(enter, R.id.edt_pass2, "1234");
        click(enter, R.id.tv_done);
        assertEquals("1234", AppCache.getTeenagerPassword());
        assertTrue(enter.isFinishing());

        assertEquals(TeenagerActivity.Quit.class, open("/teenager/quitteenager").getClass());
        TeenagerActivity close = open("/teenager/closeteenager");
        type(close, R.id.edt_pass1, "4321");
        click(close, R.id.tv_next);
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", AppCache.getTeenagerPassword());
        assertFalse(close.isFinishing());
        type(close, R.id.edt_pass1, "1234");
        click(close, R.id.tv_next);
        assertNull(AppCache.getTeenagerPassword());
        assertTrue(close.isFinishing());
    }
}
