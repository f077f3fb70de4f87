/*
 * Adapts VideoFiveView to VideoListPresenter by passing it the view's load and failure callbacks;
 * loadVideoList hands size and page to loadVideos.
 */
package com.video.app.mvp.five;

import com.media.core.mvp.list.VideoListPresenter;

public class VideoFivePresenter extends VideoListPresenter {
    public VideoFivePresenter(VideoFiveView view) {
        super(view::onVideoListLoaded, view::onVideoListFailed);
    }

    public void loadVideoList(int size, int page) {
        loadVideos(size, page);
    }
}
