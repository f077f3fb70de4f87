/*
 * Shows a swipeable stack of video cards fetched ten at a time through VideoFivePresenter, which
 * reports back through onVideoListLoaded or onVideoListFailed. onActivityCreated resets the
 * adapter and page counter and then asks for the first page. The first non-empty result builds the
 * adapter, card layout and swipe handling once, and later results are put at the front of the
 * list. Swiping a card removes it, and a swipe at position 3 or lower shows a non-cancelable
 * loading dialog and requests the next page. Each result path, and the view's destruction,
 * dismisses that dialog.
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.video.app.mvp.five.VideoFivePresenter;
import com.video.app.mvp.five.VideoFiveView;
import com.seldelio.chdr.R;
import com.vd.video.adapter.VideoOneAdapter;
import com.vd.video.databinding.FragmentVideoFiveBinding;
import com.vd.video.dialog.LoadingDlg;
import com.vd.video.model.VideoListResponse;
import com.vd.video.utils.RecyclerViewSlideUtil.OverLayCardLayoutManager;
import com.vd.video.utils.RecyclerViewSlideUtil.RenRenCallback;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoFiveFragment extends Fragment implements VideoFiveView, BaseQuickAdapter.OnItemClickListener {

    public VideoFivePresenter presenter;
    /**
     * Next page to request; each request passes the current value and then increments it.
     */
    public int page = 1;
    public FragmentVideoFiveBinding binding;

    public VideoOneAdapter adapter;
    /**
     * Holds only the most recent dialog, created on a low-position swipe and dismissed by any load
     * result.
     */
    public LoadingDlg loadingDialog;

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onVideoListLoaded(List<VideoListResponse> list) {
        showVideoList(list);
    }

    @Override
    public void onVideoListFailed(NetWordResult netWordResult, String msg) {
        // Null when the very first page failed, since the adapter is built only from a non-empty
        // result.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showVideoList(List<VideoListResponse> videoList) {
        if (videoList != null && videoList.size() > 0) {
            // Setup happens once per view; onActivityCreated clears the adapter so a new view
            // rebuilds it.
            if (adapter == null) {
                adapter = new VideoOneAdapter(R.layout.rcv_video_five_item, videoList);
                binding.rcvVideoFive.setLayoutManager(new OverLayCardLayoutManager(getContext()));
                binding.rcvVideoFive.setAdapter(adapter);
                RenRenCallback callback = new RenRenCallback();
                // RenRenCallback turns swipe gestures on the list into the listener calls below.
                ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
                touchHelper.attachToRecyclerView(binding.rcvVideoFive);
                callback.setSwipeListener(new RenRenCallback.SwipeListener() {
                    @Override
                    public void onSwipeProgress(RecyclerView.ViewHolder viewHolder, float progress) {

                    }

                    @Override
                    public void onCardSwiped(int pos, int direction) {
                        // The swiped item is dropped from the adapter's own backing list, then
                        // every row is redrawn.
                        adapter.getData().remove(pos);
                        adapter.notifyDataSetChanged();
                        // Example: a swipe at pos 2 with page at 2 shows the dialog, requests page
                        // 2 and leaves page at 3; a swipe at pos 5 loads nothing.
                        if (pos <= 3) {
                            // A new dialog is made on each such swipe; whichever callback arrives
                            // next dismisses it.
                            loadingDialog = new LoadingDlg(getContext(), R.style.loadingDialogStyle, false);
                            loadingDialog.show();
                            presenter.loadVideoList(10, page++);
                        }
                    }
                });
                adapter.setOnItemClickListener(this);
            } else {
                // New items are inserted at index 0, ahead of the cards still shown, and only the
                // first videoList.size() positions are refreshed.
                adapter.addData(0, videoList);
                adapter.loadMoreComplete();
                adapter.notifyItemRangeChanged(0, videoList.size());
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        } else {
            // A null or empty page shows the no-more message, clears any pending load and closes
            // the dialog.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
            if (adapter != null) {
                adapter.loadMoreComplete();
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new view starts its stack again from the first page
        adapter = null;
        page = 1;
        presenter = new VideoFivePresenter(this);
        // Requests 10 items of page 1; page becomes 2 for the first swipe-triggered load.
        presenter.loadVideoList(10, page++);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_five, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog still open when the view goes away, since a later result would only
        // dismiss the new view's dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter passed in; getVideoVo() must be non-null or the lookups below
        // throw.
        VideoListResponse item = (VideoListResponse) adapter.getData().get(position);
        // Opens the play route with the video URL, cover image and title as string extras.
        ARouter.getInstance().build("/app/play_video_activity").withString("videoPath", item.getVideoVo().getVideoUrl())
                .withString("videoImg", item.getVideoVo().getImageUrl())
                .withString("title", item.getVideoVo().getTitle()).navigation();
    }
}
