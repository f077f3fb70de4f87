/*
 * Receives the outcome of a video list load: the loaded list, or the failed result with its
 * message.
 */
package com.media.core.mvp.list;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface VideoListView extends BaseView {
    void onVideosLoaded(List<VideoListResponse> videoList);

    void onVideosFailed(NetWordResult result, String message);
}
