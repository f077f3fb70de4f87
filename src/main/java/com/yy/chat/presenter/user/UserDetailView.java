/*
 * View side of the user detail screen, which receives the parsed profile once it loads.
 */
package com.yy.chat.presenter.user;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

public interface UserDetailView extends BaseView {
    void onUserDetailLoaded(UserDetailResponse user);
}
