/*
 * Loads hot videos through VideoListPresenter and passes the view only the failure message.
 */
package com.media.core.mvp.home.hot;

import com.media.core.mvp.list.VideoListPresenter;

public class HotVideoPresenter extends VideoListPresenter {
    public HotVideoPresenter(HotVideoView view) {
        super(view::onHotVideosLoaded, (result, msg) -> view.onHotVideosFailed(msg));
    }

    public void loadHotVideos(int size, int page) {
        loadVideos(size, page);
    }
}
