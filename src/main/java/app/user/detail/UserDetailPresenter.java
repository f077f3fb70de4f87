/*
 * Fetches one user's details for a given user id and target id, and forwards the outcome to the
 * UserDetailView given to the constructor.
 */
package app.user.detail;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;

import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

public class UserDetailPresenter implements BasePresenter {

    public UserDetailView view;

    public UserDetailPresenter(UserDetailView view) {
        this.view = view;
    }

    public void loadUser(long userId, long targetId) {
        NetWorkRequest.getUser(userId, targetId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                // Only the message reaches the view; the failed result object is dropped.
                view.onUserFail(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.log("getUser success:" + JsonUtil.toJson(netWordResult));
                // The whole result is logged first, then its data field is parsed into
                // UserDetailResponse before onUserLoaded is called.
                UserDetailResponse response = JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class);
                view.onUserLoaded(response);
            }
        }));
    }

}
