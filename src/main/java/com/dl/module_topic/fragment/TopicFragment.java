/*
 * Shows a refreshable list of topics and online users, an optional banner, and a dialog for
 * posting a new topic. onCreateView takes the host BaseActivity and calls initViews, which finds
 * views, creates the presenters, requests the first page and builds the release dialog. Results
 * then come back through the view-interface callbacks such as showTopics, showUserInfo,
 * onAddSucceeded and onGetBanner. Tapping a row loads that user, and showUserInfo routes to chat.
 * Scrolling slides the bottom topicLayout out and back, tracked by barHidden.
 */
package com.dl.module_topic.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.util.AppCache;
import app.ui.MaxLengthInputFilter;
import common.base.lib.util.StringUtil;
import app.banner.BannerImageLoader;
import app.topic.add.TopicAddPresenter;
import app.topic.add.TopicAddView;
import app.topic.list.TopicListPresenter;
import app.topic.list.TopicListView;
import app.topic.userinfo.UserInfoPresenter;
import app.topic.userinfo.UserInfoView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.seldelio.chdr.R;
import com.dl.module_topic.adapter.TopicAdapter;
import com.dl.module_topic.model.OnlineResponse;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yy.base.BaseActivity;
import com.yy.base.entity.BannerVo;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.banner.BannerPresenter;
import com.yy.base.mvp.banner.BannerViews;

import java.util.List;

public class TopicFragment extends Fragment implements TopicListView, BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener, BGAOnRVItemClickListener, TopicAddView, UserInfoView, BannerViews {


    /**
     * Host activity, cast in onCreateView; used for toasts, inflation and the soft keyboard, so it
     * must be set before initViews runs.
     */
    public BaseActivity activity;

    public RecyclerView topicRecycler;
    public BGARefreshLayout refreshLayout;
    public TopicAdapter topicAdapter;
    public TextView refreshCenterText;
    public TextView releaseTopicText;
    public TextView hintText;
    public EditText topicEdit;
    public RelativeLayout rootLayout;
    public LinearLayout closeTeenagerLayout;
    public TopicAddPresenter sendPresenter;
    public UserInfoPresenter userMatchPresenter;
    public TopicListPresenter topicPresenter;
    public BannerPresenter bannerPresenter;
    public RelativeLayout refreshTopicLayout;
    public LinearLayout topicLayout;
    /**
     * Built once by createReleaseDialog and reshown for each post; its dismiss listener resets the
     * edit state between uses.
     */
    public AlertDialog releaseDialog;
    /**
     * True while topicLayout is slid down; it stops the scroll listener from restarting the same
     * animation on every state change.
     */
    public boolean barHidden;

    public Banner banner;
    public CardView bannerCard;

