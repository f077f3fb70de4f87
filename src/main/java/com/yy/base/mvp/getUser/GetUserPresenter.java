/*
 * Fetches a list of users for a given size and sex and reports to a GetUserView. A parsed list
 * with no entries is treated as a failure. The caller's type value is handed back along with a
 * successful list.
 */
package com.yy.base.mvp.getUser;

import common.base.lib.util.JsonUtil;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import java.util.List;

public class GetUserPresenter implements BasePresenter {
    private GetUserView getUserView;

    public GetUserPresenter(GetUserView getUserView) {
        this.getUserView = getUserView;
    }

    /**
     * Only size and sex are sent; type stays in the callback closure and is echoed to the view.
     */
    public void GetUser(int size, int sex,int type) {
        NetWorkRequest.getUser(size, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                getUserView.GetUserFiled(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<UserEntity> list = JsonUtil.parseList(result.getData(), UserEntity.class);
                // If the data parses to zero users, GetUserFiled is called with a fixed message,
                // the same path a network failure takes.
                if (list.size() > 0) {
                    getUserView.GetUserSuccess(list,type);
                } else {
                    getUserView.GetUserFiled("获取失败");
                }
            }
        }));
    }
}
