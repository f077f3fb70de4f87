/*
 * Handles WeChat SDK callbacks for sign-in. A successful auth response gives a code, which is
 * exchanged over two asynchronous requests for a token and then the user profile; the results come
 * back through AuthHandler. The profile's unionid is passed to LoginPresenter, which reports back
 * through the LoginView methods. unionId and sex are written by the handler before the presenter
 * call, and onAccountNotRegistered reads them when it routes to registration.
 */
package com.seldelio.chdr.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.app.common.util.AppCache;
import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.base.entity.LoginResponse;

import net.eldatra.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description：微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, LoginView {
    /** WeChat's sign-in API: a setting (system property chdr.wechat.api), so that it can point at this machine. */
    public static String WECHAT_API = System.getProperty("chdr.wechat.api", "https://api.weixin.qq.com");
    /**
     * Created in onCreate with the configured app id; the true flag turns on the SDK's signature
     * check.
     */
    public IWXAPI wxApi;
    public LoginPresenter presenter;
    /**
     * Set from the user-info response before login starts, and passed to the registration route if
     * the account is unknown.
     */
    public int sex;
    public String unionId;

    /**
     * Called by the presenter for an unregistered WeChat account; source 3 and the stored unionId
     * and sex go to the registration screen.
     */
    @Override
    public void onAccountNotRegistered() {
        ARouter.getInstance()
                .build("/module_login_register/sex")
                .withInt("source", 3)
                .withString("wechat", unionId)
                .withInt("sex", sex)
                .navigation();
    }

    /**
     * Stores the login result and binds its user id before the main screen opens, so the app cache
     * is filled when that screen starts.
     */
    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        AppCache.saveLoginResponse(loginResponse);
        AppCache.bindUserId(loginResponse.getUserVo().getUserId());
        loginResponse.setUserTokenVo(loginResponse.getUserTokenVo());

        AppCache.getInstance().afterLogin();
        ARouter.getInstance().build("/app/main_activity").navigation(this);
        finish();

    }

    @Override
    public void onLoginFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageShow(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        presenter = new LoginPresenter(this);
        wxApi = WXAPIFactory.createWXAPI(this, AppCache.getInitData().getConfigVo().getWechatAppId(), true);
        // Dispatches the launching intent to onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the existing instance is reused, the new intent carries the response and has to be
        // dispatched here as well.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (BaseResp.ErrCode.ERR_OK == baseResp.errCode) {
                String code = ((SendAuth.Resp) baseResp).code;
                // Exchanges the one-time auth code for a token; the trailing 1 matches case 1 of
                // AuthHandler. Cancelled or failed auth does nothing beyond closing.
                NetworkUtil.fetchAsync(handler, String.format(WECHAT_API + "/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", AppCache.getInitData().getConfigVo().getWechatAppId(), AppCache.getInitData().getConfigVo().getWechatAppSecret(), code), 1);
            }
        }
    }

    /**
     * Receives the results of both requests on the thread that created the activity.
     */
    public AuthHandler handler = new AuthHandler();

    public class AuthHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    try {
                        // A missing key makes getString throw JSONException, and that ends the
                        // flow in onLoginFail.
                        JSONObject json = new JSONObject(data.getString("result"));
                        unionId = json.getString("unionid");
                        String token = json.getString("access_token");
                        // The values are discarded, but each call still fails the step if
                        // refresh_token or scope is absent.
                        json.getString("refresh_token");
                        json.getString("scope");
                        // The second request uses the token and openid from this response, and its
                        // result arrives as case 4.
                        NetworkUtil.fetchAsync(handler, String.format(WECHAT_API + "/sns/userinfo?access_token=%s&openid=%s", token, json.getString("openid")), 4);
                    } catch (JSONException e) {
                        onLoginFail(getString(R.string.wechat_login_fail));
                    }
                    break;
                case 4:
                    data = msg.getData();
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        LogUtil.log("wechatJson:" + JsonUtil.format(json));
                        sex = json.getInt("sex");
                        // Login uses the unionid from the profile response, not the field set in
                        // case 1; sex is stored first so the registration route can use it.
                        presenter.loginByWechat(json.getString("unionid"));

                    } catch (JSONException e) {
                        onLoginFail(getString(R.string.wechat_login_fail));
                    }
                    break;
            }
        }
    }
}
