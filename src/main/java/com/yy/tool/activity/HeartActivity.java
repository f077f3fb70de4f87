/*
 * Lists the hearted users, which JsonUtil parses from the JSON string that SpUtil returns, and
 * opens a conversation with the one tapped. The list is parsed once in onCreate and held by the
 * adapter, whose listener maps a tapped row index back to a user and routes to the conversation
 * page with that user's face, nickname and id.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.base.entity.UserEntity;
import com.yy.tool.adapter.ActivityHeartAdapter;

import app.common.base.util.SpUtil;
import common.base.lib.util.JsonUtil;

/** The users hearted on the match page; chat opens the conversation with one. */
@Route(path = "/app/heart_activity")
public class HeartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ActivityHeartAdapter adapter = new ActivityHeartAdapter();
        adapter.context = this;
        adapter.users = JsonUtil.parseList(SpUtil.getHeartList(), UserEntity.class);
        adapter.listener = index -> {
            // The index is looked up in the same list the adapter shows, so the two must stay the
            // same list object.
            UserEntity user = adapter.users.get(index);
            ARouter.getInstance().build("/app/conversation_activity")
                    .withString("userFace", user.getFace())
                    .withString("userName", user.getNick())
                    .withLong("userId", user.getUserId())
                    .navigation(this);
        };
        RecyclerView list = findViewById(R.id.rlv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
