/*
 * Binds rows exactly as VideoOneAdapter does, passing the layout and list straight through.
 */
package com.vd.video.adapter;

import com.vd.video.model.VideoListResponse;

import java.util.List;

public class VideoFourChoiceAdapter extends VideoOneAdapter {
    public VideoFourChoiceAdapter(int layoutResId, List<VideoListResponse> data) {
        super(layoutResId, data);
    }
}
