/*
 * Receives a loaded page of new videos, or the message from a failed load.
 */
package com.media.core.mvp.home.latest;

import com.vd.video.model.VideoListResponse;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface NewVideoView extends BaseView {
    void onNewVideosLoaded(List<VideoListResponse> videoList);

    void onNewVideosFailed(String message);
}
