/*
 * Lists circle entries by their user's avatar and nickname, each with a cancel control whose taps
 * reach the listener as the row index. Context, data and listener all come through the
 * constructor. The listener decides what cancelling does, including any change to the list.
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
import com.yy.base.entity.TotalCircleEntity;

import java.util.ArrayList;

public class FabulousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The list holds circle entries, and only their nested user part is shown.
     */
    public ArrayList<TotalCircleEntity> users;
    public Context context;
    public OnFabulousCancelListener listener;

    public FabulousAdapter(Context context, ArrayList<TotalCircleEntity> users, OnFabulousCancelListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_fabulous, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        Glide.with(context).load(users.get(position).getUserVo().getFace()).circleCrop()
                .into(itemHolder.headImage);
        itemHolder.nameView.setText(users.get(position).getUserVo().getNick());
        // The cancel control is found through holder.itemView, and its listener is set again on
        // each bind so a recycled row reports its current index.
        holder.itemView.findViewById(R.id.cancel_fabulous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position at bind time. If the caller removes an entry, it must
                // notify the adapter so the remaining rows rebind with their new indices.
                listener.onCancel(position);
            }
        });
    }

    public class ItemHolder extends RecyclerView.ViewHolder{
        public ImageView headImage;
        public TextView nameView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnFabulousCancelListener{
        void onCancel(int index);
    }
}
