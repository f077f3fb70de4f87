/*
 * Binds a list of file path strings to rows of the layout_item_file layout, giving each
 * FolderHolder the adapter's context and click callback. Each bind first clears the recycled row
 * and then shows the new path.
 */
package com.lg.transtext.CharacterDance.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import common.module.app.base.listener.ItemClickCallback;

import com.seldelio.chdr.R;
import com.lg.transtext.CharacterDance.base.BaseAdapter;

import java.util.List;

public class FolderAdapter extends BaseAdapter<String,FolderHolder> {
    @Override
    public int getItemLayout(int i) {
        return R.layout.layout_item_file;
    }

    public FolderAdapter(Context context, List<String> data, ItemClickCallback callback) {
        super(context, data, callback);
    }

    @Override
    public FolderHolder createViewHolder(View view) {
        return new FolderHolder(view, getContext(), getCallback());
    }

    @Override
    public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
        // Runs before bind on every reuse, so the row drops the previous path's text, image and
        // pending load before showing a new one.
        holder.reset();
        holder.bind(getData().get(position));
    }
}
