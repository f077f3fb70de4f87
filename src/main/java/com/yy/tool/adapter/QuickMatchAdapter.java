/*
 * Shows a list of topic rows, each with its topic text, and passes a tapped row's index to the
 * listener. The constructor keeps the topics and the listener.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.chdr.R;
import com.yy.tool.data.QuickMatchVo;

import java.util.ArrayList;

public class QuickMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<QuickMatchVo> topics;
    public OnTopicClickListener listener;

    public QuickMatchAdapter(Context context, ArrayList<QuickMatchVo> topics, OnTopicClickListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the parent's context, so the adapter needs no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_quick_match, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Only the topic string is bound from each entry.
        itemHolder.topicView.setText(topics.get(position).getTopic());
        // The listener is set again on each bind so a recycled row reports its current index.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so the listener gets that index.
                listener.onItemClick(position);
            }
        });
    }

    /**
     * The holder keeps only the topic view.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView topicView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ImageView imageView = itemView.findViewById(R.id.img_head);
            topicView = itemView.findViewById(R.id.tv_topic);
        }
    }

    public interface OnTopicClickListener {
        void onItemClick(int index);
    }
}
