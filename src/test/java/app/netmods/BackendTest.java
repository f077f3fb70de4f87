package app.netmods;

import app.shared.base.ApiConfig;

import com.app.common.util.AppCache;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.seldelio.chdr.Running;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.net.NetWorkCallBack;

import common.base.lib.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Points the base URL setting at the backend stand-in (the module Retrofits built again) and records what reaches a view. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    /**
     * Shared through Running; each test makes its own accounts on it.
     */
    protected BackendServer server;
    /** The view callbacks in the order they came, as "name" or "name message". */
    protected final List<String> calls = new ArrayList<>();
    /** The argument of the last callback that carries an object. */
    protected Object result;

    @Before
    public void pointAtServer() {
        server = Running.server();
        // Both flags let the next request build its Retrofit again, now with the server's base
        // URL.
        ApiConfig.apiChanged = true;
        ApiConfig.forceRefresh = true;
    }

    protected void record(String call, Object arg) {
        calls.add(call);
        // Callbacks without an object set it to null, so read it right after the await for that
        // call.
        result = arg;
    }

    /** Waits until a callback has arrived; returns and clears the calls. */
    protected List<String> await() {
        // A copy, so clearing the list below leaves what is returned as it is.
        List<String> got = Running.await(() -> calls.isEmpty() ? null : new ArrayList<>(calls));
        // Cleared so the next await sees only later callbacks.
        calls.clear();
        return got;
    }

    protected NetWorkCallBack callBack() {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult entity) {
                record("success", entity);
            }

            @Override
            public void onFail(NetWordResult entity, String error) {
                record("fail " + error, entity);
            }
        });
    }

    /** Signs a phone up with the SMS code the server sent it and keeps the answer as the session. */
    protected LoginResponse signUp(String phone) {
        NetWorkRequest.codeGet(phone, callBack());
        // One await per request keeps each request's callbacks apart.
        await();
        // lastCode gives the SMS code the server made for this phone.
        NetWorkRequest.userRegMsg(phone, server.lastCode(phone), 1, callBack());
        await();
        // getData is a Gson tree; JsonUtil reads it into a LoginResponse.
        LoginResponse login = JsonUtil.fromJson(((NetWordResult) result).getData(), LoginResponse.class);
        // Saved so later requests carry this user's session; a later signUp replaces it.
        AppCache.saveLoginResponse(login);
        return login;
    }
}
