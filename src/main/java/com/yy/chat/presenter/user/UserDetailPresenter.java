/*
 * Loads one user's profile for a UserDetailView. getUserDetail starts a NetWorkRequest user-info
 * call, and its callback does one of two things. On success it parses the result's data JSON into
 * a UserDetailResponse and hands it to onUserDetailLoaded. On failure it passes the failure
 * message to onMessageShow.
 */
package com.yy.chat.presenter.user;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import common.base.lib.util.JsonUtil;

/**
 * 用户详情
 */
public class UserDetailPresenter implements BasePresenter {
    private UserDetailView view;

    public UserDetailPresenter(UserDetailView view) {
        this.view = view;
    }

    public void getUserDetail(Long userId, long toUserId) {
        NetWorkRequest.getUserInfo(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The data string is parsed here, so the view gets a typed response rather than
                // raw JSON.
                view.onUserDetailLoaded(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                view.onMessageShow(msg);
            }
        }));
    }
}
