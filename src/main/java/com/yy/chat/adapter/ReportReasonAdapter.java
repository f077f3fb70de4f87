/*
 * Lists report reasons, one row for each SelectModel, showing its detail text. A tap on a row
 * passes that row's position to the listener given to the constructor. The list is stored without
 * copying and there is only one row type.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.entity.SelectModel;
import com.seldelio.chdr.R;

import java.util.List;

public class ReportReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as is, so changes to it need a notify call.
     */
    public List<SelectModel> reasons;
    /**
     * Required at construction, since every row click calls it.
     */
    public ReasonClickListener listener;

    public ReportReasonAdapter(Context mContext, List<SelectModel> reasons, ReasonClickListener listener) {
        this.reasons = reasons;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ReasonViewHolder.
        ReasonViewHolder myHolder = (ReasonViewHolder) holder;
        myHolder.reasonText.setText(reasons.get(position).getDetail());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the item itself.
                listener.onReasonClick(position);
            }
        });
    }


    public class ReasonViewHolder extends RecyclerView.ViewHolder {

        public TextView reasonText;

        public ReasonViewHolder(@NonNull View itemView) {
            super(itemView);
            reasonText = itemView.findViewById(R.id.tv_reason);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_report_reason, parent, false);
        return new ReasonViewHolder(v);
    }

    public interface ReasonClickListener {

        void onReasonClick(int position);

    }
}
