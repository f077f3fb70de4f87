/*
 * Shows three video rows (top, choice and popular), each loaded ten items at a time by its own
 * presenter, with the fragment acting as the view for all three. initPresenters clears the
 * adapters, resets each row to its starting page (1, 9 and 16) and fires the first request of
 * each. Results come back through the matching loaded or failed callback into showTopList,
 * showChoiceList or showPopularList. A row's first non-empty result builds its adapter, layout and
 * load-more listener, and later results are appended. Each page counter keeps its row inside its
 * own page range, and a tap in any row opens the play route.
 */
package com.vd.video.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.app.mvp.four.choice.ChoiceVideoPresenter;
import com.video.app.mvp.four.choice.ChoiceVideoView;
import com.video.app.mvp.four.popular.PopularVideoPresenter;
import com.video.app.mvp.four.popular.PopularVideoView;
import com.video.app.mvp.four.top.TopVideoPresenter;
import com.video.app.mvp.four.top.TopVideoView;
import app.ui.DensityUtil;
import com.seldelio.chdr.R;
import com.vd.video.adapter.VideoFourChoiceAdapter;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFourBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.SpacesItemDecoration;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoFourFragment extends Fragment implements TopVideoView, ChoiceVideoView,
        PopularVideoView, BaseQuickAdapter.OnItemClickListener {

    public TopVideoPresenter topPresenter;
    public ChoiceVideoPresenter choicePresenter;
    public PopularVideoPresenter popularPresenter;

    /**
     * Top row pages run from 1 to 8: the first is sent at start, the rest by load-more.
     */
    public int topPage = 1;
    /**
     * Choice row pages run from 9 to 15.
     */
    public int choicePage = 9;
    /**
     * Popular row pages run from 16 to 23.
     */
    public int popularPage = 16;

    public FragmentVideoFourBinding binding;

    public VideoOneAdapter topAdapter;
    public VideoFourChoiceAdapter choiceAdapter;
    public VideoOneAdapter popularAdapter;

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onChoiceVideosLoaded(List<VideoListResponse> videoList) {
        showChoiceList(videoList);
    }

    @Override
    public void onChoiceVideosFailed(NetWordResult netWordResult, String msg) {
        // loadMoreEnd marks the row as having no more data, so one failed page stops that row's
        // load-more; the adapter is null if its first page failed.
        if (choiceAdapter != null) {
            choiceAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onPopularVideosLoaded(List<VideoListResponse> videoList) {
        showPopularList(videoList);
    }

    @Override
    public void onPopularVideosFailed(NetWordResult netWordResult, String msg) {
        if (popularAdapter != null) {
            popularAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onTopVideosLoaded(List<VideoListResponse> videoList) {
        showTopList(videoList);
    }

    @Override
    public void onTopVideosFailed(NetWordResult netWordResult, String msg) {
        if (topAdapter != null) {
            topAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs on each new activity creation, so a recreated view refetches all three rows from
        // their starting pages.
        initPresenters();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_four, container, false);
        return binding.getRoot();
    }

    public final void initPresenters() {
        // A new view starts its rows again from their first pages
        topAdapter = null;
        choiceAdapter = null;
        popularAdapter = null;
        topPage = 1;
        choicePage = 9;
        popularPage = 16;
        topPresenter = new TopVideoPresenter(this);
        choicePresenter = new ChoiceVideoPresenter(this);
        popularPresenter = new PopularVideoPresenter(this);

        // Each call passes the current page and then increments it: top requests 1 and moves to 2,
        // choice 9 to 10, popular 16 to 17.
        topPresenter.loadTopVideos(10, topPage++);
        choicePresenter.loadChoiceVideos(10, choicePage++);
        popularPresenter.loadPopularVideos(10, popularPage++);
    }

    public final void showTopList(List<VideoListResponse> videoList) {
        if (videoList != null && videoList.size() > 0) {
            if (topAdapter == null) {
                // Built only once per view; the layout manager, snap helper and decoration are
                // added just here, so they are never stacked twice.
                topAdapter = new VideoOneAdapter(R.layout.rcv_video_four_top_item, videoList);
                binding.rcvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Snaps the horizontal scroll so an item settles centred when a fling ends.
                new LinearSnapHelper().attachToRecyclerView(binding.rcvTop);
                binding.rcvTop.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(getContext(), 5.0F), 0));
                binding.rcvTop.setAdapter(topAdapter);
                topAdapter.setOnItemClickListener(this);
                // Loads while topPage is below 9: once page 8 has been requested topPage is 9, and
                // the next request ends loading with the no-more toast.
                topAdapter.setOnLoadMoreListener(() -> {
                    if (topPage < 9) {
                        topPresenter.loadTopVideos(10, topPage++);
                    } else {
                        topAdapter.loadMoreEnd();
                        Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                    }
                }, binding.rcvTop);
            } else {
                // Appends to the end of the row and clears the pending load so the adapter can ask
                // for more.
                topAdapter.addData(videoList);
                topAdapter.loadMoreComplete();
                topAdapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty page ends loading for the row; before the adapter exists only the
            // toast is shown.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (topAdapter != null) {
                topAdapter.loadMoreEnd();
            }
        }
    }

    public final void showChoiceList(List<VideoListResponse> videoList) {
        if (videoList != null && videoList.size() > 0) {
            if (choiceAdapter == null) {
                // The choice row uses its own adapter class and item layout, unlike the other two
                // rows.
                choiceAdapter = new VideoFourChoiceAdapter(R.layout.rcv_video_four_choice_item, videoList);
                binding.rcvChoice.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvChoice.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(getContext(), 5.0F), 0));
                binding.rcvChoice.setAdapter(choiceAdapter);
                choiceAdapter.setOnItemClickListener(this);
                choiceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Page 9 was sent at start, so this path sends 10 through 15; at 16 the
                        // row ends, and a counter below 9 ends it too.
                        if (choicePage > 8 && choicePage < 16) {
                            Log.e("TAG", "choiceAdapter: " + choicePage);
                            choicePresenter.loadChoiceVideos(10, choicePage++);
                        } else {
                            // Ends the row for good and shows the no-more message.
                            choiceAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, binding.rcvChoice);
            } else {
                // Added after the existing items; notifyDataSetChanged then redraws the whole row.
                choiceAdapter.addData(videoList);
                choiceAdapter.loadMoreComplete();
                choiceAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (choiceAdapter != null) {
                choiceAdapter.loadMoreEnd();
            }
        }
    }

    public final void showPopularList(List<VideoListResponse> videoList) {
        if (videoList != null && videoList.size() > 0) {
            if (popularAdapter == null) {
                popularAdapter = new VideoOneAdapter(R.layout.rcv_video_four_popular_item, videoList);
                // Two-column grid, with spacing given in both directions by the decoration below.
                binding.rcvPopular.setLayoutManager(new GridLayoutManager(getContext(), 2));
                binding.rcvPopular.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(getContext(), 5.0F), DensityUtil.dp2px(getContext(), 5.0F)));
                binding.rcvPopular.setAdapter(popularAdapter);
                popularAdapter.setOnItemClickListener(this);
                popularAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Page 16 was sent at start, so this path sends 17 through 23 before the
                        // row ends at 24.
                        if (popularPage > 15 && popularPage < 24) {
                            Log.e("TAG", "popularAdapter: " + popularPage);
                            popularPresenter.loadPopularVideos(10, popularPage++);
                        } else {
                            // Unlike the other two rows, the end of the popular row shows no toast
                            // here.
                            popularAdapter.loadMoreEnd();
                        }
                    }
                }, binding.rcvPopular);
            } else {
                // Added after the existing items, then the whole grid is redrawn.
                popularAdapter.addData(videoList);
                popularAdapter.loadMoreComplete();
                popularAdapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty page ends the grid's loading; before the adapter exists only the
            // toast is shown.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (popularAdapter != null) {
                popularAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One handler serves all three rows; it reads the clicked item from whichever adapter
        // raised the click, so positions match that row's data.
        VideoListResponse item = (VideoListResponse) adapter.getData().get(position);
        // Opens the play route with the video URL, cover image and title as string extras;
        // getVideoVo() must be non-null.
        ARouter.getInstance().build("/app/play_video_activity").withString("videoPath", item.getVideoVo().getVideoUrl())
                .withString("videoImg", item.getVideoVo().getImageUrl())
                .withString("title", item.getVideoVo().getTitle()).navigation();
    }
}
