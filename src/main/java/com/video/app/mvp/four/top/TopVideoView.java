/*
 * Callbacks a screen implements for TopVideoPresenter: one takes the loaded video list, the other
 * the failed result and its message.
 */
package com.video.app.mvp.four.top;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface TopVideoView extends BaseView {
    void onTopVideosLoaded(List<VideoListResponse> videoList);

    void onTopVideosFailed(NetWordResult result, String message);
}
