/*
 * Loads the list of VIP purchase options in one request and passes either the parsed
 * VipItemResponse or the failure message to the VipItemView.
 */
package app.vip.item;

import common.base.lib.util.JsonUtil;

import com.miriria.module_vip.model.VipItemResponse;
import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

public class VipItemPresenter implements BasePresenter {

    public VipItemView view;

    public VipItemPresenter(VipItemView view) {
        this.view = view;
    }

    public void loadVipItems() {
        NetWorkRequest.getVipItem(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                // The result object is ignored; only the message is forwarded.
                view.onVipItemsFail(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Unlike the other presenters, this one does not log the result before parsing its
                // data field.
                VipItemResponse response = JsonUtil.fromJson(netWordResult.getData(), VipItemResponse.class);
                view.onVipItemsLoaded(response);
            }
        }));
    }

}
