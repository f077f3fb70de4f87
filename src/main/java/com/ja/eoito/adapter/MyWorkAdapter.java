/*
 * Binds each work to an item view that is itself an ImageView, loads the work's content into it
 * with Glide, and reports taps to the listener by position. The list is the caller's own object,
 * so changes to it show after a notify.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.layout.app.bean.WorkBean;
import com.seldelio.chdr.R;

import java.util.ArrayList;

/**
 * 我的作品: one picture a work
 */
public class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.ViewHolder> {
    public Context context;
    public ArrayList<WorkBean> works;
    public OnItemClickListener listener;

    public MyWorkAdapter(Context context, ArrayList<WorkBean> works, OnItemClickListener listener) {
        this.context = context;
        this.works = works;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_work, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // The inflated root must be an ImageView, or this cast fails.
        Glide.with(context).load(works.get(position).getContent()).centerCrop().into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, so it stays correct
                // after items move; it is -1 if the item has just been removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
