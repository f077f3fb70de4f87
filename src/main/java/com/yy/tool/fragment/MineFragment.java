/*
 * Shows the user's avatar, name and status from shared preferences and sends taps to other screens
 * through ARouter. refreshUserInfo runs on every onResume, so changes made on those screens appear
 * on return.
 */
package com.yy.tool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import app.common.base.util.SpUtil;
import common.base.lib.util.StringUtil;

import com.seldelio.chdr.R;
import com.yy.tool.databinding.FragmentMineBinding;

import java.util.Random;

public class MineFragment extends Fragment {
    public FragmentMineBinding binding;
    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,
                              @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // The layout's click bindings call ClickHandler.onClick with the tapped view.
        binding.setHandler(new ClickHandler());

        return binding.getRoot();
    }

    /**
     * Reads binding, so it only works after onCreateView. onResume satisfies that because it
     * always comes later.
     */
    public final void refreshUserInfo(){
        //用户头像
        if (StringUtil.isEmpty(SpUtil.getUserHead())) {
            Glide.with(getContext()).load(R.mipmap.head_default).circleCrop().into(binding.imgHead);
        }else {
            Glide.with(getContext()).load(SpUtil.getUserHead()).circleCrop().into(binding.imgHead);
        }
        // A missing name is generated once and saved. nextInt(200) gives 0 to 199, so the number
        // runs from 100000 to 100199; a draw of 57 gives "用户:100057". Later calls read the saved
        // name.
        if(StringUtil.isEmpty(SpUtil.getUserName())){
            SpUtil.setUserName("用户:"+(new Random().nextInt(200)+100000));
        }
        binding.tvName.setText(SpUtil.getUserName());//用户昵称
        binding.tvSign.setText(SpUtil.getUserStatus());
    }

    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()){
                // Routes by view id, and each branch opens one fixed path.
                case R.id.ll_sys_set:
                    ARouter.getInstance().build("/app/feed_back").navigation(getContext());
                    break;
                case R.id.img_edit:
                    ARouter.getInstance().build("/app/edit_user_activity").navigation(getContext());
                    break;
                case R.id.ll_heart:
                    ARouter.getInstance().build("/app/heart_activity").navigation(getContext());
                    break;
                case R.id.ll_fabulous:
                    ARouter.getInstance().build("/app/fabulous_activity").navigation(getContext());
                    break;
                case R.id.ll_about:
                    ARouter.getInstance().build("/app/about_activity").navigation(getContext());
                    break;
            }
        }
    }

    /**
     * Refreshes on every resume, including the first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }
}
