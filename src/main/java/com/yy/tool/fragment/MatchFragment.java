/*
 * Runs a two-tab matching screen. The constellation tab fills a random layout with fetched users,
 * and tapping one opens a profile dialog. The quick-match tab shows three user cards above a list
 * of random topics. onCreateView has to bind the layout, build the adapter and Random, load topics
 * and create the presenter and dialog before it requests users, because the callbacks use all of
 * these. Results arrive in GetUserSuccess, which branches on its type. The quick-match branch
 * stores users in userList, and the click handlers read that list by index.
 */
package com.yy.tool.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import common.base.lib.util.JsonUtil;
import app.common.base.util.SpUtil;
import common.base.lib.util.StringUtil;
import app.ui.DebugLog;
import app.ui.MaxLengthInputFilter;
import app.ui.TopicRepository;
import app.ui.ToastUtil;

import com.seldelio.chdr.R;
import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.getUser.GetUserPresenter;
import com.yy.base.mvp.getUser.GetUserView;
import com.yy.tool.adapter.QuickMatchAdapter;
import com.yy.tool.data.QuickMatchVo;
import com.yy.tool.databinding.FragmentMatchBinding;
import com.yy.tool.dialog.UserInfoDlg;
import com.yy.tool.randomlayout.AnimatedRandomLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MatchFragment extends Fragment implements GetUserView {
    public FragmentMatchBinding binding;
    public Activity hostActivity;
    /**
     * The adapter is built around this same list object, so it is cleared and refilled in place
     * rather than replaced.
     */
    public ArrayList<QuickMatchVo> quickMatchList = new ArrayList<>();
    public QuickMatchAdapter quickMatchAdapter;
    public TopicRepository matchRepository = new TopicRepository();
    public AlertDialog releaseDialog;
    public TextView hintText;
    public EditText topicEdit;
    public GetUserPresenter presenter;
    /**
     * Filled only by the quick-match branch of GetUserSuccess. The cards read it from the end and
     * the topic rows read it from the start.
     */
    public ArrayList<UserEntity> userList = new ArrayList<>();
    /**
     * Created in initQuickMatchList, which runs before any user request is sent.
     */
    public Random random;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding has to exist before initQuickMatchList and initReleaseDialog, because both read
        // its views and root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match, container, false);
        binding.setHandler(new ClickHandler());
        // The dialog builder, input filter, toasts and input manager below all use this activity,
        // so it is captured before initReleaseDialog runs.
        hostActivity = getActivity();
        initQuickMatchList();
        // Loaded here so that loadQuickMatches can later draw from it through getRandomTopics.
        matchRepository.loadTopics();
        presenter = new GetUserPresenter(this);
        initReleaseDialog();
        // Both requests go through one presenter, and each response comes back to GetUserSuccess,
        // which tells them apart by its type argument.
        presenter.GetUser(10, 0, 0);//获取10个用户
        presenter.GetUser(15, 0, 1);//获取15个用户
        return binding.getRoot();
    }

    /**
     * Set as the binding's handler and dispatches on the clicked view's id: the tab switch, card
     * taps, refresh and the twelve constellation options.
     */
    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_release:
                    releaseDialog.show();
                    break;
                // Showing quick match hides the constellation panel, sets the labels to 22 and 18
                // and moves the indicator. The constellation case below swaps these back.
                case R.id.ll_quick_match:
                    binding.llMatch.setVisibility(View.GONE);
                    binding.llQuick.setVisibility(View.VISIBLE);
                    binding.tvConstellation.setTextSize(18);
                    binding.tvQuickMatch.setTextSize(22);
                    binding.indicatorConstellation.setVisibility(View.INVISIBLE);
                    binding.indicatorQuick.setVisibility(View.VISIBLE);
                    binding.quickMatchBgLayout.setBackgroundResource(R.drawable.bg_quick_match);
                    binding.quickMatchView1.setVisibility(View.VISIBLE);
                    binding.quickMatchView2.setVisibility(View.VISIBLE);
                    break;
                case R.id.ll_constellation_match:
                    binding.llMatch.setVisibility(View.VISIBLE);
                    binding.llQuick.setVisibility(View.GONE);
                    binding.tvConstellation.setTextSize(22);
                    binding.tvQuickMatch.setTextSize(18);
                    binding.indicatorConstellation.setVisibility(View.VISIBLE);
                    binding.indicatorQuick.setVisibility(View.INVISIBLE);
                    binding.quickMatchView1.setVisibility(View.INVISIBLE);
                    binding.quickMatchView2.setVisibility(View.INVISIBLE);
                    break;
                // Cards count from the end of userList: card 1 is the last entry, card 2 the
                // second-to-last and card 3 the third-to-last. With 15 users, card 1 opens index
                // 14. The size guards skip taps on cards that GetUserSuccess did not fill.
                case R.id.rl_user1:
                    if (userList.size() < 1) {
                        break;
                    }
                    ARouter.getInstance().build("/app/conversation_activity")
                            .withString("userFace", userList.get(userList.size() - 1).getFace())
                            .withString("userName", userList.get(userList.size() - 1).getNick())
                            .withLong("userId", userList.get(userList.size() - 1).getUserId())
                            .navigation(getContext());
                    break;
                case R.id.rl_user2:
                    if (userList.size() < 2) {
                        break;
                    }
                    ARouter.getInstance().build("/app/conversation_activity")
                            .withString("userFace", userList.get(userList.size() - 2).getFace())
                            .withString("userName", userList.get(userList.size() - 2).getNick())
                            .withLong("userId", userList.get(userList.size() - 2).getUserId())
                            .navigation(getContext());
                    break;
                case R.id.rl_user3:
                    if (userList.size() < 3) {
                        break;
                    }
                    ARouter.getInstance().build("/app/conversation_activity")
                            .withString("userFace", userList.get(userList.size() - 3).getFace())
                            .withString("userName", userList.get(userList.size() - 3).getNick())
                            .withLong("userId", userList.get(userList.size() - 3).getUserId())
                            .navigation(getContext());
                    break;
                // Re-requests the quick-match batch, and the response replaces userList and the
                // topic rows.
                case R.id.img_refresh:
                    presenter.GetUser(15, 0, 1);
                    break;
                // Each option first calls resetColors, which dims all twelve labels and
                // re-requests users, and then highlights its own label, so only one stays
                // highlighted.
                case R.id.ll_constellation1:
                    resetColors();
                    binding.tvConstellation1.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation2:
                    resetColors();
                    binding.tvConstellation2.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation3:
                    resetColors();
                    binding.tvConstellation3.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation4:
                    resetColors();
                    binding.tvConstellation4.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation5:
                    resetColors();
                    binding.tvConstellation5.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation6:
                    resetColors();
                    binding.tvConstellation6.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation7:
                    resetColors();
                    binding.tvConstellation7.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation8:
                    resetColors();
                    binding.tvConstellation8.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation9:
                    resetColors();
                    binding.tvConstellation9.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation10:
                    resetColors();
                    binding.tvConstellation10.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation11:
                    resetColors();
                    binding.tvConstellation11.setTextColor(0xFFFFD021);
                    break;
                case R.id.ll_constellation12:
                    resetColors();
                    binding.tvConstellation12.setTextColor(0xFFFFD021);
                    break;
            }
        }
    }

    @Override
    public void GetUserSuccess(final List<UserEntity> entities, int type) {

        // The type 0 response feeds the random layout only and leaves userList and the cards
        // untouched.
        if (type == 0) {//心动设排列

            binding.randomLayout.setItemSpacing(15, 15);//设置横纵向的间距(px)

            binding.randomLayout.setItemShowCount(2);//每次显示2个

            //创建每一项的布局
            binding.randomLayout.setOnCreateItemViewListener(new AnimatedRandomLayout.OnCreateItemViewListener() {
                // Ignores position and the passed view and inflates a fresh item each time.
                @Override
                public View createItemView(int position, View view) {
                    return LayoutInflater.from(getContext()).inflate(R.layout.inflater_constellation, binding.randomLayout, false);
                }

                //返回列表的总数
                @Override
                public int getCount() {
                    // The item count follows the response, so the layout draws from exactly the
                    // users just fetched.
                    return entities.size();
                }
            });

            // setData takes an ArrayList, so this cast throws ClassCastException if the presenter
            // delivers any other List type.
            binding.randomLayout.setData((ArrayList<UserEntity>) entities, entity -> {//点击某一项，弹出用户信息
                DebugLog.trace("name:" + entity.getNick());
                UserInfoDlg dlg = new UserInfoDlg(getContext(), entity, new UserInfoDlg.UserInfoListener() {
                    @Override
                    public void onHeartClick(UserEntity entity) {
                        // Reads the stored JSON list, prepends the user so the newest comes first,
                        // and writes the whole list back.
                        String heartListJsStr = SpUtil.getHeartList();
                        ArrayList<UserEntity> heartList = JsonUtil.parseList(heartListJsStr, UserEntity.class);
                        heartList.add(0, entity);//点击心动，将用户添加到心动列表
                        SpUtil.setHeartList(JsonUtil.toJson(heartList));
                        showToast("已加入心动列表");
                    }

                    @Override
                    public void onMessageClick(UserEntity entity) {
                        ARouter.getInstance().build("/app/conversation_activity")
                                .withString("userFace", entity.getFace())
                                .withString("userName", entity.getNick())
                                .withLong("userId", entity.getUserId())
                                .navigation(getContext());
                    }
                });
                dlg.show();
            });
            // Called after the item listener, spacing, count and data are set, since the layout
            // needs them all to start.
            binding.randomLayout.start();
        } else {//快速匹配聊天桌面
            // Replaced in place because the click handlers and the adapter listener read this
            // field.
            userList.clear();
            userList.addAll(entities);
            // Refills the adapter's own list and then notifies it. The rows come from topics, not
            // users, which is why onItemClick checks position against userList.
            loadQuickMatches();
            quickMatchAdapter.notifyDataSetChanged();

            // Card 1 shows the last user, with a made-up time of 0 to 59 seconds ago from
            // nextInt(60).
            Glide.with(this).load(userList.get(userList.size() - 1).getFace()).circleCrop().into(binding.imgHead1);
            binding.tvName1.setText(userList.get(userList.size() - 1).getNick());
            binding.tvCity1.setText(userList.get(userList.size() - 1).getCity());
            binding.tvTime1.setText(random.nextInt(60) + "秒前");

            // Returns early when there are too few users, so cards 2 and 3 keep whatever they
            // showed before.
            if (userList.size() < 2) {
                return;
            }
            Glide.with(this).load(userList.get(userList.size() - 2).getFace()).circleCrop().into(binding.imgHead2);
            binding.tvName2.setText(userList.get(userList.size() - 2).getNick());
            binding.tvCity2.setText(userList.get(userList.size() - 2).getCity());
            binding.tvTime2.setText(random.nextInt(60) + "秒前");

            if (userList.size() < 3) {
                return;
            }
            Glide.with(this).load(userList.get(userList.size() - 3).getFace()).circleCrop().into(binding.imgHead3);
            binding.tvName3.setText(userList.get(userList.size() - 3).getNick());
            binding.tvCity3.setText(userList.get(userList.size() - 3).getCity());
            binding.tvTime3.setText(random.nextInt(60) + "秒前");
        }
    }

    @Override
    public void GetUserFiled(String error) {

    }

    /**
     * Clears and refills in place because the adapter holds this list object. Assigning a new list
     * would leave the adapter showing the old one.
     */
    public final void loadQuickMatches() {
        quickMatchList.clear();
        quickMatchList.addAll(matchRepository.getRandomTopics());
    }

    /**
     * The root is passed only for layout params with attachToRoot false, since the dialog takes
     * the view.
     */
    public final void initReleaseDialog() {
        View collapseView = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_releasr_topic, (ViewGroup) binding.getRoot(), false);

        RelativeLayout topicEditLayout = collapseView.findViewById(R.id.topicEditRl);
        hintText = collapseView.findViewById(R.id.hintTv);
        topicEdit = collapseView.findViewById(R.id.topicEt);
        TextView sendView = collapseView.findViewById(R.id.sendTv);

        releaseDialog = new AlertDialog.Builder(hostActivity)
                .setView(collapseView)
                .create();
        // getWindow is available once create() has run, and the background is set before the
        // dialog is first shown.
        releaseDialog.getWindow().setBackgroundDrawableResource(R.color.trans);

        // Limits the topic through MaxLengthInputFilter, with a limit of 20.
        topicEdit.setFilters(new InputFilter[]{new MaxLengthInputFilter(hostActivity, 20)});

        collapseView.findViewById(R.id.close).setOnClickListener(v -> releaseDialog.dismiss());
        // Whitespace-only text gets a toast and the dialog stays open. Otherwise it shows the
        // review notice, clears the field and dismisses.
        sendView.setOnClickListener(v -> {
            if (StringUtil.isEmpty(topicEdit.getText().toString().trim())) {
                ToastUtil.showToast(hostActivity, "不能发送空白");
                return;
            }
            ToastUtil.showToast(hostActivity, "话题正在审核，1小时内会完成审核，请稍后");
            topicEdit.setText("");
            releaseDialog.dismiss();
        });

        // The field stays hidden behind the hint until this area is tapped, which swaps them and
        // opens the keyboard.
        topicEditLayout.setOnClickListener(view -> {
            hintText.setVisibility(View.GONE);
            topicEdit.setVisibility(View.VISIBLE);
            showSoftInput(topicEdit);
        });

        // Runs on every dismissal, whether from close, send, back or an outside tap, so the dialog
        // always reopens with the hint showing and an empty, hidden field.
        releaseDialog.setOnDismissListener(dialog -> {
            topicEdit.setText("");
            hintText.setVisibility(View.VISIBLE);
            topicEdit.setVisibility(View.GONE);
        });
    }

    /**
     * Must run before any GetUserSuccess, because the quick-match branch uses random and
     * quickMatchAdapter.
     */
    public final void initQuickMatchList() {
        random = new Random();

        quickMatchAdapter = new QuickMatchAdapter(getContext(), quickMatchList, new QuickMatchAdapter.OnTopicClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转聊天界面
                if (position >= userList.size()) {
                    // A row position with no user at that index is ignored. For example, with 15
                    // users, any row from 15 up does nothing.
                    return;
                }
                ARouter.getInstance().build("/app/conversation_activity")
                        .withString("userFace", userList.get(position).getFace())
                        .withString("userName", userList.get(position).getNick())
                        .withLong("userId", userList.get(position).getUserId())
                        .navigation(getContext());
            }
        });
        binding.rlvQuick.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvQuick.setAdapter(quickMatchAdapter);
    }

    /**
     * Besides dimming every label, this sends a new 10-user request, so each constellation pick
     * reloads the random layout.
     */
    public final void resetColors() {
        binding.tvConstellation1.setTextColor(0x99FFFFFF);
        binding.tvConstellation2.setTextColor(0x99FFFFFF);
        binding.tvConstellation3.setTextColor(0x99FFFFFF);
        binding.tvConstellation4.setTextColor(0x99FFFFFF);
        binding.tvConstellation5.setTextColor(0x99FFFFFF);
        binding.tvConstellation6.setTextColor(0x99FFFFFF);
        binding.tvConstellation7.setTextColor(0x99FFFFFF);
        binding.tvConstellation8.setTextColor(0x99FFFFFF);
        binding.tvConstellation9.setTextColor(0x99FFFFFF);
        binding.tvConstellation10.setTextColor(0x99FFFFFF);
        binding.tvConstellation11.setTextColor(0x99FFFFFF);
        binding.tvConstellation12.setTextColor(0x99FFFFFF);
        presenter.GetUser(10, 0, 0);//获取10个用户
    }

    /**
     * Focus comes first because the input method attaches to the focused view. If the manager is
     * null, nothing happens.
     */
    public final void showSoftInput(EditText view) {
        InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Messages from the presenter are shown as short toasts.
     */
    @Override
    public void onMessageShow(String message) {
        showToast(message);
    }

    public final void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
