/*
 * Shows another user's profile: a photo banner, nickname, sex and age badge, birthday, star sign,
 * height, weight, region, job, sport and a horizontal label list, plus a button that opens a chat
 * with that user. onCreate binds the views, injects the route parameters and then reads the Intent
 * extras again. It then calls updateChatButton, which sets the button's visibility and hands off
 * to bindUserInfo. bindUserInfo fills the widgets from the user field and ends by building the
 * label list. The user and isChat fields are the state these steps share, and no widget is filled
 * when user is null.
 */
package com.yy.editinformation.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.banner.BannerImageLoader;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.yy.base.BaseActivity;
import com.yy.base.entity.UserVo;
import com.yy.base.utils.DateUtils;
import com.seldelio.chdr.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.LabelAdapter;
import com.yy.editinformation.utils.WB_RecyclerViewItem;

import java.util.ArrayList;
import java.util.List;

public class GG_OtherPersonInformationActivity extends BaseActivity {

    @BindView(R2.id.nick)
    public TextView nick;
    @BindView(R2.id.sex_img)
    public ImageView sexImg;
    @BindView(R2.id.age)
    public TextView age;
    @BindView(R2.id.birth)
    public TextView birth;
    @BindView(R2.id.constellation)
    public TextView constellation;
    @BindView(R2.id.height)
    public TextView height;
    @BindView(R2.id.weight)
    public TextView weight;
    @BindView(R2.id.area)
    public TextView area;
    @BindView(R2.id.work)
    public TextView work;
    @BindView(R2.id.appearance)
    public TextView appearance;
    @BindView(R2.id.character)
    public TextView character;
    @BindView(R2.id.interest_rcv)
    public RecyclerView interest_rcv;
    @BindView(R2.id.personal_label_rcv)
    public RecyclerView personal_label_rcv;
    @BindView(R2.id.sport)
    public TextView sport;
    @BindView(R2.id.sex_age_ll)
    public LinearLayout sexAgeLl;
    @BindView(R2.id.appearance_ll)
    public LinearLayout appearance_ll;
    @BindView(R2.id.character_ll)
    public LinearLayout character_ll;
    @BindView(R2.id.interest_ll)
    public LinearLayout interest_ll;
    @BindView(R2.id.banner)
    public Banner banner;
    @BindView(R2.id.back_img)
    public ImageView backImg;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.appbar)
    public AppBarLayout appbar;
    @BindView(R2.id.chat_btn)
    public LinearLayout chat_btn;
    @BindView(R2.id.personal_label_ll)
    public LinearLayout personal_label_ll;

    /**
     * When true, the chat button is hidden. onCreate reads it from the "isChat" extra, and it is
     * false when that extra is absent.
     */
    @Autowired
    public boolean isChat;


    /**
     * The profile being shown. It is null when the Intent carries no "userVo", and then no widget
     * is filled.
     */
    @Autowired
    public UserVo user;
    public LabelAdapter labelAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();
        initStatusBar();
        // The layout must be set before ButterKnife.bind, because bind looks up every bound view
        // in it and fails if one is missing.
        setContentView(R.layout.ed_activity_other_person_information);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // Reads the user again from the extras bundle after injection and overwrites the injected
        // value. When the Intent has no extras at all, the injected value stays.
        if (getIntent().getExtras() != null) {
            user = (UserVo) getIntent().getExtras().getSerializable("userVo");
        }

        // The injection falls back to the field's current value, but this read falls back to
        // false, so a missing extra shows the chat button.
        isChat = getIntent().getBooleanExtra("isChat", false);

        // Runs only after binding and after the extras are read, because it touches chat_btn and
        // the other bound views and reads user and isChat.
        updateChatButton();

    }

    /**
     * Back closes the screen. The chat button routes to "/chat/chat" with the user's id, nick and
     * IM id, or shows a toast when there is no user.
     */
    @OnClick({R2.id.back, R2.id.chat_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.chat_btn) {
            if (user != null) {
                ARouter.getInstance().build("/chat/chat")
                        .withLong("toUserId", user.getUserId())
                        .withString("toUserName", user.getNick())
                        .withString("toUserImId", user.getImId())
                        .navigation();
            } else {
                showToast("无用户信息无法跳转聊天");
            }
        }
    }

    public final void updateChatButton() {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        chat_btn.setVisibility(isChat ? View.GONE : View.VISIBLE);
        bindUserInfo();
        initData();
    }

    public final void initLabelList() {
        // Called only from bindUserInfo after its null check, so user is non-null here. Each call
        // creates a new adapter and adds another spacing decoration.
        labelAdapter = new LabelAdapter(R.layout.rcv_label_item, user.getLabelList());
        personal_label_rcv.setLayoutManager(new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
        personal_label_rcv.setAdapter(labelAdapter);
        personal_label_rcv.addItemDecoration(new WB_RecyclerViewItem(8,0));
    }

    public final void bindUserInfo() {
        if(user==null) return;
        // The banner shows the photo list when it has at least one entry, and otherwise just the
        // face image. For example, face f with photos [p1, p2] gives [p1, p2], and photos null or
        // empty give [f].
        List<String> bannerList = new ArrayList<>();
        bannerList.add(user.getFace());
        if (user.getPhotoList() != null && !user.getPhotoList().isEmpty()) {
            bannerList.remove(0);
            bannerList.addAll(user.getPhotoList());
        }
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerList);
        banner.start();

        nick.setText(user.getNick());
        // Sex 1 picks the boy icon and background; any other value, 0 included, picks the girl
        // ones.
        sexImg.setImageResource(user.getSex() == 1 ? R.drawable.sex_boy : R.drawable.sex_girl);
        sexAgeLl.setBackgroundResource(user.getSex() == 1 ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg);
        // Appending an empty string turns the age into text before it reaches setText.
        age.setText(user.getAge() + "");
        // The birth value is formatted twice: as month and day for the birthday line, and as a
        // full year-month-day string from which DateUtils.constellation derives the star sign.
        birth.setText(Html.fromHtml(getResources().getString(R.string.person_birth, DateUtils.format(user.getBirth(), "MM月dd日"))));
        constellation.setText(Html.fromHtml(getResources().getString(R.string.person_constellation, DateUtils.constellation(DateUtils.format(user.getBirth(), "yyyy-MM-dd")))));
        // Each resource string is formatted with its value and then parsed as HTML, so any markup
        // in the string is rendered.
        height.setText(Html.fromHtml(getResources().getString(R.string.person_height, user.getHeight())));
        weight.setText(Html.fromHtml(getResources().getString(R.string.person_weight, user.getWeight())));
        // Province and city are joined with no separator between them.
        area.setText(Html.fromHtml(getResources().getString(R.string.person_area, user.getPro()+user.getCity())));
        work.setText(Html.fromHtml(getResources().getString(R.string.person_work, user.getOccupation())));
        sport.setText(user.getMotion());

        initLabelList();
    }




    public final void initData() {

    }

}
