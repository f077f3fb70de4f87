/*
 * Same rows as VideoOneAdapter; the constructor forwards its layout and data unchanged.
 */
package com.vd.video.adapter;

import com.vd.video.model.VideoListResponse;

import java.util.List;

public class VideoSixAdapter extends VideoOneAdapter {
    public VideoSixAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }
}
