/*
 * Quick-adapter base for the video lists: each row shows the item's title and loads its picture.
 * The subclasses reuse this binding with their own row layouts.
 */
package com.vd.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.media.core.util.ImageLoader;
import com.seldelio.chdr.R;
import com.vd.video.model.VideoListResponse;

import java.util.List;

/** A video's picture and title, in whichever row layout is given. */
public class VideoOneAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public VideoOneAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListResponse item) {
        // The layout passed in must contain views with the ids title and img.
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        ImageLoader.loadImage(helper.getView(R.id.img), item.getVideoVo().getImageUrl(), false);
    }
}
