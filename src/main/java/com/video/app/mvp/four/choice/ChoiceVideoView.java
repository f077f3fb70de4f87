/*
 * Callbacks a screen implements for ChoiceVideoPresenter: one takes the loaded video list, the
 * other the failed backend result and its message.
 */
package com.video.app.mvp.four.choice;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface ChoiceVideoView extends BaseView {
    void onChoiceVideosLoaded(List<VideoListResponse> videoList);

    void onChoiceVideosFailed(NetWordResult result, String message);
}
