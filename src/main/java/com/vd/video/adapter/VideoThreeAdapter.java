/*
 * Shows rows the way VideoOneAdapter does, built from the given layout resource and item list.
 */
package com.vd.video.adapter;

import android.content.Context;

import com.vd.video.model.VideoListResponse;

import java.util.List;

public class VideoThreeAdapter extends VideoOneAdapter {
    public VideoThreeAdapter(Context context, int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }
}
