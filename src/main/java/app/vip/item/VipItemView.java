/*
 * Receives the VIP option list or a failure message from VipItemPresenter.
 */
package app.vip.item;

import com.miriria.module_vip.model.VipItemResponse;
import com.yy.base.mvp.BaseView;

public interface VipItemView extends BaseView {

    void onVipItemsLoaded(VipItemResponse vipItemResponse);
    void onVipItemsFail(String message);

}
