/*
 * Receives the plain success or the failure message of a phone number update.
 */
package com.yy.base.mvp.phoneUpdate;

import com.yy.base.mvp.BaseView;

public interface PhoneUpdateView extends BaseView {
    void updateSuccess();

    void updateFail(String msg);
}
