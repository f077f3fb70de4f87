/*
 * Lists selectable config options and highlights those whose detail text appears in selectedItems
 * with pink text and a selected background; the rest get dark text and a normal background.
 */
package com.yy.editinformation.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.base.entity.SelectModel;
import com.seldelio.chdr.R;

import java.util.ArrayList;
import java.util.List;

public class ChoseConfigDataAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {

    /**
     * Entries are matched by detail text, so options with the same text highlight together. A
     * change shows only after the rows are rebound.
     */
    public List<String> selectedItems = new ArrayList<>();

    public ChoseConfigDataAdapter( int layoutResId, @Nullable List<SelectModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectModel item) {

        helper.setText(R.id.item,item.getDetail());
        helper.setTextColor(R.id.item, Color.parseColor(selectedItems.contains(item.getDetail())?"#FD7AAF":"#333333"));
        helper.setBackgroundRes(R.id.item,selectedItems.contains(item.getDetail())?R.drawable.select_config_item_bg:R.drawable.normal_config_item_bg);

    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getSelectedItems(){
        return selectedItems;
    }

}
