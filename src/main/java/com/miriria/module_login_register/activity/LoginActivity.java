/*
 * Wires the layout's buttons to three flows. The SMS code request goes straight to NetWorkRequest,
 * the code login goes through LoginPresenter, and WeChat login only sends an auth request to the
 * WeChat app; this class never receives that answer. Login results come back through the LoginView
 * methods. A success hands the LoginResponse to enter, and an unknown account routes on with the
 * typed phone and code. SexActivity and VerifyPhoneActivity reuse the package-level statics
 * getCode and enter.
 */
package com.miriria.module_login_register.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;
import app.span.JumpSpanParser;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.util.AppCache;
import com.miriria.module_login_register.network.NetWorkRequest;
import com.seldelio.chdr.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BaseView;
import com.yy.base.net.NetWorkCallBack;

/**
 * Login by phone and SMS code, or by WeChat; a phone not registered yet goes on to the sex page.
 */
@Route(path = "/module_login_register/login")
public class LoginActivity extends AppCompatActivity implements LoginView {
    private LoginPresenter presenter;
    private EditText phoneEt;
    private EditText codeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // This activity is passed as the presenter's view, the LoginView whose methods below take
        // the login results.
        presenter = new LoginPresenter(this);
        phoneEt = findViewById(R.id.et_phone);
        codeEt = findViewById(R.id.et_code);
        // The fields are read at click time, so the code request uses whatever phone is typed at
        // that moment. The activity itself is the BaseView that shows how the request went.
        findViewById(R.id.tv_get_code).setOnClickListener(v -> getCode(phoneEt.getText().toString(), this));
        findViewById(R.id.tv_login).setOnClickListener(v ->
                presenter.loginByMsg(phoneEt.getText().toString(), codeEt.getText().toString()));
        findViewById(R.id.tv_wechat).setOnClickListener(v -> loginByWechat());
        // The pact line is set only when the session store already holds the article, which
        // LauncherActivity saves before routing here. Without it the layout's own text stays.
        ArticleVo article = AppCache.getArticle();
        if (article != null) {
            TextView pact = findViewById(R.id.tv_pact);
            // The parsed pact title carries spans, and LinkMovementMethod is what lets taps on
            // those spans reach them.
            pact.setText(JumpSpanParser.buildJumpText(this, article.getPactTipTitle()));
            pact.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Asks the server to send an SMS code to the phone; the view shows how that went. */
    static void getCode(String phone, BaseView view) {
        // Only the given view's onMessageShow hears the result: a fixed sent message on success,
        // or the server's error text on failure. An empty phone is sent to the server as it is.
        NetWorkRequest.codeGet(phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult entity) {
                view.onMessageShow("验证码已发送");
            }

            @Override
            public void onFail(NetWordResult entity, String error) {
                view.onMessageShow(error);
            }
        }));
    }

    private void loginByWechat() {
        // Precondition: the start-up config must already be in the session store, since the WeChat
        // app id is read straight through it.
        String appId = AppCache.getInitData().getConfigVo().getWechatAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        // The app id is registered with WeChat before the installed check. The auth request goes
        // out only when WeChat is installed; otherwise a toast is shown and the method returns.
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            onMessageShow("未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The state value "login" travels with the request and comes back with WeChat's answer.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    @Override
    public void onAccountNotRegistered() {
        // Source 1 tells SexActivity to register with phone and code. Both are read again from the
        // fields now, so an edit made after the login click is what gets sent.
        ARouter.getInstance()
                .build("/module_login_register/sex")
                .withInt("source", 1)
                .withString("phone", phoneEt.getText().toString())
                .withString("code", codeEt.getText().toString())
                .navigation(this);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        enter(this, loginResponse);
    }

    /** Keeps the logged-in user in the session store and opens the main screen. */
    static void enter(Activity activity, LoginResponse loginResponse) {
        // The response is stored and the user id bound before afterLogin runs and the main screen
        // opens. Calling finish then takes the calling screen off the back stack.
        AppCache.saveLoginResponse(loginResponse);
        AppCache.bindUserId(loginResponse.getUserVo().getUserId());
        AppCache.getInstance().afterLogin();
        ARouter.getInstance().build("/app/main_activity").navigation(activity);
        activity.finish();
    }

    @Override
    public void onLoginFail(String message) {
        onMessageShow(message);
    }

    @Override
    public void onMessageShow(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
