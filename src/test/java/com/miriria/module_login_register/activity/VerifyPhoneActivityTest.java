/*
 * Checks that a user registered through WeChat without a phone is sent to bind one. Registering
 * through SexActivity with WeChat extras logs the user in. The server's hello call then fails with
 * code 200000, and the application starts VerifyPhoneActivity. Binding a phone with the SMS code
 * closes that screen, after which hello succeeds. sayHello shares the greeted buffer with its
 * callbacks and waits on it, so the buffer must be emptied between calls.
 */
package com.miriria.module_login_register.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.base.entity.NetWordResult;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneActivityTest {
    /**
     * Written by the hello callbacks: "ok" on success, the result code on failure.
     */
    private final StringBuilder greeted = new StringBuilder();

    private void sayHello() {
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult entity) {
                greeted.append("ok");
            }

            @Override
            public void onFail(NetWordResult entity, String error) {
                greeted.append(entity.getCode());
            }
        }));
        // The callbacks arrive through the main looper; await turns it until one of them has
        // written.
        Running.await(() -> greeted.length() > 0 ? true : null);
    }

    @Test
    public void aUserWithoutPhoneIsSentToBindOneAndCanGoOnThen() {
        BackendServer server = Running.server();
        Intent register = new Intent(RuntimeEnvironment.getApplication(), SexActivity.class)
                .putExtra("source", 3).putExtra("wechat", "union-verify").putExtra("sex", 1);
        SexActivity sex = Robolectric.buildActivity(SexActivity.class, register).setup().get();
        sex.findViewById(R.id.tv_register).performClick();
        // Takes the screen the registration opened, so the later nextStarted sees only the verify
        // screen.
        Running.nextStarted(sex);

        sayHello();
        // With no phone bound, hello fails with code 200000, and, as the next lines check, the
        // application starts the verify screen.
        assertEquals("200000", greeted.toString());
        Intent verify = Running.nextStarted(null);
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        VerifyPhoneActivity page = Robolectric.buildActivity(VerifyPhoneActivity.class, verify).setup().get();
        ((TextView) page.findViewById(R.id.et_phone)).setText("13900000022");
        page.findViewById(R.id.tv_get_code).performClick();
        ((TextView) page.findViewById(R.id.et_code)).setText(Running.await(() -> server.lastCode("13900000022")));
        page.findViewById(R.id.tv_submit).performClick();
        // Binding answers asynchronously, so the test waits for the screen to finish before
        // reading the toast.
        Running.await(() -> page.isFinishing() ? true : null);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // Emptied so the next hello's result is not appended to the old one.
        greeted.setLength(0);
        sayHello();
        assertEquals("ok", greeted.toString());
    }
}
