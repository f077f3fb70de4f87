/*
 * Drives teenager mode end to end. A login through Running yields the main screen's intent, the
 * main screen shows a TeenagerDlg offer, and tapping its enter button starts a TeenagerActivity
 * for a result. The test sets a four-digit password over two entry steps and checks that short or
 * mismatched input is refused. It then rebuilds the main screen from the same intent, and with the
 * password stored that screen opens the Quit subclass under request code 2. Both halves read and
 * write the password only through AppCache, so the steps must run in this order.
 */
package com.lj.module_teenager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.common.util.AppCache;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.tool.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeenagerActivityTest {

    /** The screen the main screen opened for a result with the request code. */
    private static TeenagerActivity opened(HomeActivity home, int requestCode) throws ClassNotFoundException {
        // Takes the next pending start-for-result from the main screen's shadow. The request code
        // tells the enter screen (1) from the quit screen (2).
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        // Builds the class named in the intent rather than TeenagerActivity itself, so the Quit
        // subclass is created when that is what was started; asSubclass throws ClassCastException
        // for any other class.
        return Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(TeenagerActivity.class), started.intent).setup().get();
    }

    private static void click(TeenagerActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the queued main-looper work the click posted, so toasts and finishing take effect
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(TeenagerActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void mainScreenSetsThePasswordThenAsksForItToLeaveTeenagerMode() throws ClassNotFoundException {
        Intent main = Running.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        TeenagerDlg offer = null;
        // Keeps the last TeenagerDlg among the shown dialogs. If none is shown, offer stays null
        // and the click below throws NullPointerException.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TeenagerDlg) {
                offer = (TeenagerDlg) dialog;
            }
        }
        offer.findViewById(R.id.tv_enter).performClick();

        TeenagerActivity enter = opened(home, 1);
        assertEquals(TeenagerActivity.class, enter.getClass());
        click(enter, R.id.tv_confirm);
        type(enter, R.id.edt_pass1, "123");
        // Each typed digit is mirrored into its own box, so the third box shows the third
        // character.
        assertEquals("3", ((TextView) enter.findViewById(R.id.tv_pass1_3)).getText().toString());
        click(enter, R.id.tv_next);
        // Three digits are too few: next leaves the second password row hidden.
        assertFalse(enter.ll_pass2.isShown());
        type(enter, R.id.edt_pass1, "1234");
        click(enter, R.id.tv_next);
        type(enter, R.id.edt_pass2, "1243");
        click(enter, R.id.tv_done);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The mismatch keeps the screen open and stores no password.
        assertNull(AppCache.getTeenagerPassword());
        type(enter, R.id.edt_pass2, "1234");
        click(enter, R.id.tv_done);
        assertEquals("1234", AppCache.getTeenagerPassword());
        assertTrue(enter.isFinishing());

        // Rebuilt from the same login intent but now with a password stored, the main screen must
        // start the quit screen.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        TeenagerActivity quit = opened(again, 2);
        assertEquals(TeenagerActivity.Quit.class, quit.getClass());
        type(quit, R.id.edt_pass1, "4321");
        click(quit, R.id.tv_next);
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps both the stored password and the screen.
        assertEquals("1234", AppCache.getTeenagerPassword());
        assertFalse(quit.isFinishing());
        type(quit, R.id.edt_pass1, "1234");
        click(quit, R.id.tv_next);
        // The right password clears the stored one and closes the screen.
        assertNull(AppCache.getTeenagerPassword());
        assertTrue(quit.isFinishing());
    }
}
