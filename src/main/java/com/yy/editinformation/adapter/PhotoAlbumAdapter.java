/*
 * Shows a photo grid in which an empty string marks the add-photo tile. Every other item is a
 * photo source that Glide loads with rounded corners.
 */
package com.yy.editinformation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.common.glide.RoundedTransform;
import com.seldelio.chdr.R;

import java.util.List;

public class PhotoAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAlbumAdapter( int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        //addphoto item 特殊处理
        if(item.equals("")){

            // The add tile shows a fixed drawable, hides the delete view and reports clicks on the
            // image itself.
            Glide.with(mContext)
                    .load(R.drawable.add_photo)
                    .apply(RequestOptions.bitmapTransform(new RoundedTransform(mContext, 5)))
                    .into((ImageView)helper.getView(R.id.photo));

            helper.setGone(R.id.delete,false).addOnClickListener(R.id.photo);

        }else{
            Glide.with(mContext)
                    .load(item)
                    .apply(RequestOptions.bitmapTransform(new RoundedTransform(mContext, 5)))
                    .into((ImageView)helper.getView(R.id.photo));
            // Real photos show the delete view and report only clicks on it, not clicks on the
            // image.
            helper.setGone(R.id.delete,true).addOnClickListener(R.id.delete);
        }

    }

}
