/*
 * Asks the server to create a payment order for a user, item type, item id and quantity, then
 * reports the outcome to the VipPayView.
 */
package app.vip.pay;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;

import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

public class VipPayPresenter implements BasePresenter {

    public VipPayView view;

    public VipPayPresenter(VipPayView view) {
        this.view = view;
    }

    public void createOrder(long userId, int type, long id, int quantity) {
        NetWorkRequest.payOrder(userId, type, id, quantity, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                view.onOrderFail(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.log("vipItem:" + JsonUtil.toJson(netWordResult));
                // The raw result is passed on unparsed, with the type argument passed back so the
                // view knows which kind of order was created.
                view.onOrderCreated(netWordResult, type);
            }
        }));
    }

}
