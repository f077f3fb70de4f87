/*
 * Receives a loaded page of welfare videos, or the message from a failed load.
 */
package com.media.core.mvp.home.welfare;

import com.vd.video.model.VideoListResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface WelfareVideoView extends BaseView {
    void onWelfareVideosLoaded(List<VideoListResponse> videoList);

    void onWelfareVideosFailed(String message);
}
