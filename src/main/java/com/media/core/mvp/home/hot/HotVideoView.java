/*
 * Receives a loaded page of hot videos, or the message from a failed load.
 */
package com.media.core.mvp.home.hot;

import com.vd.video.model.VideoListResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface HotVideoView extends BaseView {
    void onHotVideosLoaded(List<VideoListResponse> videoList);

    void onHotVideosFailed(String message);
}
