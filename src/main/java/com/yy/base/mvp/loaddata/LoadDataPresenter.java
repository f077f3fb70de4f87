/*
 * Sends the app's package name, version, channel, name and device IMEI to fetch startup
 * configuration, and reports to a LoadDataView. Both outcomes are first logged at debug level with
 * the whole result serialized to JSON. Success parses the data field into a single LoadDataEntity.
 * Failure passes the whole result object together with the message.
 */
package com.yy.base.mvp.loaddata;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;

import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

public class LoadDataPresenter implements BasePresenter {
    private LoadDataView loadDataView;

    public LoadDataPresenter(LoadDataView loadDataView) {
        this.loadDataView = loadDataView;
    }

    public void getLoadData(String packName, String appVersion, String appChannel,
                            String appName, String imei) {
        LogUtil.debug("getLoadData");
        NetWorkRequest.getLoadData(packName, appVersion, appChannel, appName, imei, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtil.debug("fail result:" + JsonUtil.toJson(result));
                // The failed result object is forwarded along with the message, so the view gets
                // more than the text.
                loadDataView.loadDataFiled(result, msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.debug("success result:" + JsonUtil.toJson(result));
                LoadDataEntity dataEntity = JsonUtil.parseObject(result.getData(), LoadDataEntity.class);
                loadDataView.loadDataSuccess(dataEntity);
            }
        }));
    }
}
