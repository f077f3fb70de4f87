/*
 * Local chat screen. onCreate injects the route extras, loads the messages stored as a JSON list
 * under key "conversation" + userId, and shows them in a RecyclerView. Sending appends a
 * Conversation from the current user to userId, writes the whole list back under the same key,
 * then inserts and scrolls to the new row.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.tool.adapter.ConversationAdapter;
import com.yy.tool.data.Conversation;
import com.yy.tool.databinding.ActivityConversationBinding;

import java.util.ArrayList;

import app.common.base.util.SpUtil;
import common.base.lib.util.JsonUtil;
import common.base.lib.util.StringUtil;

/** A chat with one matched user: the messages typed to that user, kept on this phone. */
@Route(path = "/app/conversation_activity")
public class ConversationActivity extends BaseActivity {
    @Autowired(name = "userFace")
    public String userFace = "";
    @Autowired(name = "userName")
    public String userName = "";
    @Autowired(name = "userId")
    public long userId;
    public ActivityConversationBinding binding;
    public ArrayList<Conversation> conversations;
    public ConversationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the title and storage key below read userName and userId from the route
        // extras.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        binding.setHandler(new ClickListener());
        binding.titleText.setText(userName);
        // The key is per partner; for example, user 42's messages are stored under
        // "conversation42".
        conversations = JsonUtil.parseList(SpUtil.getString(SpUtil.USER, "conversation" + userId), Conversation.class);
        // The adapter shares this list, so adding to conversations and notifying is enough to show
        // a new message.
        adapter = new ConversationAdapter(this, conversations);
        binding.messageList.setLayoutManager(new LinearLayoutManager(this));
        binding.messageList.setAdapter(adapter);
    }

    public class ClickListener {
        public void onClick(View view) {
            if (view == binding.backImage) {
                finish();
            } else if (view == binding.sendImage) {
                String content = binding.inputEdit.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    showToast("不能发送空白");
                    return;
                }
                // Sender is the stored current user id; receiver is the partner from the route.
                conversations.add(new Conversation(SpUtil.getLong("UserId", "userId"), userId, content));
                // The full list is re-serialized on each send, so the stored JSON matches the
                // displayed list.
                SpUtil.putString(SpUtil.USER, "conversation" + userId, JsonUtil.toJson(conversations));
                // With 3 messages before sending, the new one sits at index 3 and is both inserted
                // and scrolled to.
                adapter.notifyItemInserted(conversations.size() - 1);
                binding.messageList.scrollToPosition(conversations.size() - 1);
                binding.inputEdit.setText("");
            }
        }
    }
}
