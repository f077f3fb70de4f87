/*
 * Drives the conversation screen under Robolectric. open routes to it through ARouter with a user
 * id and a name, takes the intent that navigation started, and builds the real
 * ConversationActivity from it. row reads the text of one message row from the list. The single
 * test checks three things: a blank input is refused and the list stays empty, a typed message
 * clears the input and becomes the first row, and messages are kept per user id across new screen
 * instances.
 */
package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    /**
     * The route is navigated from a plain set-up Activity so the started intent can be read back
     * from that activity. Building ConversationActivity from that intent means the screen sees
     * exactly the extras the route carries. The face extra is empty in every call.
     */
    private static ConversationActivity open(long userId, String name) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/app/conversation_activity")
                .withString("userFace", "").withString("userName", name).withLong("userId", userId)
                .navigation(from);
        Intent intent = Running.nextStarted(from);
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private static String row(ConversationActivity chat, int i) {
        // The lookup is wrapped in Running.await because the row at index i may not be laid out
        // yet when the send click returns.
        RecyclerView list = chat.binding.messageList;
        return ((TextView) Running.await(() -> list.getChildAt(i)).findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void sendsTypedMessagesToThatUserAndRefusesAnEmptyOne() {
        ConversationActivity chat = open(10001, "小雨");
        assertEquals("小雨", chat.binding.titleText.getText().toString());

        // Three spaces rather than an empty string, so the refusal must come from a whitespace
        // check and not only from a length check.
        chat.binding.inputEdit.setText("   ");
        chat.binding.sendImage.performClick();
        assertEquals("不能发送空白", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chat.binding.messageList.getAdapter().getItemCount());

        chat.binding.inputEdit.setText("你好");
        chat.binding.sendImage.performClick();
        // A successful send empties the input, and the text moves into the list as row 0.
        assertEquals("", chat.binding.inputEdit.getText().toString());
        assertEquals("你好", row(chat, 0));
        chat.binding.backImage.performClick();
        assertTrue(chat.isFinishing());

        // Each open builds a new activity instance, yet user 10001 still shows the earlier message
        // while 10002 shows none. So the history outlives the finished screen and is kept per user
        // id.
        assertEquals("你好", row(open(10001, "小雨"), 0));
        assertEquals(0, open(10002, "阿杰").binding.messageList.getAdapter().getItemCount());
    }
}
