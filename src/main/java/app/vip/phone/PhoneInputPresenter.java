/*
 * Submits a phone number for a user and tells the PhoneInputView only whether it worked.
 */
package app.vip.phone;

import com.miriria.module_vip.network.NetWorkRequest;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

public class PhoneInputPresenter implements BasePresenter {

    public PhoneInputView view;

    public PhoneInputPresenter(PhoneInputView view) {
        this.view = view;
    }

    public void submitPhone(long userId, String phone) {
        NetWorkRequest.inputPhone(userId, phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                // Neither the failure message nor the result reaches the view, so it cannot show
                // why the submission failed.
                view.onPhoneSubmitFail();
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The response body is ignored.
                view.onPhoneSubmitted();
            }
        }));
    }


}
