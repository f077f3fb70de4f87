/*
 * Hosts MineFragment in a bare AppCompatActivity and checks two things: each of its rows starts
 * the expected screen, and edits made in EditUserActivity show in the fragment once the host
 * resumes. showMine adds the fragment synchronously and waits for its data binding to settle
 * before any test reads a view. click taps a view in the fragment's layout and returns the intent
 * that tap started. The tests then build the next screen from that intent with Robolectric.
 */
package com.yy.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.tool.activity.AboutActivity;
import com.yy.tool.activity.EditUserActivity;
import com.yy.tool.activity.FabulousActivity;
import com.yy.tool.activity.FeedbackActivity;
import com.yy.tool.activity.HeartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.common.base.util.SpUtil;
import app.shared.base.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The controller is kept, not just its activity, so a test can drive the host's lifecycle, as
     * the pause and resume after editing do.
     */
    private ActivityController<AppCompatActivity> host;
    private MineFragment mine;

    @Before
    public void showMine() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        mine = new MineFragment();
        // commitNow runs the transaction at once, so the fragment's binding exists when the next
        // line reads it.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The condition gives null while the binding still has pending work and true once it has
        // none, so the text views hold their values before any assertion.
        Running.await(() -> mine.binding.hasPendingBindings() ? null : true);
    }

    /**
     * Taps the view with that id inside the fragment's own layout, then takes the next intent the
     * host activity started.
     */
    private Intent click(int id) {
        mine.binding.getRoot().findViewById(id).performClick();
        return Running.nextStarted(host.get());
    }

    @Test
    public void editingTheUserChangesWhatMineShows() {
        assertTrue(mine.binding.tvName.getText().toString().startsWith("用户:"));
        // The edit screen is built from the exact intent the edit icon started, so its name field
        // must open with the same text the fragment shows.
        EditUserActivity edit = Robolectric.buildActivity(EditUserActivity.class, click(R.id.img_edit)).setup().get();
        assertEquals(mine.binding.tvName.getText().toString(), edit.binding.nameEdit.getText().toString());

        edit.binding.headImage.performClick();
        Intent pick = Running.nextStarted(edit);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker is answered with a content URI; that same string must later come back from
        // SpUtil.getUserHead.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // An empty name must be refused with a toast while the screen stays open; only the second
        // submit, with a name, may finish it.
        edit.binding.nameEdit.setText("");
        edit.binding.submitText.performClick();
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        edit.binding.nameEdit.setText("小明");
        edit.binding.signEdit.setText("今天也要开心");
        edit.binding.submitText.performClick();
        assertTrue(edit.isFinishing());

        // Pausing and resuming the host makes the fragment show the saved name and sign, which the
        // next assertions read.
        host.pause().resume();
        assertEquals("小明", mine.binding.tvName.getText().toString());
        assertEquals("今天也要开心", mine.binding.tvSign.getText().toString());
        assertEquals("content://media/external/images/1", SpUtil.getUserHead());
    }

    @Test
    public void itsActionsOpenTheirScreens() {
        // Each row is checked only by the class name of the component its intent targets.
        assertEquals(FeedbackActivity.class.getName(), click(R.id.ll_sys_set).getComponent().getClassName());
        assertEquals(HeartActivity.class.getName(), click(R.id.ll_heart).getComponent().getClassName());
        assertEquals(FabulousActivity.class.getName(), click(R.id.ll_fabulous).getComponent().getClassName());
        Intent about = click(R.id.ll_about);
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about screen shows the app name as is and the version name with a leading "V".
        assertEquals(AppUtils.getAppName(page), page.binding.nameText.getText().toString());
        assertEquals("V" + AppUtils.getVersionName(page), page.binding.versionText.getText().toString());
        // Tapping the logo closes the about screen.
        page.binding.logoImage.performClick();
        assertTrue(page.isFinishing());
    }
}
