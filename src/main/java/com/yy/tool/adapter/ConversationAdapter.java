package com.yy.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.b_2;

import com.seldelio.chdr.R;
import common.base.lib.util.StringUtil;
import com.app.common.util.AppCache;
import com.yy.tool.data.Conversation;

import java.util.ArrayList;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public ArrayList<Conversation> conversations;
    public Context context;

    public ConversationAdapter(Context context, ArrayList<Conversation> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_conversation, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        if(StringUtil.isEmpty(AppCache.getFace()))
            b_2.t(context).s(R.mipmap.head_default).e()
                    .A0(itemHolder.headImage);
        else
            b_2.t(context).t(AppCache.getFace()).e()
                    .A0(itemHolder.headImage);
        itemHolder.contentView.setText(conversations.get(position).getContentStr());
    }

    public class ItemHolder extends RecyclerView.ViewHolder{
        public ImageView headImage;
        public TextView contentView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
