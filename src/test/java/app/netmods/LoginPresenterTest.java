/*
 * Drives LoginPresenter against the test backend, with the test class as the LoginView, so every
 * view callback lands in calls through record and await() returns what arrived.
 */
package app.netmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;
import app.shared.base.ApiConfig;

import com.miriria.module_login_register.network.NetWorkRequest;
import com.yy.base.entity.LoginResponse;

import java.util.List;

import org.junit.Test;

import server.BackendServer;

public class LoginPresenterTest extends BackendTest implements LoginView {

    private final LoginPresenter presenter = new LoginPresenter(this);

    @Test
    public void wechatAccountIsSentToSignUpThenLogsIn() {
        presenter.loginByWechat("wx-netmods");
        // An unknown WeChat id gives two callbacks in this order: onAccountNotRegistered, then
        // onLoginFail with the server's message.
        assertEquals(List.of("onAccountNotRegistered", "onLoginFail 账号未注册"), await());
        // Registers the same id directly with sex 2, so the next login finds the account and the
        // sex can be checked on the returned user.
        NetWorkRequest.userRegWechat("wx-netmods", 2, callBack());
        assertEquals(List.of("success"), await());

        presenter.loginByWechat("wx-netmods");

        assertEquals(List.of("onLoginSuccess"), await());
        assertEquals(2, (int) ((LoginResponse) result).getUserVo().getSex());
    }

    @Test
    public void unreachableServerOnlyFails() {
        BackendServer gone = BackendServer.start(0);
        // Starting and stopping a server at once yields a URL that nothing answers; the presenter
        // must report exactly one onLoginFail and nothing else.
        gone.stop();
        ApiConfig.BASE_URL = gone.url();

        presenter.loginByQq("qq-netmods");

        List<String> calls = await();
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("onLoginFail"));
        // Puts the base URL back for later requests.
        ApiConfig.BASE_URL = server.url();
    }

    @Override
    public void onAccountNotRegistered() {
        record("onAccountNotRegistered", null);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        record("onLoginSuccess", loginResponse);
    }

    @Override
    public void onLoginFail(String message) {
        record("onLoginFail " + message, null);
    }

    @Override
    public void onMessageShow(String message) {
        record("onMessageShow " + message, null);
    }
}
