/*
 * Receives the raw order result with its type, or a failure message.
 */
package app.vip.pay;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface VipPayView extends BaseView {

    void onOrderCreated(NetWordResult netWordResult, int type);
    void onOrderFail(String message);

}
