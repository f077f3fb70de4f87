/*
 * Keeps the chosen row as an index rather than a flag on the items. A click stores its position
 * and redraws every row, so the old and the new choice both update.
 */
package com.miriria.module_vip.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.module_vip.model.vo.VipItemVo;
import com.seldelio.chdr.R;

import java.util.List;

/** The VIP items of the open-VIP dialog, one of them chosen. */
public class VipPriceAdapter extends BaseQuickAdapter<VipItemVo, BaseViewHolder> {

    public int selected = 0;

    public VipPriceAdapter(int layoutResId, @Nullable List<VipItemVo> data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> {
            selected = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipItemVo item) {
        helper.setText(R.id.price_details, item.getDetail());
        helper.setText(R.id.price_all, "¥" + item.getRmb().stripTrailingZeros().toPlainString());
        // The row whose layout position equals selected gets the selected background; before any
        // click that is row 0.
        helper.setBackgroundRes(R.id.price_ll, helper.getLayoutPosition() == selected ? R.drawable.vip_item_selected : R.drawable.vip_item_normal);
    }
}
