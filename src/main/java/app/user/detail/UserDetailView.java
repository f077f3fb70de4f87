package app.user.detail;

import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.BaseView;

/**
 * Results of UserDetailPresenter.loadUser: a failure message or the parsed detail.
 */
public interface UserDetailView extends BaseView {

    void onUserFail(String message);
    void onUserLoaded(UserDetailResponse userDetailResponse);

}
