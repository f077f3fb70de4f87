/*
 * Callbacks for VideoPresenter: onVideosLoaded takes the loaded list, and onLoadError takes the
 * failed backend result with its message.
 */
package com.video.app.mvp.presenter;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface VideoView extends BaseView {
    void onVideosLoaded(List<VideoListResponse> videoList);

    void onLoadError(NetWordResult result, String message);
}
