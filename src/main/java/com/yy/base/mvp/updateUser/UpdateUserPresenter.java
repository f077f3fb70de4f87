/*
 * Sends profile changes to the server and reports to an UpdateUserView, passing the raw result on
 * success and the message on failure. There are two entry points. One takes a ready-made map of
 * fields. The other takes each profile field as its own argument and also logs both outcomes as
 * JSON. Both feed the same two view methods, so the view cannot tell which entry point was used.
 */
package com.yy.base.mvp.updateUser;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import java.util.Map;

public class UpdateUserPresenter implements BasePresenter {
    private UpdateUserView updateUserView;

    public UpdateUserPresenter(UpdateUserView updateUserView) {
        this.updateUserView = updateUserView;
    }

    /**
     * The keys and values in map go to NetWorkRequest.updateUser as given; this path adds nothing
     * and logs nothing.
     */
    public void update(Map<String, String> map) {
        NetWorkRequest.updateUser(map, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                updateUserView.updateFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                updateUserView.updateSuccess(result);
            }
        }));
    }

    /**
     * The int fields proCode, cityCode, height and weight cannot be null, while the boxed userId,
     * sex and birthday can. What is sent for each field is settled inside
     * NetWorkRequest.updateUser.
     */
    public void updateUser(Long userId, String nickName, String avatar, Byte sex, Long birthday, int proCode, int cityCode, String occupation, int height, int weight, String sign, String hobbys) {
        NetWorkRequest.updateUser(userId, nickName, avatar, sex, birthday, proCode, cityCode, occupation, height, weight, sign, hobbys, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtil.info("updateUser  fail:" + JsonUtil.toJson(result));
                updateUserView.updateFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.info("updateUser  success:" + JsonUtil.toJson(result));
                updateUserView.updateSuccess(result);
            }
        }));
    }
}
