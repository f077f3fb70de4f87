/*
 * View callbacks for user details: the parsed detail object, or an error message.
 */
package app.topic.userinfo;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

public interface UserInfoView extends BaseView {
    void showUserInfo(UserDetailResponse userDetailResponse);

    void showError(String msg);
}
