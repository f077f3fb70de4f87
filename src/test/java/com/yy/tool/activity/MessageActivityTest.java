/*
 * Feeds the IM conversation list through the IM SDK. send logs in as the sender and posts a custom
 * message whose data is the JSON. One test builds the home and message screens for an account with
 * one chat message and one system message. It checks the unread dot, the system header, the single
 * list row and the chat routes each opens. signUp registers a new phone through the sex screen.
 * The second test uses that account to show that a destroyed message screen stops collecting
 * conversations.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.common.util.AppCache;
import com.miriria.module_login_register.activity.SexActivity;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.chat.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** The IM user `from` sends `to` a message whose custom data is the JSON, as the app's chat sends one. */
    static void send(String from, String to, String json) {
        // The send results are not checked. The outcome is read from the screens afterwards.
        TIMCallBack ignored = new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        };
        // The login switches the SDK's current user to the sender before each send. Later code
        // that asks the SDK for the current user sees the last sender.
        TIMManager.getInstance().login(from, "sig-" + from, ignored);
        TIMCustomElem elem = new TIMCustomElem();
        // The JSON travels as UTF-8 bytes of a custom element, so the Chinese content and nicks
        // survive the round trip.
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, to).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage sent) {
            }
        });
        // Idling the main looper lets callbacks and listeners posted by the send run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheImConversationsAndOpensTheirChats() {
        Intent main = Running.login("13800000001");
        // A chat message carries chatUser and toUser, and the row and chat route take their nick,
        // id and imId from chatUser.
        send("im10002", "im10001", "{\"messageType\":0,\"contentType\":0,\"content\":\"周末去爬山吗\","
                + "\"chatUser\":{\"userId\":10002,\"nick\":\"阿杰\",\"imId\":\"im10002\"},\"toUser\":{\"userId\":10001,\"nick\":\"小雨\",\"imId\":\"im10001\"}}");
        // Type 1 with content type 4 from im10000 is shown in the system header, not as a list
        // row.
        send("im10000", "im10001", "{\"messageType\":1,\"contentType\":4,\"content\":\"欢迎来到这里\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
        assertEquals(View.VISIBLE, home.binding.unreadDot.getVisibility());

        home.findViewById(R.id.mMessageIv).performClick();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, Running.nextStarted(null)).setup().get();
        assertEquals("欢迎来到这里", messages.binding.tvSystemMsg.getText().toString());
        assertEquals(View.VISIBLE, messages.binding.viewSystemRed.getVisibility());
        // Only one row exists although two messages were sent, so the system conversation is kept
        // out of the list.
        assertEquals(1, messages.binding.rvMessage.getAdapter().getItemCount());
        View row = messages.binding.rvMessage.getChildAt(0);
        assertEquals("阿杰", ((TextView) row.findViewById(R.id.nick)).getText().toString());
        assertEquals("周末去爬山吗", ((TextView) row.findViewById(R.id.content)).getText().toString());
        // The row's unread badge counts the one message from im10002.
        assertEquals("1", ((TextView) row.findViewById(R.id.new_msg_num)).getText().toString());

        row.performClick();
        Intent chat = Running.nextStarted(null);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(10002L, chat.getLongExtra("toUserId", 0));
        assertEquals("阿杰", chat.getStringExtra("toUserName"));
        assertEquals("im10002", chat.getStringExtra("toUserImId"));

        // The system header opens a chat with fixed values: user id 10000, the system-message
        // title and im10000.
        messages.binding.layoutSystemMsg.performClick();
        Intent system = Running.nextStarted(null);
        assertEquals(10000L, system.getLongExtra("toUserId", 0));
        assertEquals("系统消息", system.getStringExtra("toUserName"));
        assertEquals("im10000", system.getStringExtra("toUserImId"));
        // After the click's posted work runs, the system red dot is hidden, so opening the system
        // chat marks it read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, messages.binding.viewSystemRed.getVisibility());
    }

    /** Signs a new phone up through the login and sex screens; the intent of the main screen it opens. */
    static Intent signUp() {
        // The phone is 135 followed by the last eight decimal digits of System.nanoTime,
        // zero-padded. For example, a time ending in 00012345 gives 13500012345, so each run
        // likely registers a new number.
        Intent register = Running.login(String.format("135%08d", System.nanoTime() % 100000000));
        SexActivity sex = Robolectric.buildActivity(SexActivity.class, register).setup().get();
        sex.findViewById(R.id.rb_boy).performClick();
        sex.findViewById(R.id.tv_register).performClick();
        // The main-screen intent is read from the sex screen, which started it.
        return Running.nextStarted(sex);
    }

    @Test
    public void aClosedMessageScreenNoLongerTakesNewMessages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signUp()).setup().get();
        home.findViewById(R.id.mMessageIv).performClick();
        ActivityController<MessageActivity> screen = Robolectric.buildActivity(MessageActivity.class, Running.nextStarted(null)).setup();
        MessageActivity messages = screen.get();
        // The screen is destroyed before any message arrives. Its conversations field is kept and
        // checked afterwards.
        screen.pause().stop().destroy();

        String me = AppCache.getLoginResponse().getUserTokenVo().getImId();
        String json = "{\"messageType\":0,\"contentType\":0,\"content\":\"你好\"}";
        send(me, "im-" + me, json);
        send("im-" + me, me, json);
        // The last send is logged in as the peer, whose conversation has me as its peer. No such
        // conversation may appear in the destroyed screen's list.
        for (TIMConversation conversation : messages.conversations) {
            assertNotEquals(me, conversation.getPeer());
        }
    }
}
