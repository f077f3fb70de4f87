/*
 * Adapts TopVideoView to VideoListPresenter by passing it the view's loaded and failed callbacks;
 * loadTopVideos hands size and page to loadVideos.
 */
package com.video.app.mvp.four.top;

import com.media.core.mvp.list.VideoListPresenter;

public class TopVideoPresenter extends VideoListPresenter {
    public TopVideoPresenter(TopVideoView view) {
        super(view::onTopVideosLoaded, view::onTopVideosFailed);
    }

    public void loadTopVideos(int size, int page) {
        loadVideos(size, page);
    }
}
