/*
 * Adapts ChoiceVideoView to VideoListPresenter by passing it the view's loaded and failed
 * callbacks; loadChoiceVideos hands size and page to loadVideos.
 */
package com.video.app.mvp.four.choice;

import com.media.core.mvp.list.VideoListPresenter;

public class ChoiceVideoPresenter extends VideoListPresenter {
    public ChoiceVideoPresenter(ChoiceVideoView view) {
        super(view::onChoiceVideosLoaded, view::onChoiceVideosFailed);
    }

    public void loadChoiceVideos(int size, int page) {
        loadVideos(size, page);
    }
}