    /**
     * Relies on activity, rootLayout, closeTeenagerLayout and sendPresenter already being
     * assigned, which is why initViews calls it only after finding views and creating presenters.
     */
    public final void createReleaseDialog() {
        // rootLayout only supplies layout params; attachToRoot is false because the view belongs
        // to the dialog, not the fragment layout.
        final View releaseView = LayoutInflater.from(activity).inflate(R.layout.view_releasr_topic, rootLayout, false);
        RelativeLayout editLayout = releaseView.findViewById(R.id.topicEditRl);
        hintText = releaseView.findViewById(R.id.hintTv);
        topicEdit = releaseView.findViewById(R.id.topicEt);
        TextView sendText = releaseView.findViewById(R.id.sendTv);

        releaseDialog = new AlertDialog.Builder(activity)
                .setView(releaseView)
                .create();

        // getWindow is only usable after create(); the transparent background removes the default
        // dialog frame so the inflated layout's own background shows.
        releaseDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        // Caps the topic text through MaxLengthInputFilter with a limit of 20.
        topicEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter(activity, 20)});
        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input of only spaces counts as empty, shows a
                // toast and leaves the dialog open.
                if (StringUtil.isEmpty(topicEdit.getText().toString().trim())) {
                    activity.showToast("不能发送空白");
                } else {
                    // Sends the trimmed text with the logged-in user's id; the outcome arrives
                    // later in onAddSucceeded or onAddFailed.
                    sendPresenter.addTopic(AppCache.getLoginInfo().getUserVo().getUserId(), topicEdit.getText().toString().trim());
                    topicEdit.setText("");
                    releaseDialog.dismiss();
                }
            }
        });

        // The input starts hidden behind a hint; tapping the area swaps the hint for the EditText
        // and opens the keyboard.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintText.setVisibility(View.GONE);
                topicEdit.setVisibility(View.VISIBLE);
                activity.showSoftInput(topicEdit);
            }
        });

        // Runs on every dismissal, after a send or a cancel, so the next show starts from the hint
        // state with empty text.
        releaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                topicEdit.setText("");
                hintText.setVisibility(View.VISIBLE);
                topicEdit.setVisibility(View.GONE);
            }
        });

        // This view lives in the fragment layout, not the dialog; it only needs
        // closeTeenagerLayout to be found before this method runs.
        closeTeenagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/teenager/closeteenager").navigation();
            }
        });

    }

    @Override
    public void showError(String text) {
        activity.showToast(text);
    }

    /**
     * Ends both the refresh and the load-more indicator so a failed load does not leave the layout
     * spinning.
     */
    @Override
    public void showTopicsError(String text) {
        activity.showToast(text);
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void showUserInfo(UserDetailResponse response) {
        // Opens chat with the target user's id, nick and IM id taken from the loaded detail.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void onMessageShow(String text) {
        activity.showToast(text);
    }

    @Override
    public void onAddSucceeded(NetWordResult result) {
        // Codes 0 and 1000 both count as accepted and show the review notice; any other code shows
        // the server's message.
        if (result.getCode() == 0 || result.getCode() == 1000) {
            activity.showToast("话题正在审核，1小时内会完成审核，请稍后");
        } else {
            activity.showToast(result.getMessage());
        }

    }

    @Override
    public void onAddFailed(String errorText) {
        activity.showToast(errorText);
    }


    /**
     * Views must be found before listeners are set and before createReleaseDialog, which reads
     * rootLayout and closeTeenagerLayout.
     */
    public void initViews(View rootView) {
        banner = rootView.findViewById(R.id.banner);
        bannerCard = rootView.findViewById(R.id.card);
        rootLayout = rootView.findViewById(R.id.mRl);
        topicRecycler = rootView.findViewById(R.id.tRlv);
        refreshLayout = rootView.findViewById(R.id.tRefreshRl);
        releaseTopicText = rootView.findViewById(R.id.releaseTopicTv);
        refreshTopicLayout = rootView.findViewById(R.id.refreshTopicRl);
        refreshCenterText = rootView.findViewById(R.id.refreshCenterTv);
        closeTeenagerLayout = rootView.findViewById(R.id.ll_close_teenager);
        topicLayout = rootView.findViewById(R.id.topicLl);

        releaseTopicText.setOnClickListener(this);
        refreshTopicLayout.setOnClickListener(this);
        userMatchPresenter = new UserInfoPresenter(this);
        topicPresenter = new TopicListPresenter(this);
        sendPresenter = new TopicAddPresenter(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, false));
        refreshLayout.setDelegate(this);
        topicRecycler.setLayoutManager(new LinearLayoutManager(activity));
        topicAdapter = new TopicAdapter(topicRecycler);
        topicRecycler.setAdapter(topicAdapter);
        topicAdapter.setOnRVItemClickListener(this);
        // loadType 1 is the replace-all load that showTopics passes to setData.
        topicPresenter.loadTopics(1);
        createReleaseDialog();

        topicRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops the bar slides up from 1000 px to 0 over 300 ms; any other
                // state, dragging or settling, slides it down by 1000 px. barHidden makes each
                // direction run once per transition.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (barHidden) {
                        barHidden = false;
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(topicLayout, "translationY", 1000, 0);
                        objectAnimator.setDuration(300);
                        objectAnimator.start();
                    }
                } else {
                    if (!barHidden) {
                        barHidden = true;
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(topicLayout, "translationY", 0, 1000);
                        objectAnimator.setDuration(300);
                        objectAnimator.start();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        bannerPresenter = new BannerPresenter(this);
        // The banner is requested only when the cached switch settings enable it; otherwise
        // bannerCard keeps its layout visibility.
        if (AppCache.getLoginInfo().getSwitchVo().isHasMallEntrance()) {
            bannerPresenter.getBanner(1);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only a non-empty token shows the close-teenager entry; it is checked on every resume so
        // it follows login changes.
        if (StringUtil.isEmpty(AppCache.getToken())) {
            closeTeenagerLayout.setVisibility(View.GONE);
        } else {
            closeTeenagerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTopics(List<OnlineResponse> responseList, int loadType) {
        // A null or empty list keeps the current rows and only shows a toast. Otherwise loadType 1
        // replaces the data, 2 appends it, and other values leave it unchanged.
        if (responseList == null || responseList.size() == 0) {
            activity.showToast("暂无更多数据");
        } else {
            switch (loadType) {
                case 1:
                    topicAdapter.setData(responseList);
                    break;
                case 2:
                    topicAdapter.addMoreData(responseList);
                    break;
                default:
                    break;
            }
        }
        // Both indicators are ended in every case, since this one callback serves pull-to-refresh
        // and load-more.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refreshTopics();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // The row's dataType picks the sub-object that supplies the target id: 1 reads
        // onlineUserVo, other values read matchUserVo, matching the section TopicAdapter shows.
        if (topicAdapter.getData().get(position).getDataType() == 1) {
            userMatchPresenter.loadUserInfo(AppCache.getLoginInfo().getUserVo().getUserId(), topicAdapter.getData().get(position).getOnlineUserVo().getUserId());
        } else {
            userMatchPresenter.loadUserInfo(AppCache.getLoginInfo().getUserVo().getUserId(), topicAdapter.getData().get(position).getMatchUserVo().getUserId());
        }

    }

    @Override
    public void onClick(View v) {
        // The refresh button spins refreshCenterText and reloads the first page; the release
        // button reopens the prebuilt dialog.
        if (v.getId() == R.id.refreshTopicRl) {
            playRefreshAnimation();
            refreshTopics();
        } else if (v.getId() == R.id.releaseTopicTv) {
            releaseDialog.show();
        }
    }

    public final void refreshTopics() {
        topicPresenter.loadTopics(1);
    }

    public final void playRefreshAnimation() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim);
        // LinearInterpolator keeps the rotation at constant speed.
        animation.setInterpolator(new LinearInterpolator());
        refreshCenterText.startAnimation(animation);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_topic, container, false);
        // activity must be set before initViews, since nearly every setup step there uses it.
        activity = (BaseActivity) getActivity();
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onGetBanner(List<BannerVo> bannerList) {
        // An empty list returns before bannerCard is made visible, so the banner is configured
        // only once data exists.
        if (bannerList.size() == 0) {
            return;
        }
        bannerCard.setVisibility(View.VISIBLE);
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerList);
        banner.isAutoPlay(true);
        // Autoplay moves to the next image every 2000 ms.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        banner.start();
    }
}
