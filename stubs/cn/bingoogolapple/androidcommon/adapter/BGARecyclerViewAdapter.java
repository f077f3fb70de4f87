// Stands in for BGABaseAdapter's RecyclerView adapter (cn.bingoogolapple:bga-baseadapter): the
// served builds need the pre-androidx support library. A list of models bound to one item layout
// through fillData, with setData / addMoreData and an item click listener.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {
    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private final List<M> data = new ArrayList<>();
    private BGAOnRVItemClickListener onRVItemClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public List<M> getData() {
        return data;
    }

    /**
     * A null list throws NullPointerException here and in addMoreData, unlike BGABaseAdapter,
     * which treats a null list as empty.
     */
    public void setData(List<M> models) {
        data.clear();
        data.addAll(models);
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> models) {
        int start = data.size();
        data.addAll(models);
        notifyItemRangeInserted(start, models.size());
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        onRVItemClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRVItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onRVItemClickListener.onRVItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        fillData(holder.helper, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView) {
            super(itemView);
            helper = new BGAViewHolderHelper(itemView);
        }
    }
}
