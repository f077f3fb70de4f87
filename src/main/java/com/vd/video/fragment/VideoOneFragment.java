/*
 * Shows three horizontal rows of videos, each filled by its own presenter and paged by its own
 * adapter, and opens the player for a tapped item. initPresenter runs from onActivityCreated,
 * after onCreateView has built the binding, and asks each presenter for its first page. Each
 * loaded callback passes its list to the matching show method, which builds the row on the first
 * non-empty page and appends later ones. A row's load-more listener requests the next page only
 * while its counter stays inside that row's range. A failure or an empty page ends loading for
 * that row alone.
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
import com.media.core.mvp.home.hot.HotVideoPresenter;
import com.media.core.mvp.home.hot.HotVideoView;
import com.media.core.mvp.home.latest.NewVideoPresenter;
import com.media.core.mvp.home.latest.NewVideoView;
import com.media.core.mvp.home.welfare.WelfareVideoPresenter;
import com.media.core.mvp.home.welfare.WelfareVideoView;
import app.ui.DensityUtil;
import com.seldelio.chdr.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoOneBinding;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.SpacesItemDecoration;

import java.util.List;

public class VideoOneFragment extends Fragment implements NewVideoView, HotVideoView, WelfareVideoView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set in onCreateView; the show methods reach the three RecyclerViews through it, so no row
     * can be built before the view exists.
     */
    public FragmentVideoOneBinding binding;
    public NewVideoPresenter newPresenter;
    public HotVideoPresenter hotPresenter;
    public WelfareVideoPresenter welfarePresenter;
    /**
     * Each adapter stays null until its row receives a non-empty page, and that null is what makes
     * a show method build the row instead of appending to it.
     */
    public VideoOneAdapter newAdapter;
    public VideoOneAdapter hotAdapter;
    public VideoOneAdapter welfareAdapter;
    /**
     * Number of items asked for on every request, shared by all three rows.
     */
    public int pageSize = 10;
    // Starting page of each category; the load-more checks keep each one within its own page range.
    public int newPage = 1;
    public int hotPage = 9;
    public int welfarePage = 16;

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onHotVideosFailed(String message) {
        // A failed request ends this row's load-more footer so it stops asking; the null check
        // covers a failure on the first page, before the row exists.
        if (hotAdapter != null) {
            hotAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onHotVideosLoaded(List<VideoListResponse> videoList) {
        showHotList(videoList);
    }

    @Override
    public void onNewVideosFailed(String message) {
        if (newAdapter != null) {
            newAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onNewVideosLoaded(List<VideoListResponse> videoList) {
        showNewList(videoList);
    }

    @Override
    public void onWelfareVideosFailed(String message) {
        if (welfareAdapter != null) {
            welfareAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onWelfareVideosLoaded(List<VideoListResponse> videoList) {
        showWelfareList(videoList);
    }

    /**
     * Clears all three rows and sends each first request; the post-increment sends the starting
     * page and leaves the counter on the next one, for example newPage sends 1 and is left at 2.
     */
    public final void initPresenter() {
        // A new view starts its rows again from their first pages
        newAdapter = null;
        hotAdapter = null;
        welfareAdapter = null;
        newPage = 1;
        hotPage = 9;
        welfarePage = 16;
        newPresenter = new NewVideoPresenter(this);
        hotPresenter = new HotVideoPresenter(this);
        welfarePresenter = new WelfareVideoPresenter(this);
        // Each request answers through its own callback, so each row is built on its own.
        newPresenter.loadNewVideos(pageSize, newPage++);
        hotPresenter.loadHotVideos(pageSize, hotPage++);
        welfarePresenter.loadWelfareVideos(pageSize, welfarePage++);
    }

    /**
     * Builds the hot row on its first non-empty page and appends later pages; a null or empty page
     * shows the no-more toast and ends loading if the row exists.
     */
    public final void showHotList(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (hotAdapter == null) {
                hotAdapter = new VideoOneAdapter(R.layout.rcv_video_one_hot_item, list);
                // This setup runs only while hotAdapter is null, so the layout manager, the 5dp
                // decoration, the click listener and the load-more listener are attached once per
                // view rather than once per page.
                binding.rcvHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvHot.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(getContext(), 5), 0));
                binding.rcvHot.setAdapter(hotAdapter);
                hotAdapter.setOnItemClickListener(this);
                hotAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // After the first page (9) the counter is 10, so load-more sends pages 10
                        // to 15; once it reaches 16 the row ends and shows the toast instead.
                        if (hotPage > 8 && hotPage < 16) {
                            hotPresenter.loadHotVideos(pageSize, hotPage++);
                        } else {
                            hotAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, binding.rcvHot);
            } else {
                // Later pages are appended, and loadMoreComplete lets the footer request again
                // when the user next reaches the end of the row.
                hotAdapter.addData(list);
                hotAdapter.loadMoreComplete();
                hotAdapter.notifyDataSetChanged();
            }
        } else {
            // This branch also runs when the first page is empty: the row is then never built, so
            // no load-more listener exists to ask for more.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (hotAdapter != null) hotAdapter.loadMoreEnd();
        }
    }

    /**
     * Same flow as showHotList for the new row; only its page range differs.
     */
    public final void showNewList(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (newAdapter == null) {
                newAdapter = new VideoOneAdapter(R.layout.rcv_video_one_new_item, list);
                binding.rcvNew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvNew.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(getContext(), 5), 0));
                binding.rcvNew.setAdapter(newAdapter);
                newAdapter.setOnItemClickListener(this);
                newAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Page 1 comes from initPresenter, then load-more sends pages 2 to 8 and
                        // stops at 9; with pageSize 10 that is at most 80 items.
                        if (newPage < 9) {
                            newPresenter.loadNewVideos(pageSize, newPage++);
                        } else {
                            newAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, binding.rcvNew);
            } else {
                newAdapter.addData(list);
                newAdapter.loadMoreComplete();
                newAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (newAdapter != null) newAdapter.loadMoreEnd();
        }
    }

    /**
     * Same flow as showHotList for the welfare row; only its page range differs.
     */
    public final void showWelfareList(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            if (welfareAdapter == null) {
                welfareAdapter = new VideoOneAdapter(R.layout.rcv_video_one_wel_item, list);
                binding.rcvWelcome.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.rcvWelcome.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(getContext(), 5), 0));
                binding.rcvWelcome.setAdapter(welfareAdapter);
                welfareAdapter.setOnItemClickListener(this);
                welfareAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Page 16 is the first request, so the counter is 17 here; load-more sends
                        // pages 17 to 23 and ends the row once it reaches 24.
                        if (welfarePage > 16 && welfarePage < 24) {
                            welfarePresenter.loadWelfareVideos(pageSize, welfarePage++);
                        } else {
                            welfareAdapter.loadMoreEnd();
                            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, binding.rcvWelcome);
            } else {
                welfareAdapter.addData(list);
                welfareAdapter.loadMoreComplete();
                welfareAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (welfareAdapter != null) welfareAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after onCreateView in the fragment lifecycle, so the binding that the show
        // methods use already exists when the first requests go out.
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoListResponse videoListResponse = (VideoListResponse) adapter.getData().get(position);
        // Opens the player route with the item's video URL, cover image and title as string
        // extras.
        ARouter.getInstance().build("/app/play_video_activity")
                .withString("videoPath", videoListResponse.getVideoVo().getVideoUrl())
                .withString("videoImg", videoListResponse.getVideoVo().getImageUrl())
                .withString("title", videoListResponse.getVideoVo().getTitle()).navigation();
    }
}
