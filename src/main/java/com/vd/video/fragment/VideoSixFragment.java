/*
 * Shows a gallery banner of five videos above a vertical list that keeps paging, and both open the
 * player on tap. loadPage runs from onActivityCreated and requests a first page of 20. While the
 * banner is empty, onVideosLoaded takes five items from the first page that has more than five and
 * passes the rest to showList. showList builds the list on its first non-empty page and appends
 * later pages. Loading ends on an empty page or a failed request.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.media.core.mvp.list.VideoListPresenter;
import com.media.core.mvp.list.VideoListView;
import com.seldelio.chdr.R;
import com.vd.video.adapter.ImageAdapter;
import com.vd.video.adapter.VideoSixAdapter;
import com.vd.video.databinding.FragmentVideoSixBinding;
import com.vd.video.model.VideoListResponse;
import com.youth.banner.listener.OnBannerListener;
import com.yy.base.entity.NetWordResult;

import java.util.ArrayList;
import java.util.List;

public class VideoSixFragment extends Fragment implements VideoListView, BaseQuickAdapter.OnItemClickListener {
    public FragmentVideoSixBinding binding;
    public VideoListPresenter presenter;
    public VideoSixAdapter adapter;
    /**
     * Filled once per view by onVideosLoaded; loadPage clears it so that a new view takes a fresh
     * banner from its first page.
     */
    public List<VideoListResponse> bannerList = new ArrayList<>();
    public int page = 1;

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onVideosLoaded(List<VideoListResponse> videoList) {
        // While the banner is still empty, five items of a large enough page move from the list into the banner
        if (videoList != null && videoList.size() > 5) {
            if (bannerList != null && bannerList.size() <= 0) {
                // Worked example: a first page of 20 puts its first five items, in order, into the
                // banner and leaves 15 for the list. Taking the head on each pass keeps the next
                // item at index 0, and the received list itself shrinks, so showList gets the
                // shortened one.
                for (int i = 0; i < 5; i++) {
                    bannerList.add(videoList.get(0));
                    videoList.remove(videoList.get(0));
                }
                // Built once when the banner is filled; later pages do not rebuild it.
                showBanner();
            }
        }
        // Runs for every page, including the one the banner came from; since that page had more
        // than five items, at least one is left for the list.
        showList(videoList);
    }

    @Override
    public void onVideosFailed(NetWordResult resultObject, String message) {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    public final void loadPage() {
        // A new view starts its banner and list again from the first page
        adapter = null;
        bannerList.clear();
        page = 1;
        presenter = new VideoListPresenter(this);
        // Asks for 20 items per page; the post-increment sends page 1 and leaves page at 2 for the
        // first load-more.
        presenter.loadVideos(20, page++);
    }

    public final void showBanner() {
        if (bannerList != null && bannerList.size() > 0) {
            binding.sixBanner.setAdapter(new ImageAdapter(getContext(), bannerList));
            binding.sixBanner.setBannerGalleryEffect(70, 20, 0.6f);
            binding.sixBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The clicked item arrives as an Object and is cast back to VideoListResponse,
                    // the type held in bannerList.
                    VideoListResponse videoListResponse = (VideoListResponse) data;
                    ARouter.getInstance().build("/app/play_video_activity")
                            .withString("videoPath", videoListResponse.getVideoVo().getVideoUrl())
                            .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                            .withString("title", videoListResponse.getVideoVo().getTitle()).navigation();
                }
            });
        }
    }

    public final void showList(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (adapter == null) {
                adapter = new VideoSixAdapter(R.layout.rcv_video_six_item, list);
                binding.rcvVideoSix.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rcvVideoSix.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // No upper page limit: requests continue until a page comes back empty or
                        // a request fails, and either case ends loading.
                        presenter.loadVideos(20, page++);
                    }
                }, binding.rcvVideoSix);
            } else {
                // Appends the page and lets the footer request again the next time the end of the
                // list is reached.
                adapter.addData(list);
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page leaves the list unbuilt, so no load-more listener exists and no
            // further pages are requested.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (adapter != null) adapter.loadMoreEnd();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_six, container, false);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/app/play_video_activity")
                .withString("videoPath", videoListResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                .withString("title", videoListResponse.getVideoVo().getTitle()).navigation();
    }
}
