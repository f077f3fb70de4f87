/*
 * Starts a login request by SMS code, QQ code or WeChat code and reports each outcome to the
 * LoginView given at construction. Each of the three methods passes an anonymous callback to
 * NetWorkRequest. On success the callback logs the whole result as JSON, parses its data field
 * into a LoginResponse and hands that to onLoginSuccess. On failure all three methods run the same
 * branch, so the view gets the same calls whichever login route was used.
 */
package app.login.presenter;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;

import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;

public class LoginPresenter implements BasePresenter {

    /**
     * Set once by the constructor and called from the network callbacks, so it must stay non-null
     * for as long as a request can still complete.
     */
    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }

    public void loginByMsg(String account, String msgCode) {
        NetWorkRequest.userLoginMsg(account, msgCode, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                // The null check guards the code read. With code 11004 the view receives
                // onAccountNotRegistered and then still receives onLoginFail, so that case
                // produces two calls while any other failure produces one.
                if (netWordResult != null && netWordResult.getCode() == 11004) {
                    view.onAccountNotRegistered();
                }
                view.onLoginFail(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.log("loginMsg:" + JsonUtil.toJson(netWordResult));
                LoginResponse response =
                        JsonUtil.fromJson(netWordResult.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }
        }));
    }

    public void loginByQq(String qq_code) {
        NetWorkRequest.userLoginQQ(qq_code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                // The same two-step failure handling as the SMS login.
                if (netWordResult != null && netWordResult.getCode() == 11004) {
                    view.onAccountNotRegistered();
                }
                view.onLoginFail(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.log("loginQQ:" + JsonUtil.toJson(netWordResult));
                LoginResponse response =
                        JsonUtil.fromJson(netWordResult.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }
        }));
    }

    public void loginByWechat(String wechat_code) {
        NetWorkRequest.userLoginWechat(wechat_code, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                // The same two-step failure handling as the SMS login.
                if (netWordResult != null && netWordResult.getCode() == 11004) {
                    view.onAccountNotRegistered();
                }
                view.onLoginFail(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.log("loginWeChat:" + JsonUtil.toJson(netWordResult));
                LoginResponse response =
                        JsonUtil.fromJson(netWordResult.getData(), LoginResponse.class);
                view.onLoginSuccess(response);
            }
        }));
    }

}
