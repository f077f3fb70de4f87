/*
 * Shows images given as Integer values, loaded through Glide, and reports taps by row index. There
 * is no constructor, so images, context and listener must be set first. The context is used both
 * to inflate rows and to load images.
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

import java.util.ArrayList;

public class SplicingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Integer> images;
    public Context context;
    public OnImageClickListener listener;

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the stored context rather than the parent's, so context must be
        // set before the first row is created.
        View view = LayoutInflater.from(context).inflate(R.layout.inflater_splicing, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        // Glide treats an Integer model as an Android resource id, so each entry must be a
        // drawable or mipmap id.
        Glide.with(context).load(images.get(position)).into(imageHolder.imageView);
        imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the position at bind time.
                listener.onItemClick(position);
            }
        });
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_content);
        }
    }

    public interface OnImageClickListener{
        void onItemClick(int index);
    }
}
