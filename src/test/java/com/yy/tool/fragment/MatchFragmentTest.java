/*
 * Tests the match fragment inside a bare AppCompatActivity. Before each test, Running.server is
 * started and the fragment is added synchronously. Setup waits until its user list has at least
 * three users and the heart layout has children. The tests tap cards, dialogs and lists and read
 * the started intents to check that each opens ConversationActivity with its user's nick, face and
 * id. They also cover the heart list, a failed user request followed by a refresh, topic release
 * and the tab switching.
 */
package com.yy.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.base.ApiConfig;

import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.base.entity.UserEntity;
import com.yy.base.net.BaseRetrofit;
import com.yy.tool.activity.ConversationActivity;
import com.yy.tool.activity.HeartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.android.arouter.launcher.ARouter;

@RunWith(RobolectricTestRunner.class)
public class MatchFragmentTest {
    /**
     * Each test reads intents started through this activity.
     */
    private AppCompatActivity host;
    private MatchFragment match;

    /** The fragment in a bare activity, with the users of both lists loaded from the backend stand-in. */
    @Before
    public void showMatch() {
        Running.server();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        match = new MatchFragment();
        // commitNow adds the fragment before returning, so its binding exists right after this
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, match).commitNow();
        // Loading is asynchronous. Tests start only when the heart layout has children and the
        // user list is long enough for the third-from-last lookups.
        Running.await(() -> match.userList.size() >= 3 && match.binding.randomLayout.getChildCount() > 0 ? true : null);
    }

    private static void assertOpensConversationWith(UserEntity user, Intent intent) {
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(user.getNick(), intent.getStringExtra("userName"));
        assertEquals(user.getFace(), intent.getStringExtra("userFace"));
        // The user id is widened to long because the intent carries it as a long extra.
        assertEquals((long) user.getUserId(), intent.getLongExtra("userId", 0));
    }

    /** Taps the first user shown in the heart layout and returns its UserInfoDlg. */
    private Dialog tapHeartLayoutUser() {
        match.binding.randomLayout.getChildAt(0).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aHeartedUserJoinsTheHeartListWhoseChatOpensTheConversation() {
        Dialog dlg = tapHeartLayoutUser();
        String nick = ((TextView) dlg.findViewById(R.id.tv_name)).getText().toString();
        // Hearting confirms with a toast and closes the dialog.
        dlg.findViewById(R.id.tv_heart).performClick();
        assertEquals("已加入心动列表", ShadowToast.getTextOfLatestToast());
        assertFalse(dlg.isShowing());

        ARouter.getInstance().build("/app/heart_activity").navigation(host);
        HeartActivity hearts = Robolectric.buildActivity(HeartActivity.class, Running.nextStarted(host)).setup().get();
        RecyclerView list = hearts.findViewById(R.id.rlv);
        // Exactly one row, since only one user was hearted in this test.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(nick, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.btn_chat).performClick();
        assertEquals(nick, Running.nextStarted(hearts).getStringExtra("userName"));
    }

    @Test
    public void messageCardsAndTopicsOpenTheConversationWithTheirUser() {
        Dialog dlg = tapHeartLayoutUser();
        String nick = ((TextView) dlg.findViewById(R.id.tv_name)).getText().toString();
        dlg.findViewById(R.id.tv_message).performClick();
        assertEquals(nick, Running.nextStarted(host).getStringExtra("userName"));

        int n = match.userList.size();
        // The loaded list holds 15 users. Card 1 shows index n - 1 = 14 and card 3 shows n - 3 =
        // 12, so the cards read the list from its end.
        assertEquals(15, n);
        assertEquals(match.userList.get(n - 1).getNick(), match.binding.tvName1.getText().toString());
        match.binding.getRoot().findViewById(R.id.rl_user1).performClick();
        assertOpensConversationWith(match.userList.get(n - 1), Running.nextStarted(host));
        match.binding.getRoot().findViewById(R.id.rl_user3).performClick();
        assertOpensConversationWith(match.userList.get(n - 3), Running.nextStarted(host));

        match.binding.getRoot().findViewById(R.id.ll_quick_match).performClick();
        // The quick list fills asynchronously. Its row 1 opens userList.get(1), so that list
        // follows the user list in order.
        Running.await(() -> match.binding.rlvQuick.getChildAt(1)).performClick();
        assertOpensConversationWith(match.userList.get(1), Running.nextStarted(host));
    }

    @Test
    public void userCardsOpenNothingWhileTheUserRequestFailsAndTheirUserOnceRefreshed() {
        // Port 1 on the loopback address refuses connections. destroyApi drops the built API so
        // the next requests use this base URL and fail.
        ApiConfig.BASE_URL = "http://127.0.0.1:1/";
        BaseRetrofit.getInstance().destroyApi();
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchFragment failed = new MatchFragment();
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, failed).commitNow();
        View root = failed.binding.getRoot();
        // Waiting for the card listeners means the failed load has finished. Until then a missing
        // start would prove nothing.
        Running.await(() -> root.findViewById(R.id.rl_user3).hasOnClickListeners() ? true : null);
        root.findViewById(R.id.ll_quick_match).performClick();
        root.findViewById(R.id.rl_user1).performClick();
        root.findViewById(R.id.rl_user3).performClick();
        // With no users loaded, none of the three taps starts an activity.
        assertNull(shadowOf(other).getNextStartedActivity());

        // With Running.server started again, a refresh must fill the list, and card 3 then opens
        // the third-from-last user.
        Running.server();
        root.findViewById(R.id.img_refresh).performClick();
        Running.await(() -> failed.userList.size() >= 3 ? true : null);
        root.findViewById(R.id.rl_user3).performClick();
        assertOpensConversationWith(failed.userList.get(failed.userList.size() - 3), Running.nextStarted(other));
    }

    @Test
    public void releasingATopicRefusesBlankTextAndOtherwiseSaysItIsReviewed() {
        match.binding.getRoot().findViewById(R.id.img_release).performClick();
        assertTrue(match.releaseDialog.isShowing());
        View send = match.releaseDialog.findViewById(R.id.sendTv);
        // The text field appears only after its row is tapped.
        match.releaseDialog.findViewById(R.id.topicEditRl).performClick();
        EditText topic = match.releaseDialog.findViewById(R.id.topicEt);
        assertEquals(View.VISIBLE, topic.getVisibility());
        topic.setText("  ");
        send.performClick();
        assertEquals("不能发送空白", toastText());
        // A blank topic is refused and the dialog stays open.
        assertTrue(match.releaseDialog.isShowing());

        topic.setText("周末去哪儿玩");
        send.performClick();
        assertEquals("话题正在审核，1小时内会完成审核，请稍后", toastText());
        assertFalse(match.releaseDialog.isShowing());
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from tv_content rather than from
        // ShadowToast's plain text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void tabsSwitchTheDeskAConstellationRowIsHighlightedAndRefreshLoadsNewUsers() {
        View root = match.binding.getRoot();
        root.findViewById(R.id.ll_quick_match).performClick();
        assertEquals(View.VISIBLE, match.binding.llQuick.getVisibility());
        assertEquals(View.GONE, match.binding.llMatch.getVisibility());
        // quickMatchView1 goes from visible to invisible rather than gone when the tab switches
        // away, so it keeps its space.
        assertEquals(View.VISIBLE, match.binding.quickMatchView1.getVisibility());
        root.findViewById(R.id.ll_constellation_match).performClick();
        assertEquals(View.GONE, match.binding.llQuick.getVisibility());
        assertEquals(View.VISIBLE, match.binding.llMatch.getVisibility());
        assertEquals(View.INVISIBLE, match.binding.quickMatchView1.getVisibility());

        root.findViewById(R.id.ll_constellation3).performClick();
        root.findViewById(R.id.ll_constellation12).performClick();
        // Row 12, tapped last, has the highlight colour, and row 3, tapped before it, is back to
        // the plain colour. So only one row is highlighted at a time.
        assertEquals(0xFFFFD021, match.binding.tvConstellation12.getCurrentTextColor());
        assertEquals(0x99FFFFFF, match.binding.tvConstellation3.getCurrentTextColor());

        // The list is emptied first, so only the refresh can bring it back to three or more users.
        match.userList.clear();
        root.findViewById(R.id.img_refresh).performClick();
        Running.await(() -> match.userList.size() >= 3 ? true : null);
    }
}
