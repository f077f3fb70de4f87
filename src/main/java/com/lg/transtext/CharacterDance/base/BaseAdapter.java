/*
 * Generic RecyclerView adapter that holds a context, a mutable item list and a click callback
 * shared with its holders. Subclasses supply a layout id for each view type and a factory for the
 * holder. onCreateViewHolder inflates that layout and hands the view to the factory, and the
 * default bind passes the item at the given position to the holder.
 */
package com.lg.transtext.CharacterDance.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.module.app.base.listener.ItemClickCallback;

import java.util.List;

public abstract class BaseAdapter<T,D extends BaseViewHolder> extends RecyclerView.Adapter<D> {
    public Context context;
    public List<T> data;
    public ItemClickCallback callback;

    public BaseAdapter(Context context, List<T> data, ItemClickCallback callback) {
        this.context = context;
        // The list is kept by reference, so addData and clearData change the caller's list. It
        // must be mutable and non-null, since getItemCount reads its size.
        this.data = data;
        this.callback = callback;
    }

    public void addData(List<T> data){
        this.data.addAll(data);
        // Redraws every row, not just the appended range.
        notifyDataSetChanged();
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    public ItemClickCallback getCallback() {
        return callback;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull D holder, int position) {
        holder.bind(this.data.get(position));
    }

    @NonNull
    @Override
    public D onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the inflater does not apply the layout_ params of the
        // item layout's root view.
        return this.createViewHolder(View.inflate(parent.getContext(),this.getItemLayout(viewType),null));
    }

    public abstract int getItemLayout(int viewType);
    public abstract D createViewHolder(View view);
}
