/*
 * Backs the horizontal thumbnail strip. Thumbnails are appended one at a time as they arrive, and
 * each one is shown by loading its path with Glide into a cell whose width is fixed to itemWidth.
 */
package com.yy.yy_edit_video.adapter;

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
import java.util.List;

import common.editor.video.model.ThumbInfo;

/** The strip of a video's frames, each itemWidth wide. */
public class TrimVideoAdapter extends RecyclerView.Adapter<TrimVideoAdapter.ThumbHolder> {
    private final Context context;
    private final int itemWidth;
    /**
     * Changes made directly to this public list are not announced to the RecyclerView; addThumb
     * announces them.
     */
    public final List<ThumbInfo> thumbs = new ArrayList<>();

    public TrimVideoAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void addThumb(ThumbInfo thumb) {
        thumbs.add(thumb);
        // Notifying only the new last position binds just that one cell. Each thumbnail's index in
        // the list is its position in the strip.
        notifyItemInserted(thumbs.size() - 1);
    }

    @NonNull
    @Override
    public ThumbHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_thumb_item_layout, parent, false);
        // Replaces the width from the item layout, so every cell is exactly itemWidth px whatever
        // the XML says.
        view.getLayoutParams().width = itemWidth;
        return new ThumbHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbHolder holder, int position) {
        Glide.with(context).load(thumbs.get(position).path).into(holder.thumb);
    }

    @Override
    public int getItemCount() {
        return thumbs.size();
    }

    static class ThumbHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;

        ThumbHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.thumb);
        }
    }
}
