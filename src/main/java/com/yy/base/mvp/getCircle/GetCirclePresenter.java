/*
 * Asks the network layer for a page of circle entries and reports the outcome to a GetCircleView.
 * On success the response data is parsed into a list of TotalCircleEntity and passed on; on
 * failure only the message text reaches the view.
 */
package com.yy.base.mvp.getCircle;

import common.base.lib.util.JsonUtil;

import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import java.util.List;

public class GetCirclePresenter implements BasePresenter {
    private GetCircleView getCircleView;

    public GetCirclePresenter(GetCircleView getCircleView) {
        this.getCircleView = getCircleView;
    }

    /**
     * Returns before the request finishes. The four arguments go to NetWorkRequest.getCircle
     * unchanged, and the view hears back later from the callback.
     */
    public void getCirCle(int pageNum, int pageSize, int typeId,int userId) {
        NetWorkRequest.getCircle(pageNum, pageSize, typeId,userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                getCircleView.getCircleFiled(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<TotalCircleEntity> list = JsonUtil.parseList(result.getData(), TotalCircleEntity.class);
                getCircleView.getCircleSuccess(list);
            }
        }));
    }
}
