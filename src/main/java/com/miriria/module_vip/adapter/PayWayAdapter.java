/*
 * Tracks the chosen pay way through the models' own check flag. The constructor checks the first
 * model, a row click leaves only the clicked row checked, and getPayType reads the checked model's
 * pay type.
 */
package com.miriria.module_vip.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldelio.chdr.R;
import com.yy.base.entity.PayWayModel;

import java.util.List;

/** The pay ways of the config (Alipay 0, WeChat 1), one of them checked. */
public class PayWayAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {

    public PayWayAdapter(int layoutResId, @Nullable List<PayWayModel> data) {
        super(layoutResId, data);
        // Sets the flag on the passed list's first model without clearing any others. A null or
        // empty list leaves nothing checked, so getPayType then returns -1.
        if (data != null && !data.isEmpty()) {
            data.get(0).setCheck(true);
        }
        setOnItemClickListener((adapter, view, position) -> {
            // Every other model's flag is cleared, so after a click exactly the clicked row is
            // checked. The whole list is redrawn because any row may have changed.
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setCheck(i == position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PayWayModel item) {
        helper.setText(R.id.mNameTv, item.getTitle());
        ((ImageView) helper.getView(R.id.mCheckIv)).setImageResource(item.isCheck() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        // The icon is loaded from the model's home icon URL, using the adapter's context.
        Glide.with(mContext).load(item.getHomeIcon()).into((ImageView) helper.getView(R.id.mIconIv));
    }

    /** The checked pay way's type, or -1 when there is none. */
    public int getPayType() {
        for (PayWayModel model : getData()) {
            if (model.isCheck()) {
                return model.getPayType();
            }
        }
        return -1;
    }
}
