/*
 * Fetches one page of videos through NetWorkRequest and reports through two callbacks fixed at
 * construction: the parsed list on success, or the raw result and message on failure. Subclasses
 * pass their own view methods to the protected constructor. loadVideos can be called repeatedly
 * with different page numbers.
 */
package com.media.core.mvp.list;

import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import common.base.lib.util.JsonUtil;

import java.util.List;

/** Loads a page of videos; the other video presenters are this fetch under their callers' names. */
public class VideoListPresenter implements BasePresenter {
    public interface Loaded {
        void onLoaded(List<VideoListResponse> list);
    }

    public interface Failed {
        void onFailed(NetWordResult result, String msg);
    }

    private final Loaded loaded;
    private final Failed failed;

    public VideoListPresenter(VideoListView view) {
        this(view::onVideosLoaded, view::onVideosFailed);
    }

    /**
     * Both callbacks are final, so a presenter always reports to the same pair of targets.
     */
    protected VideoListPresenter(Loaded loaded, Failed failed) {
        this.loaded = loaded;
        this.failed = failed;
    }

    public void loadVideos(int size, int page) {
        NetWorkRequest.getVideo(size, page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The response data is parsed as a list of VideoListResponse before it reaches the
                // callback.
                loaded.onLoaded(JsonUtil.parseList(result.getData(), VideoListResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                failed.onFailed(result, msg);
            }
        }));
    }
}
