/*
 * Adapts PopularVideoView to VideoListPresenter by passing it the view's loaded and failed
 * callbacks as method references; loadPopularVideos hands size and page to loadVideos.
 */
package com.video.app.mvp.four.popular;

import com.media.core.mvp.list.VideoListPresenter;

public class PopularVideoPresenter extends VideoListPresenter {
    public PopularVideoPresenter(PopularVideoView view) {
        super(view::onPopularVideosLoaded, view::onPopularVideosFailed);
    }

    public void loadPopularVideos(int size, int page) {
        loadVideos(size, page);
    }
}
