/*
 * Tests the VIP purchase screens against the backend that BackendTest and Running provide, with a
 * new phone user signed up before each test. Payment outcomes come back as PayResultEvent on the
 * default EventBus. This class subscribes, queues each event as "code message" in events, and
 * nextEvent waits for the oldest and removes it. PayTask.answer sets what the Alipay task replies,
 * and stop resets it to "4000" after each test, so a test that expects success sets "9000" itself.
 * Screens are opened through ARouter and built from the intent the application started.
 */
package com.miriria.module_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.core.event.PayResultEvent;
import app.netmods.BackendTest;
import app.webview.WebViewHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.miriria.module_vip.activity.PayWebActivity;
import com.miriria.module_vip.activity.VipActivity;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.yy.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VipTest extends BackendTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void startLoggedIn() {
        Running.launch();
        // The phone is 137 plus the last eight digits of nanoTime, zero-padded, so each test gets
        // its own number; for example, a remainder of 1234 gives 13700001234.
        signUp(String.format("137%08d", System.nanoTime() % 100000000));
        // Registered after sign-up, so events from this test are the ones collected; stop
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        PayTask.answer("4000");
    }

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        events.add(event.getCode() + " " + event.getMessage());
    }

    private String nextEvent() {
        // Removing from the front consumes events in arrival order; while the list is empty it
        // returns null, so await keeps waiting.
        return Running.await(() -> events.isEmpty() ? null : events.remove(0));
    }

    private VipActivity openVip() {
        ARouter.getInstance().build("/vip/vip").navigation();
        Intent intent = Running.nextStarted(null);
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, intent).setup().get();
        // The third card's price stays empty until the server's items are bound, so waiting for it
        // means the screen is ready.
        Running.await(() -> text(vip, R.id.rmbTv3).isEmpty() ? null : true);
        return vip;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks a row of a RecyclerView as the user does. */
    private static void click(RecyclerView rv, int position) {
        // RecyclerView creates its children only during layout. Measuring at 1080 wide with
        // unbounded height lays the rows out, so the child index matches the position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.getChildAt(position).performClick();
    }

    @Test
    public void vipScreenShowsTheServersItems() {
        VipActivity vip = openVip();
        // The per-month price is the total divided by the months: 198 / 12 = 16.50.
        assertEquals("1个月 ¥30 单月30.00元 1个月会员", text(vip, R.id.monthTip1) + " " + text(vip, R.id.rmbTv1) + " "
                + text(vip, R.id.singleTipTv1) + " " + text(vip, R.id.detailTv1));
        assertEquals("12个月 ¥198 单月16.50元 12个月会员", text(vip, R.id.monthTip3) + " " + text(vip, R.id.rmbTv3) + " "
                + text(vip, R.id.singleTipTv3) + " " + text(vip, R.id.detailTv3));
        assertEquals("首月特惠", text(vip, R.id.tipTv));
        vip.findViewById(R.id.vipLl2).performClick();
        // Selecting the second card changes the tip text.
        assertEquals("最划算", text(vip, R.id.tipTv));
    }

    @Test
    public void cardTappedBeforeTheItemsArriveDoesNothing() {
        ARouter.getInstance().build("/vip/vip").navigation();
        // created and resumed, the main looper not run: the server's items are not in yet
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, Running.nextStarted(null)).create().start().resume().get();
        // The tap lands while the card has no item behind it.
        vip.findViewById(R.id.vipLl2).performClick();
        Running.await(() -> text(vip, R.id.rmbTv3).isEmpty() ? null : true);
        // Once the items arrive, the tip still shows the first card's text, so the early tap
        // selected nothing.
        assertEquals("首月特惠", text(vip, R.id.tipTv));
    }

    @Test
    public void alipayOrderEndsUnpaid() {
        VipActivity vip = openVip();
        vip.findViewById(R.id.vipLl2).performClick();
        vip.findViewById(R.id.openVipTv).performClick();
        // Under the default answer the Alipay task fails, reported as code -1, and the screen
        // stays open.
        assertEquals("-1 支付失败", nextEvent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void paidAlipayClosesTheScreen() {
        // Makes the Alipay task succeed for this test only; stop resets it.
        PayTask.answer("9000");
        VipActivity vip = openVip();
        vip.findViewById(R.id.openVipTv).performClick();
        assertEquals("0 支付成功", nextEvent());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void weChatPayWithoutWeChatFails() {
        VipActivity vip = openVip();
        // Picks the second pay way; paying with it brings the WeChat-not-installed toast.
        click(vip.findViewById(R.id.mPayWayRv), 1);
        vip.findViewById(R.id.openVipTv).performClick();
        assertEquals("-1 支付失败", nextEvent());
        // showedToast checks every toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast("未安装微信"));
    }

    @Test
    public void phoneIsSubmittedFromTheVipScreen() {
        VipActivity vip = openVip();
        ((EditText) vip.findViewById(R.id.phoneEt)).setText("13700000098");
        vip.findViewById(R.id.inputTv).performClick();
        Running.await(() -> ShadowToast.showedToast("提交成功") ? true : null);
    }

    @Test
    public void webPayOpensTheOrdersUnpaidPageWhichPostsItsResultThroughTheBridge() throws Exception {
        VipActivity vip = openVip();
        RecyclerView ways = vip.findViewById(R.id.mPayWayRv);
        click(ways, 2);
        assertEquals("网页支付", ((TextView) ways.getChildAt(2).findViewById(R.id.mNameTv)).getText().toString());
        vip.findViewById(R.id.openVipTv).performClick();
        Intent intent = Running.nextStarted(null);
        assertEquals(PayWebActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("ROUTER_PARAM_URL");
        // Reads the order page from the backend directly, to check that it reports the order
        // unpaid before the web screen loads it.
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("未支付"));
        }

        PayWebActivity web = Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
        // The web screen loads exactly the URL passed in the intent and never allows mixed
        // content.
        assertEquals(url, shadowOf(web.binding.mWebView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.mWebView.getSettings().getMixedContentMode());
        ((WebViewHelper.JsBridge) shadowOf(web.binding.mWebView).getJavascriptInterface("androidWebView"))
                .payResult(-1, "%E6%9C%AA%E6%94%AF%E4%BB%98");
        // Calling the bridge's payResult as the page's script would posts a PayResultEvent, and
        // the message that arrived percent-encoded is carried decoded.
        assertEquals("-1 未支付", nextEvent());
    }

    @Test
    public void dialogHandsTheOrderToItsListenerAndPays() {
        // A plain BaseActivity hosts the dialog without the VIP screen.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        OpenVipDlg dialog = new OpenVipDlg(host);
        List<String> orders = new ArrayList<>();
        dialog.setOnPayOrderSuccessListener((result, vipType) -> orders.add(vipType + " " + result.getData()));
        dialog.show();
        RecyclerView prices = dialog.findViewById(R.id.priceRCV);
        // Waits until the dialog's price list holds the three items from the server.
        Running.await(() -> prices.getAdapter().getItemCount() == 3 ? true : null);
        click(prices, 1);
        dialog.findViewById(R.id.open_vip).performClick();

        String order = Running.await(() -> orders.isEmpty() ? null : orders.get(0));
        // The listener gets vipType 0 and order data carrying the second price's amount in encoded
        // form; if the check fails, its message shows the order.
        assertTrue(order, order.startsWith("0 ") && order.contains("total_amount%22%3A%2268.00%22"));
        // The dialog then pays, and under the default answer the payment fails.
        assertEquals("-1 支付失败", nextEvent());
    }
}
