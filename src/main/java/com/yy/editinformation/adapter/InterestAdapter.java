/*
 * Puts each interest string into the interest_content text view of its row.
 */
package com.yy.editinformation.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldelio.chdr.R;

public class InterestAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.interest_content,item);

    }

    /**
     * Protected, so only classes in this package or subclasses can create it.
     */
    protected InterestAdapter() {
        super(0);
    }
}
