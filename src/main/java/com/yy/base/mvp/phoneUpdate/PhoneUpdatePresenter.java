/*
 * Submits a new phone number with its captcha through NetWorkRequest.updatePhone and tells a
 * PhoneUpdateView whether it worked. Success carries no data, and failure carries only the
 * message.
 */
package com.yy.base.mvp.phoneUpdate;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

public class PhoneUpdatePresenter implements BasePresenter {

    private PhoneUpdateView view;

    public PhoneUpdatePresenter(PhoneUpdateView view) {
        this.view = view;
    }

    public void updatePhone(String phone, String captcha) {
        NetWorkRequest.updatePhone(phone, captcha, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                view.updateFail(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The response body is ignored; reaching onSuccess is the only signal the view
                // gets.
                view.updateSuccess();
            }
        }));
    }
}
