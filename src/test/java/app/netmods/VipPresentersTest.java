/*
 * Runs the VIP item, payment, phone input and user detail presenters against the test backend,
 * with the test class as all four views. Each view method records its name, plus the message or
 * type where there is one, and keeps its object in result, so a test checks the callback list from
 * await() and then reads result as the expected type.
 */
package app.netmods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.user.detail.UserDetailPresenter;
import app.user.detail.UserDetailView;
import app.vip.item.VipItemPresenter;
import app.vip.item.VipItemView;
import app.vip.pay.VipPayPresenter;
import app.vip.pay.VipPayView;
import app.vip.phone.PhoneInputPresenter;
import app.vip.phone.PhoneInputView;

import com.app.common.util.AppCache;
import com.miriria.module_vip.model.VipItemResponse;
import com.miriria.module_vip.model.vo.VipItemVo;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserTokenVo;
import com.yy.base.entity.WeChatPayModel;

import common.base.lib.util.JsonUtil;

import java.util.List;

import org.junit.Test;

public class VipPresentersTest extends BackendTest implements VipItemView, VipPayView, PhoneInputView, UserDetailView {

    @Test
    public void itemIsOrderedForWeChatPay() {
        long userId = signUp("13700000021").getUserVo().getUserId();
        new VipItemPresenter(this).loadVipItems();
        assertEquals(List.of("onVipItemsLoaded"), await());
        // The first listed item is the one ordered.
        VipItemVo item = ((VipItemResponse) result).getData().get(0);

        // The view's type argument is added to the recorded name, and the test expects 1.
        new VipPayPresenter(this).createOrder(userId, 1, item.getItemId(), 1);

        assertEquals(List.of("onOrderCreated 1"), await());
        // getData() arrives as a parsed tree, so JsonUtil writes it out and reads it back as a
        // WeChatPayModel.
        WeChatPayModel pay = JsonUtil.fromJson(((NetWordResult) result).getData(), WeChatPayModel.class);
        assertTrue(pay.getOrderNum() > 0);
        // A positive order number and a prepay id show that the order came back with WeChat
        // payment data.
        assertNotNull(pay.getWeprepay().prepayId);
    }

    @Test
    public void phoneIsSavedAndUserDetailLoads() {
        long userId = signUp("13700000022").getUserVo().getUserId();
        new PhoneInputPresenter(this).submitPhone(userId, "13700000099");
        assertEquals(List.of("onPhoneSubmitted"), await());

        // The user loads their own detail, passing the same id as viewer and target.
        new UserDetailPresenter(this).loadUser(userId, userId);

        assertEquals(List.of("onUserLoaded"), await());
        assertEquals(userId, (long) ((UserDetailResponse) result).getUserVo().getUserId());
    }

    @Test
    public void refusalsReachTheVipViews() {
        LoginResponse login = signUp("13700000023");
        long userId = login.getUserVo().getUserId();
        // An item id the server does not know ends in onOrderFail with the server's message.
        new VipPayPresenter(this).createOrder(userId, 0, 987654321L, 1);
        // Each await() clears calls, so each check sees only the callbacks of the request just
        // made.
        assertEquals(List.of("onOrderFail 商品不存在"), await());
        // A three-digit phone is refused; onPhoneSubmitFail carries no message, so only its name
        // is recorded.
        new PhoneInputPresenter(this).submitPhone(userId, "123");
        assertEquals(List.of("onPhoneSubmitFail"), await());
        new UserDetailPresenter(this).loadUser(userId, 987654321L);
        assertEquals(List.of("onUserFail 用户不存在"), await());

        // Saving a stale token makes the next item list request fail with the expired-session
        // message.
        UserTokenVo stale = new UserTokenVo();
        stale.setToken("stale");
        login.setUserTokenVo(stale);
        AppCache.saveLoginResponse(login);
        new VipItemPresenter(this).loadVipItems();
        assertEquals(List.of("onVipItemsFail 登录已失效，请重新登录"), await());
    }

    @Override
    public void onVipItemsLoaded(VipItemResponse vipItemResponse) {
        record("onVipItemsLoaded", vipItemResponse);
    }

    @Override
    public void onVipItemsFail(String message) {
        record("onVipItemsFail " + message, null);
    }

    @Override
    public void onOrderCreated(NetWordResult netWordResult, int type) {
        record("onOrderCreated " + type, netWordResult);
    }

    @Override
    public void onOrderFail(String message) {
        record("onOrderFail " + message, null);
    }

    @Override
    public void onPhoneSubmitted() {
        record("onPhoneSubmitted", null);
    }

    @Override
    public void onPhoneSubmitFail() {
        record("onPhoneSubmitFail", null);
    }

    @Override
    public void onUserLoaded(UserDetailResponse userDetailResponse) {
        record("onUserLoaded", userDetailResponse);
    }

    @Override
    public void onUserFail(String message) {
        record("onUserFail " + message, null);
    }

    @Override
    public void onMessageShow(String message) {
        record("onMessageShow " + message, null);
    }
}
