/*
 * Loads welfare videos through VideoListPresenter, giving the view the parsed list or just the
 * failure message and dropping the raw result.
 */
package com.media.core.mvp.home.welfare;

import com.media.core.mvp.list.VideoListPresenter;

public class WelfareVideoPresenter extends VideoListPresenter {
    public WelfareVideoPresenter(WelfareVideoView view) {
        super(view::onWelfareVideosLoaded, (result, msg) -> view.onWelfareVideosFailed(msg));
    }

    public void loadWelfareVideos(int size, int page) {
        loadVideos(size, page);
    }
}
