/*
 * Exercises the phone login screen against the BackendServer that Running starts and points the
 * app at before each test. Logins go through enterCode, which asks the server for an SMS code,
 * reads back the code the server recorded for that phone, and can append extra characters to make
 * it wrong. Results are read from the next started activity, from toasts and from AppCache, which
 * keeps the login response and token. The WeChat and pact tests launch the app first, so the
 * start-up data, including the protocol texts, is in AppCache before the login screen is built.
 */
package com.miriria.module_login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.app.common.util.AppCache;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.tool.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer server;
    private LoginActivity login;

    @Before
    public void openLogin() {
        // Runs before the screen is built, so its network client already uses the server's URL.
        server = Running.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the phone, asks for the SMS code and types what the server sent plus extra. */
    private void enterCode(String phone, String extra) {
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // The code is sent asynchronously, so await turns the main looper until the server has a
        // code for this phone, for at most 10 s.
        String code = Running.await(() -> server.lastCode(phone));
        ((TextView) login.findViewById(R.id.et_code)).setText(code + extra);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void logsInWithTheSmsCodeAndOpensTheMainRoute() {
        enterCode("13800000001", "");
        Intent main = Running.nextStarted(login);
        assertEquals(HomeActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("小雨", AppCache.getLoginResponse().getUserVo().getNick());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        // Appending a digit makes any code the server sent wrong.
        enterCode("13800000002", "9");
        // The toast follows a network answer, so the test waits for it; await needs a non-null
        // value, hence true or null.
        Running.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login opens no screen and stores no token.
        assertNull(AppCache.getToken());
    }

    @Test
    public void anUnregisteredPhoneRegistersWithItsSexAndLogsIn() {
        // An unregistered phone gets a toast and a SexActivity intent instead of the main screen.
        enterCode("13900000011", "");
        Intent register = Running.nextStarted(login);
        assertEquals(SexActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("账号未注册", ShadowToast.getTextOfLatestToast());

        SexActivity sex = Robolectric.buildActivity(SexActivity.class, register).setup().get();
        sex.findViewById(R.id.rb_girl).performClick();
        sex.findViewById(R.id.tv_register).performClick();
        assertEquals(HomeActivity.class.getName(), Running.nextStarted(sex).getComponent().getClassName());
        // Choosing the girl option registers sex as 2, and the stored token is not empty.
        assertEquals(2, (int) AppCache.getLoginResponse().getUserVo().getSex());
        assertFalse(AppCache.getToken().isEmpty());
    }

    @Test
    public void weChatLoginSaysSoWhenWeChatIsNotInstalled() {
        // Launching fills AppCache with the start-up data this login screen reads.
        Running.launch();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_wechat).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePactLinksOpenTheProtocolTextOfTheSessionStore() {
        Running.launch();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spanned pact = (Spanned) ((TextView) login.findViewById(R.id.tv_pact)).getText();
        ClickableSpan[] links = pact.getSpans(0, pact.length(), ClickableSpan.class);
        // Clicks the first link in the pact text. Its intent is found among the application's
        // started screens, hence nextStarted(null).
        links[0].onClick(login.findViewById(R.id.tv_pact));

        Intent protocol = Running.nextStarted(null);
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get();
        // The extra chooses the expected text: 1 means the secrecy protocol and any other value
        // means the user protocol, so the assertion holds whichever link comes first.
        int type = protocol.getIntExtra("PROTOCOL_TYPE", 0);
        String text = type == 1 ? AppCache.getArticle().getSecrecyProtocol() : AppCache.getArticle().getUserProtocol();
        assertEquals(text, ((TextView) page.findViewById(R.id.content_tv)).getText().toString());
        page.findViewById(R.id.agree_tv).performClick();
        assertTrue(page.isFinishing());
    }
}
