/*
 * Drives the WeChat login entry activity with answers delivered the way the WeChat SDK delivers
 * them, then checks which screen the app opens next. weChatAnswer turns a response into a Bundle
 * and sends it through MMessageActV2 to the named activity. It then takes the intent Robolectric
 * recorded as started, and each test builds the activity from that intent. The helper reads the
 * WeChat app id from AppCache's init data, so each test calls Running.launch before asking for an
 * answer.
 */
package com.seldelio.chdr.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.app.common.util.AppCache;
import com.miriria.module_login_register.activity.SexActivity;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yy.base.entity.ConfigResponse;
import com.yy.tool.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** WeChat's answer, sent to the activity through the SDK's channel as WeChat sends it, with WeChat's token. */
    static Intent weChatAnswer(BaseResp resp, Class<?> activity) {
        Bundle bundle = new Bundle();
        // The response writes its fields into the bundle, and the receiving activity reads them
        // back from the intent extras.
        resp.toBundle(bundle);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = activity.getName();
        // The app id comes from the cached config, so getInitData must already be filled in at
        // this point.
        args.content = "weixin://sendresp?appid=" + AppCache.getInitData().getConfigVo().getWechatAppId();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // getNextStartedActivity pops the intent that send just started, so each call takes
        // exactly one start. The token extra is added to that captured intent before it is
        // returned.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private static Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // ERR_OK makes the answer a granted authorization, so the entry goes on to use the code.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        return weChatAnswer(resp, WXEntryActivity.class);
    }

    @Test
    public void theAnswerOfANewWeChatUserRegistersAndThenLogsIn() {
        Running.launch();
        Intent answer = weChatAnswer("wx-code-1");
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        // A code with no account yet leads to registration on SexActivity rather than straight to
        // the home screen.
        Intent register = Running.nextStarted(null);
        assertEquals(SexActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(3, register.getIntExtra("source", 0));

        SexActivity sex = Robolectric.buildActivity(SexActivity.class, register).setup().get();
        sex.findViewById(R.id.tv_register).performClick();
        // Clicking register finishes sign-up; after the next start from SexActivity, AppCache
        // holds the new login, and its user id is kept for comparison.
        Running.nextStarted(sex);
        Long wechatUser = AppCache.getLoginResponse().getUserVo().getUserId();

        // Clearing the saved login makes the second answer with the same code log in again, which
        // now finds the registered user and goes to HomeActivity.
        AppCache.saveLoginResponse(null);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer("wx-code-1")).setup().get();
        assertEquals(HomeActivity.class.getName(), Running.nextStarted(entry).getComponent().getClassName());
        assertEquals(wechatUser, AppCache.getLoginResponse().getUserVo().getUserId());
    }

    @Test
    public void anErrorAnswerFromWeChatIsShownAsAFailedLogin() {
        Running.launch();
        ConfigResponse config = AppCache.getInitData();
        // Overwriting the cached secret makes the code exchange fail, and the test then waits for
        // the resulting toast.
        config.getConfigVo().setWechatAppSecret("not-the-secret");
        AppCache.saveInitData(config);
        Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer("wx-code-2")).setup();
        assertEquals("微信登录失败", Running.await(ShadowToast::getTextOfLatestToast));
    }
}
