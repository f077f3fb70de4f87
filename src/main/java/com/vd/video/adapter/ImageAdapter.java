/*
 * Banner adapter that shows one full-size, center-cropped picture for each video item; each page's
 * view is built in code and filled by loading the video's image URL.
 */
package com.vd.video.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.media.core.util.ImageLoader;
import com.vd.video.model.VideoListResponse;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** The banner's pages: each video's picture. */
public class ImageAdapter extends BannerAdapter<VideoListResponse, ImageAdapter.ImageHolder> {
    /**
     * Used only to construct the page ImageViews.
     */
    public Context context;

    public ImageAdapter(Context context, List<VideoListResponse> data) {
        super(data);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT in both directions makes each picture fill the whole banner page;
        // CENTER_CROP keeps its aspect ratio and trims what overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, VideoListResponse data, int position, int size) {
        // itemView is the ImageView made in onCreateHolder, so the cast holds; the item's
        // getVideoVo() must not be null.
        ImageLoader.loadImage((ImageView) holder.itemView, data.getVideoVo().getImageUrl(), false);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView view) {
            super(view);
        }
    }
}
