/*
 * Callbacks for FreezePresenter: the fetched user details, or a failure message.
 */
package com.yy.base.mvp.freeze;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse response);

    void getUserFreezeFailed(String msg);
}
