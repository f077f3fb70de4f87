/*
 * Callbacks through which LoginPresenter reports a login outcome to its screen.
 */
package app.login.presenter;

import com.yy.base.entity.LoginResponse;
import com.yy.base.mvp.BaseView;

public interface LoginView extends BaseView {

    void onAccountNotRegistered();
    void onLoginSuccess(LoginResponse loginResponse);
    void onLoginFail(String message);

}
