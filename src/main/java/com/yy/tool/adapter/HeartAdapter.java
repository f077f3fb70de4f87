/*
 * Shows user avatars with no text, and a tap anywhere on a row passes its index to the listener.
 * The fields are public and there is no constructor, so users, context and listener must be
 * assigned before the list uses the adapter.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.seldelio.chdr.R;
import com.yy.base.entity.UserEntity;

import java.util.ArrayList;

public class HeartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<UserEntity> users;
    public Context context;
    public OnHeartClickListener listener;

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_heart, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // The avatar is the user's face, circle-cropped.
        Glide.with(context).load(users.get(position).getFace()).circleCrop()
                .into(itemHolder.headImage);
        // The whole row is the click target here, whereas ActivityHeartAdapter listens only on its
        // chat button.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is the position the row had when it was last bound.
                listener.onItemClick(position);
            }
        });
    }

    public class ItemHolder extends RecyclerView.ViewHolder{
        public ImageView headImage;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
        }
    }

    public interface OnHeartClickListener{
        void onItemClick(int index);
    }
}
