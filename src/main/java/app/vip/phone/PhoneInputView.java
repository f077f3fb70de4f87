/*
 * Signals from PhoneInputPresenter that carry no data: submitted or failed.
 */
package app.vip.phone;

import com.yy.base.mvp.BaseView;

public interface PhoneInputView extends BaseView {
    void onPhoneSubmitted();
    void onPhoneSubmitFail();
}
