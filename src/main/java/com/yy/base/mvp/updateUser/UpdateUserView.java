/*
 * Receives profile update outcomes: the full result on success, or a failure message.
 */
package com.yy.base.mvp.updateUser;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;

public interface UpdateUserView extends BaseView {
    void updateSuccess(NetWordResult result);

    void updateFailed(String msg);
}
