/*
 * Lists conversations as rows with each conversation's text and an avatar. The avatar does not
 * depend on the conversation: every row shows the face cached in AppCache, or a bundled default
 * image when that cache holds no face.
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

import com.bumptech.glide.Glide;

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
        // The cached face is read again for each row. When StringUtil reports it empty, the
        // default head image is loaded instead, so a recycled row gets a fresh image either way.
        if(StringUtil.isEmpty(AppCache.getFace()))
            Glide.with(context).load(R.mipmap.head_default).circleCrop()
                    .into(itemHolder.headImage);
        else
            Glide.with(context).load(AppCache.getFace()).circleCrop()
                    .into(itemHolder.headImage);
        // The text comes from getContentStr() of the entry at this position.
        itemHolder.contentView.setText(conversations.get(position).getContentStr());
    }

    /**
     * The holder keeps the avatar and text views found at creation.
     */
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
