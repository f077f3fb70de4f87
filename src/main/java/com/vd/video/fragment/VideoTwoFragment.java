/*
 * Shows videos in a three-column grid that a presenter loads page by page, and opens a play screen
 * when an item is tapped. onActivityCreated calls requestPage, which resets the list and asks the
 * presenter for ten videos. The presenter answers through onVideosLoaded, which hands the list to
 * showVideos, or through onLoadError. The first non-empty batch builds the adapter, grid and
 * load-more listener, and later batches are appended to it. An empty batch or an error ends
 * load-more.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.video.app.mvp.presenter.VideoPresenter;
import com.video.app.mvp.presenter.VideoView;
import app.ui.DensityUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldelio.chdr.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoTwoBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.SpacesItemDecoration;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoTwoFragment extends Fragment implements VideoView, BaseQuickAdapter.OnItemClickListener {

    public FragmentVideoTwoBinding binding;
    public VideoOneAdapter adapter;
    /**
     * The next page number to request. Each loadVideos call passes page++, so the current value is
     * sent and the field moves up by one.
     */
    public int page = 1;
    public VideoPresenter presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        requestPage();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_two, container, false);
        return binding.getRoot();
    }

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data holds the VideoListResponse items passed in by showVideos, so the
        // cast relies on that. The play route receives the video URL, image URL and title.
        VideoListResponse listResponse = (VideoListResponse) adapter.getData().get(position);
        ARouter.getInstance().build("/app/play_video_activity")
                .withString("videoPath", listResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", listResponse.getVideoVo().getImageUrl())
                .withString("title", listResponse.getVideoVo().getTitle())
                .navigation();
    }

    public final void requestPage() {
        // A new view starts its list again from the first page
        adapter = null;
        page = 1;
        presenter = new VideoPresenter(this);
        // Sends page 1 and leaves page at 2, so the first load-more request asks for page 2.
        presenter.loadVideos(10, page++);
    }

    @Override
    public void onVideosLoaded(List<VideoListResponse> videoList) {
        showVideos(videoList);
    }

    @Override
    public void onLoadError(NetWordResult error, String message) {
        // The adapter stays null until the first non-empty batch, so an error before that changes
        // nothing on screen.
        if (null != adapter) {
            adapter.loadMoreEnd();
        }
    }

    public final void showVideos(List<VideoListResponse> videoList) {
        if (null != videoList && videoList.size() > 0) {
            // The adapter is built only here, with the first non-empty list as its initial data,
            // so the grid setup runs once after each requestPage.
            if (null == adapter) {
                adapter = new VideoOneAdapter(R.layout.rcv_video_two_item, videoList);
                binding.rcvVideoTwo.setLayoutManager(new GridLayoutManager(getContext(), 3));
                binding.rcvVideoTwo.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(getContext(), 5.0F), DensityUtil.dp2px(getContext(), 5.0F)));
                binding.rcvVideoTwo.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Called when the list scrolls near its end. It reuses the presenter made
                        // in requestPage and asks for the next page.
                        presenter.loadVideos(10, page++);
                    }
                }, binding.rcvVideoTwo);
            } else {
                adapter.addData(videoList);
                // Marks this load as finished so the adapter can fire another load-more request
                // later.
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty batch shows the toast, even on the first request, and stops further
            // load-more calls once an adapter exists.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (null != adapter) {
                adapter.loadMoreEnd();
            }
        }
    }
}
