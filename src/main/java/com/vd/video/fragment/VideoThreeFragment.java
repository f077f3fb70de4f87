/*
 * Shows videos in a two-column staggered grid that pages ten items at a time, and opens the player
 * for a tapped item. loadPage runs from onActivityCreated, once the binding exists, and sends the
 * first request. onVideosLoaded hands each page to showList, which builds the grid on the first
 * non-empty page and appends later ones. Load-more has no page limit and ends only on an empty
 * page or a failed request.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.media.core.mvp.list.VideoListPresenter;
import com.media.core.mvp.list.VideoListView;
import com.seldelio.chdr.R;
import com.vd.video.adapter.VideoThreeAdapter;
import com.vd.video.databinding.FragmentVideoThreeBinding;
import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoThreeFragment extends Fragment implements VideoListView, BaseQuickAdapter.OnItemClickListener {
    public FragmentVideoThreeBinding binding;
    public VideoListPresenter presenter;
    public VideoThreeAdapter adapter;
    /**
     * Next page to request; loadPage sends page 1 and leaves it at 2.
     */
    public int page = 1;

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onVideosLoaded(List<VideoListResponse> videoList) {
        showList(videoList);
    }

    @Override
    public void onVideosFailed(NetWordResult resultObject, String message) {
        // Ends the footer after a failure; if the first request fails the adapter is still null
        // and nothing is shown.
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Clears the grid state and sends the first request, so each new view starts again from page
     * 1.
     */
    public final void loadPage() {
        // A new view starts its list again from the first page
        adapter = null;
        page = 1;
        presenter = new VideoListPresenter(this);
        presenter.loadVideos(10, page++);
    }

    public final void showList(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (adapter == null) {
                // Built only on the first non-empty page; its layout manager and listeners are
                // then attached once per view.
                adapter = new VideoThreeAdapter(getContext(), R.layout.rcv_video_three_item, list);
                // Two vertical columns whose items may differ in height.
                binding.rcvVideoThree.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.rcvVideoThree.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Uses the same page size as loadPage, so every request asks for ten
                        // items.
                        presenter.loadVideos(10, page++);
                    }
                }, binding.rcvVideoThree);
            } else {
                // Appended pages go to the end of the grid, and loadMoreComplete lets the footer
                // ask for the next page.
                adapter.addData(list);
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page leaves the grid unbuilt, so nothing asks for further pages.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_three, container, false);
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
