/*
 * Loads new videos through VideoListPresenter and forwards either the list or only the failure
 * message to the view.
 */
package com.media.core.mvp.home.latest;

import com.media.core.mvp.list.VideoListPresenter;

public class NewVideoPresenter extends VideoListPresenter {
    public NewVideoPresenter(NewVideoView view) {
        super(view::onNewVideosLoaded, (result, msg) -> view.onNewVideosFailed(msg));
    }

    public void loadNewVideos(int size, int page) {
        loadVideos(size, page);
    }
}
