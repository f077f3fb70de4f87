/*
 * Robolectric tests of the topic page, built on BackendTest, whose signUp, record and await they
 * use. One test signs up, opens the page by its route, checks that blank input is refused,
 * releases a topic, refreshes until it heads the list, pulls the list down to refresh, and opens
 * the screen for closing teenager mode. The other adds a topic as one user through
 * TopicAddPresenter, opens the page as a second user, and checks that tapping the topic starts a
 * chat addressed to its author. Background work is waited for with Running.await.
 */
package com.dl.module_topic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.netmods.BackendTest;
import app.topic.add.TopicAddPresenter;
import app.topic.add.TopicAddView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserVo;
import com.yy.chat.activity.ChatActivity;
import com.yy.tool.activity.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TopicFragmentTest extends BackendTest {

    /** Opens the topic page by its route, as the main screen does, and waits for the list. */
    private TopicFragment openTopicPage() {
        // The route resolves to an intent that nextStarted hands back, and the activity is then
        // built from that intent so its extras reach the screen.
        ARouter.getInstance().build("/app/topic_activity").navigation();
        Intent intent = Running.nextStarted(null);
        assertEquals(TopicActivity.class.getName(), intent.getComponent().getClassName());
        TopicActivity activity = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        // The fragment is looked up in android.R.id.content, so TopicActivity must place it there.
        TopicFragment fragment = (TopicFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Returns only once the adapter holds at least one topic, so callers always see a loaded
        // list.
        Running.await(() -> fragment.topicAdapter.getItemCount() > 0 ? true : null);
        return fragment;
    }

    private static String topicText(TopicFragment fragment, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which is why
        // callers idle the main looper before reading a row.
        RecyclerView.ViewHolder row = fragment.topicRecycler.findViewHolderForAdapterPosition(position);
        return ((TextView) row.itemView.findViewById(R.id.topicTv)).getText().toString();
    }

    @Test
    public void listsTheServersTopicsAndReleasesOne() {
        signUp("13700000031");
        TopicFragment fragment = openTopicPage();
        assertEquals(View.VISIBLE, fragment.bannerCard.getVisibility());

        fragment.releaseTopicText.performClick();
        View dialog = fragment.releaseDialog.getWindow().getDecorView();
        dialog.findViewById(R.id.topicEditRl).performClick();
        // Three spaces check that text made only of whitespace is treated as blank.
        fragment.topicEdit.setText("   ");
        dialog.findViewById(R.id.sendTv).performClick();
        assertEquals("不能发送空白", ShadowToast.getTextOfLatestToast());

        fragment.topicEdit.setText("今晚一起看电影吗");
        dialog.findViewById(R.id.sendTv).performClick();
        // The confirmation toast follows the server's answer, so it is awaited instead of being
        // read at once; the dialog must be closed by then.
        Running.await(() -> "话题正在审核，1小时内会完成审核，请稍后".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertFalse(fragment.releaseDialog.isShowing());

        // The refresh result arrives later: the await repeats until the new topic is first in the
        // adapter's data, and the looper is then idled so row 0 is bound before its text is read.
        fragment.refreshTopicLayout.performClick();
        Running.await(() -> "今晚一起看电影吗".equals(fragment.topicAdapter.getData().get(0).getMatchUserVo().getTopic()) ? true : null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("今晚一起看电影吗", topicText(fragment, 0));

        pullDown(fragment.refreshLayout);
        // The pull must start refreshing at once, and the following await then waits until the
        // refresh has ended.
        assertTrue(fragment.refreshLayout.isRefreshing());
        Running.await(() -> fragment.refreshLayout.isRefreshing() ? null : true);

        assertEquals(View.VISIBLE, fragment.closeTeenagerLayout.getVisibility());
        fragment.closeTeenagerLayout.performClick();
        // Tapping the close-teenager bar starts TeenagerActivity.Close.
        assertEquals(TeenagerActivity.Close.class.getName(), Running.nextStarted(null).getComponent().getClassName());
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pullDown(View layout) {
        // All events share down time t, and each move's event time is t plus its y, so y from 120
        // to 900 in steps of 20 gives 40 moves; the finger is lifted at t + 1000 at y 900.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 200, 900, 0));
    }

    @Test
    public void tappingATopicOpensAChatWithItsAuthor() {
        UserVo author = signUp("13700000032").getUserVo();
        // The presenter posts the topic for the author, and the view records the outcome under
        // "added" or "failed …" so the test can read it back with await.
        new TopicAddPresenter(new TopicAddView() {
            @Override
            public void onAddSucceeded(NetWordResult result) {
                record("added", result);
            }

            @Override
            public void onAddFailed(String error) {
                record("failed " + error, null);
            }

            @Override
            public void onMessageShow(String message) {
            }
        }).addTopic(author.getUserId(), "有人一起打球吗");
        assertEquals("added", await().get(0));
        // A second user signs up, so the page is seen by someone other than the author, and the
        // author's topic must head the list.
        signUp("13700000033");
        TopicFragment fragment = openTopicPage();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("有人一起打球吗", topicText(fragment, 0));

        fragment.topicRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent chat = Running.nextStarted(null);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry the author's user id, nick and IM id as extras.
        assertEquals((long) author.getUserId(), chat.getLongExtra("toUserId", 0));
        assertEquals(author.getNick(), chat.getStringExtra("toUserName"));
        assertEquals(author.getImId(), chat.getStringExtra("toUserImId"));
    }
}
