/*
 * Binds each OnlineResponse to an item_topic row that holds an online-user section and a topic
 * section. A dataType of 1 shows only the user section and any other value shows only the topic
 * section. Each section's fields are filled only when its sub-object is non-null.
 */
package com.dl.module_topic.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.seldelio.chdr.R;
import com.dl.module_topic.model.OnlineResponse;

/**
 * 话题列表Adapter
 *
 */

public class TopicAdapter extends BGARecyclerViewAdapter<OnlineResponse> {

    public TopicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, OnlineResponse model) {
        // The two visibility calls are complementary, so exactly one of userLl and topicLl is
        // visible; e.g. dataType 2 hides userLl and shows topicLl.
        helper.setVisibility(R.id.userLl, model.getDataType() == 1 ? View.VISIBLE : View.GONE);
        helper.setVisibility(R.id.topicLl, model.getDataType() == 1 ? View.GONE : View.VISIBLE);

        //话题
        if (model.getMatchUserVo() != null) {
            // A sex value of 1 picks topic_boy; every other value, including 0, picks topic_girl.
            helper.setBackgroundRes(R.id.topicSexTv, model.getMatchUserVo().getSex() == 1 ? R.mipmap.topic_boy : R.mipmap.topic_girl);
            helper.setText(R.id.topicTv, model.getMatchUserVo().getTopic());
        }
        //在线用户
        if (model.getOnlineUserVo() != null) {
            helper.setText(R.id.nickTv, model.getOnlineUserVo().getUserName());
            helper.setText(R.id.cityTv, model.getOnlineUserVo().getAddress());
            // Same rule as the topic badge: 1 shows "男", any other value shows "女".
            helper.setText(R.id.sexTv, model.getOnlineUserVo().getSex() == 1 ? "男" : "女");
            helper.setText(R.id.timeTv, model.getOnlineUserVo().getLoginTimeDesc());
        }
    }
}
