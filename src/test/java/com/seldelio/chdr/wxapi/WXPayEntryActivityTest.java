/*
 * Checks that the WeChat pay entry activity turns each PayResp into a PayResultEvent on the
 * default EventBus and finishes itself. The test subscribes itself, delivers a success and then a
 * failure answer through WXEntryActivityTest.weChatAnswer, and compares the collected "code
 * message" strings in the order they arrived.
 */
package com.seldelio.chdr.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.base.core.event.PayResultEvent;

import com.seldelio.chdr.Running;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private final List<String> results = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        results.add(event.getCode() + " " + event.getMessage());
    }

    @Test
    public void aPayAnswerPostsItsResultOnTheBus() {
        Running.launch();
        EventBus.getDefault().register(this);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class,
                WXEntryActivityTest.weChatAnswer(paid, WXPayEntryActivity.class)).setup().get();
        // After handling a successful answer the activity has already called finish.
        assertTrue(page.isFinishing());
        PayResp failed = new PayResp();
        failed.errCode = -1;
        Robolectric.buildActivity(WXPayEntryActivity.class, WXEntryActivityTest.weChatAnswer(failed, WXPayEntryActivity.class)).setup();
        // Unregistering before asserting keeps this instance from receiving events posted later on
        // the shared default bus.
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("0 支付成功", "-1 支付失败"), results);
    }
}
