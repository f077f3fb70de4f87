/*
 * Binds VideoView's onVideosLoaded and onLoadError to VideoListPresenter and adds no loading
 * method of its own.
 */
package com.video.app.mvp.presenter;

import com.media.core.mvp.list.VideoListPresenter;

public class VideoPresenter extends VideoListPresenter {
    public VideoPresenter(VideoView view) {
        super(view::onVideosLoaded, view::onLoadError);
    }
}
