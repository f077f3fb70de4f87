/*
 * Callbacks a screen implements for VideoFivePresenter: one takes the loaded video list, the other
 * the failed result and its message.
 */
package com.video.app.mvp.five;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface VideoFiveView extends BaseView {
    void onVideoListLoaded(List<VideoListResponse> videoList);

    void onVideoListFailed(NetWordResult result, String message);
}
