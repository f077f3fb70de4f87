/*
 * Shows one video at a time as a cover image and a title, asking the presenter for pages of one
 * item each. onActivityCreated sends the first request, and each refresh click sends the next
 * page. The loaded callback replaces the shown video with the item it receives. The play click
 * opens the player for whichever video is on screen.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.media.core.mvp.list.VideoListPresenter;
import com.media.core.mvp.list.VideoListView;
import com.media.core.util.ImageLoader;
import com.seldelio.chdr.R;
import com.vd.video.databinding.FragmentVideoSevenBinding;
import com.vd.video.model.VideoListResponse;
import com.yy.base.entity.NetWordResult;

import java.util.List;

public class VideoSevenFragment extends Fragment implements VideoListView {
    public FragmentVideoSevenBinding binding;
    public VideoListPresenter presenter;
    /**
     * The video on screen; it stays null until the first non-empty result, which is why the play
     * click checks it before navigating.
     */
    public VideoListResponse currentVideo;
    /**
     * Next page to ask for; onActivityCreated does not reset it, so a recreated view carries on
     * from the following page.
     */
    public int page = 1;

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onVideosLoaded(List<VideoListResponse> videoList) {
        showVideo(videoList);
    }

    public final void showVideo(List<VideoListResponse> list) {
        if (list != null && list.size() > 0) {
            // Only the first item is used, which with a page size of 1 is the whole page.
            currentVideo = list.get(0);
            ImageLoader.loadImage(binding.img, currentVideo.getVideoVo().getImageUrl(), false);
            binding.title.setText(currentVideo.getVideoVo().getTitle());
        } else {
            // An empty result keeps the previous video on screen.
            Toast.makeText(getContext(), getString(R.string.no_more), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VideoListPresenter(this);
        presenter.loadVideos(1, page++);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_seven, container, false);
        // Registers the click handler with the layout so that its views call onClick.
        binding.setItem(new ClickHandler());
        return binding.getRoot();
    }


    /**
     * Failures are ignored, so the current video stays as it is.
     */
    @Override
    public void onVideosFailed(NetWordResult resultObject, String message) {

    }

    public class ClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.play) {
                if (currentVideo == null) return;
                ARouter.getInstance().build("/app/play_video_activity")
                        .withString("videoPath", currentVideo.getVideoVo().getVideoUrl())
                        .withString("videoImg", currentVideo.getVideoVo().getImageUrl())
                        .withString("title", currentVideo.getVideoVo().getTitle()).navigation();
            } else if (id == R.id.refresh) {
                // Each refresh advances the page: after the first load page is 2, so the first
                // refresh shows page 2; pages past the end only produce the toast.
                presenter.loadVideos(1, page++);
            }
        }
    }
}
