/*
 * Fetches a user's details through NetWorkRequest.getUserInfo so the screen can check the
 * account's frozen state. The data is parsed into a UserDetailResponse for success, or a message
 * is passed on failure.
 */
package com.yy.base.mvp.freeze;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import common.base.lib.util.JsonUtil;

/** Loads a user to learn whether the account is frozen. */
public class FreezePresenter implements BasePresenter {
    private FreezeView view;

    public FreezePresenter(FreezeView view) {
        this.view = view;
    }

    /**
     * userId and toUserId are passed to getUserInfo in that order, the same request
     * MessagePresenter uses before it sends.
     */
    public void getUser(Long userId, Long toUserId) {
        NetWorkRequest.getUserInfo(userId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The untyped data is converted with JsonUtil.fromJson; the view receives the
                // whole UserDetailResponse and reads the freeze state itself.
                view.getUserFreezeSucc(JsonUtil.fromJson(result.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                view.getUserFreezeFailed(msg);
            }
        }));
    }
}
