/*
 * Presenter that loads one target user's details on behalf of a user and passes the parsed result
 * or an error message to its view.
 */
package app.topic.userinfo;

import common.base.lib.util.JsonUtil;

import com.dl.module_topic.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

/**
 * 用户详情
 *
 */
public class UserInfoPresenter implements BasePresenter {

    public UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }

    public void loadUserInfo(long userId, long targetId) {
        NetWorkRequest.getUserInfo(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult responseModel) {
                // getData() is parsed as a single JSON object into UserDetailResponse. The failure
                // path forwards only the message string.
                UserDetailResponse userDetailResponse = JsonUtil.fromJson(responseModel.getData(), UserDetailResponse.class);
                view.showUserInfo(userDetailResponse);
            }

            @Override
            public void onFail(NetWordResult netWorkResult, String msg) {
                view.showError(msg);
            }
        }));
    }

}
