/*
 * Receives GetUserPresenter results: either a non-empty user list with the caller's type value, or
 * a failure message.
 */
package com.yy.base.mvp.getUser;

import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetUserView extends BaseView {
    void GetUserSuccess(List<UserEntity> userInfo,int type);
    void GetUserFiled(String msgInfo);
}
