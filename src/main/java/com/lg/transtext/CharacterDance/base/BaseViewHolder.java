/*
 * Base row holder that sends a click anywhere on the row to the shared callback, passing the row's
 * adapter position. It also gives subclasses findView for lookups inside the row and an abstract
 * bind for one item.
 */
package com.lg.transtext.CharacterDance.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.module.app.base.listener.ItemClickCallback;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder  {

    public ItemClickCallback callback = null;

    public ItemClickCallback getCallback() {
        return callback;
    }

    /**
     * Hides RecyclerView.ViewHolder's own itemView field, but holds the same view.
     */
    public View itemView;
    public BaseViewHolder(@NonNull View itemView,
                          ItemClickCallback callback) {
        super(itemView);
        this.itemView = itemView;
        this.callback = callback;
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getCallback()){
                    // The position is read at click time, so it follows moves. RecyclerView can
                    // report NO_POSITION (-1) if the holder is no longer bound.
                    getCallback().onItemClick(BaseViewHolder.this.getAdapterPosition());
                }
            }
        });
    }

    public View findView(int rId){
      return this.itemView.findViewById(rId);
    }

    public abstract void bind(T t);
}
