/*
 * Callbacks a screen implements for PopularVideoPresenter: one takes the loaded video list, the
 * other the failed backend result and its message.
 */
package com.video.app.mvp.four.popular;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface PopularVideoView extends BaseView {
    void onPopularVideosLoaded(List<VideoListResponse> videoList);

    void onPopularVideosFailed(NetWordResult result, String message);
}
