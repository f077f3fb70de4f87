/*
 * Runs the base MVP presenters and GetUrlUtils against a BackendServer started on a free port for
 * each test, with real HTTP, the app's request cipher and the callbacks to the view. Each view is
 * a dynamic proxy that records every interface call as {method name, args...} in calls. next()
 * polls the main looper until a call arrives and removes it, so assertions read calls in the order
 * the presenters made them. Tests that need a signed-in user call login(), which logs in through a
 * raw encrypted post and saves the answer in AppCache, where the presenters find the token.
 */
package com.yy.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.shared.base.ApiConfig;
import app.shared.base.crypto.CryptoUtils;

import com.app.common.util.AppCache;
import com.yy.base.entity.BannerVo;
import com.yy.base.entity.CommentEntity;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserEntity;
import com.yy.base.entity.UserTokenVo;
import com.yy.base.entity.UserVo;
import com.yy.base.mvp.addPhoto.AddPhotoPresenter;
import com.yy.base.mvp.addPhoto.AddPhotoView;
import com.yy.base.mvp.banner.BannerPresenter;
import com.yy.base.mvp.banner.BannerViews;
import com.yy.base.mvp.cancellation.CancellationPresenter;
import com.yy.base.mvp.cancellation.CancellationViews;
import com.yy.base.mvp.freeze.FreezePresenter;
import com.yy.base.mvp.freeze.FreezeView;
import com.yy.base.mvp.getCircle.GetCirclePresenter;
import com.yy.base.mvp.getCircle.GetCircleView;
import com.yy.base.mvp.getComment.GetCommentPresenter;
import com.yy.base.mvp.getComment.GetCommentView;
import com.yy.base.mvp.getUser.GetUserPresenter;
import com.yy.base.mvp.getUser.GetUserView;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.mvp.phoneUpdate.PhoneUpdatePresenter;
import com.yy.base.mvp.phoneUpdate.PhoneUpdateView;
import com.yy.base.mvp.sayHello.SayHelloPresenter;
import com.yy.base.mvp.sayHello.SayHelloViews;
import com.yy.base.mvp.updateUser.UpdateUserPresenter;
import com.yy.base.mvp.updateUser.UpdateUserView;
import com.yy.base.net.BaseRetrofit;
import com.yy.base.net.GetUrlUtils;

import common.base.lib.util.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.BackendServer;

/** The base presenters and GetUrlUtils through the real requests, cipher and callbacks, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BasePresentersTest {

    private BackendServer server;
    /**
     * Shared by the proxy handlers, which append, and by next(), which removes from the front.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void startServer() {
        // Port 0 lets the server take any free port; its url() then carries that port.
        server = BackendServer.start(0);
        ApiConfig.BASE_URL = server.url();
        ApiConfig.PROTOCOL_URL = server.url() + "protocol";
        // The cached API is dropped after the URLs change, so the next request is built against
        // this test's server.
        BaseRetrofit.getInstance().destroyApi();
    }

    @After
    public void stopServer() {
        // Each test starts its own server, so each one is stopped after its test.
        server.stop();
    }

    /** A view that records each call as {method name, arguments...}. */
    private <V> V view(Class<V> type) {
        // The handler returns null for every method, so the view interfaces are used only through
        // void methods; a primitive return type would fail to unbox.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            // args is null when the called method takes no parameters.
            if (args != null) {
                call.addAll(List.of(args));
            }
            calls.add(call.toArray());
            return null;
        }));
    }

    /** The next view call, once the answer has come back to the main thread. */
    private Object[] next() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s: the sleep gives the network thread time and the
        // idle runs the callback it posted. If nothing arrives, remove(0) throws.
        for (int i = 0; i < 500 && calls.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return calls.remove(0);
    }

    /** A call made as the app's login module makes it (req = the encrypted JSON of the parameters). */
    private NetWordResult post(String path, Map<String, String> params) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .post(new FormBody.Builder().add("req", CryptoUtils.encrypt(JsonUtil.toJson(params))).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        // The response body is decrypted with CryptoUtils.convert before it is parsed as a
        // NetWordResult.
        return JsonUtil.fromJson(CryptoUtils.convert(body), NetWordResult.class);
    }

    private String smsCode(String phone) throws Exception {
        // Asking for an SMS makes the server issue a code, which lastCode then reads back for this
        // phone.
        post("v1/svc/sms", Map.of("phone", phone));
        return server.lastCode(phone);
    }

    /** Signs 小雨 in by phone and keeps the answer where the app keeps it. */
    private LoginResponse login() throws Exception {
        String code = smsCode("13800000001");
        NetWordResult r = post("api/user/login", Map.of("ccode", "86", "phone", "13800000001", "code", code));
        LoginResponse login = JsonUtil.fromJson(r.getData(), LoginResponse.class);
        AppCache.saveLoginResponse(login);
        return login;
    }

    @Test
    public void loadDataGivesTheDeviceItsId() throws Exception {
        new LoadDataPresenter(view(LoadDataView.class)).getLoadData("com.seldelio.chdr", "1.0", "", "chdr", "");
        Object[] call = next();
        assertEquals("loadDataSuccess", call[0]);
        // A successful load gives the device a non-zero unique id.
        assertNotEquals(0, ((LoadDataEntity) call[1]).getUniqueId());
    }

    @Test
    public void circlesOfATypeAndTheCommentsOfOne() throws Exception {
        new GetCirclePresenter(view(GetCircleView.class)).getCirCle(0, 10, 1, 1);
        // call[1] is the first argument of the view method, here the list of circles.
        List<?> circles = (List<?>) next()[1];
        TotalCircleEntity first = (TotalCircleEntity) circles.get(0);
        assertEquals(2, circles.size());
        assertEquals("山顶的风景", first.getCircleVo().getContent());
        assertTrue(first.getCircleResourceVos().get(0).getUrl().endsWith(".png"));
        new GetCommentPresenter(view(GetCommentView.class)).getComment(1, first.getCircleVo().getId());
        List<?> comments = (List<?>) next()[1];
        assertEquals("好漂亮", ((CommentEntity) comments.get(0)).getContent());
        assertEquals(2, comments.size());
    }

    @Test
    public void usersOfASexOrFetchFailedWhenThereAreNone() throws Exception {
        GetUserPresenter presenter = new GetUserPresenter(view(GetUserView.class));
        // Every returned user must have sex 2, and the third argument, 7, comes back as the call's
        // second argument.
        presenter.GetUser(10, 2, 7);
        Object[] call = next();
        assertEquals(7, call[2]);
        for (Object user : (List<?>) call[1]) {
            assertEquals(Byte.valueOf((byte) 2), ((UserEntity) user).getSex());
        }
        presenter.GetUser(10, 9, 0);
        // With sex 9 no users match, and the presenter reports a failure message instead.
        assertEquals("获取失败", next()[1]);
    }

    @Test
    public void phoneUpdateRefusesAWrongCodeAndTakesTheRightOne() throws Exception {
        login();
        PhoneUpdatePresenter presenter = new PhoneUpdatePresenter(view(PhoneUpdateView.class));
        String code = smsCode("13900000009");
        // Picks a code that cannot equal the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        presenter.updatePhone("13900000009", code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", next()[1]);
        presenter.updatePhone("13900000009", code);
        assertEquals("updateSuccess", next()[0]);
    }

    @Test
    public void sayHelloNeedsASignedInUser() throws Exception {
        SayHelloPresenter presenter = new SayHelloPresenter(view(SayHelloViews.class));
        presenter.sayHello();
        // Without a saved login the presenter reports a sign-in message, and it succeeds after
        // login().
        assertEquals("请先登录", next()[1]);
        login();
        presenter.sayHello();
        assertEquals("sayHelloSuccess", next()[0]);
    }

    @Test
    public void updateUserSavesTheProfileOrSaysWhyNot() throws Exception {
        UpdateUserPresenter presenter = new UpdateUserPresenter(view(UpdateUserView.class));
        Map<String, String> profile = new HashMap<>();
        profile.put("sign", "新的签名");
        presenter.update(profile);
        assertEquals("请先登录", next()[1]);
        LoginResponse me = login();
        // call[1] of the success is the raw NetWordResult, whose data decodes to the updated
        // UserVo.
        presenter.updateUser(me.getUserVo().getUserId(), "小雨点", null, (byte) 2, 0L, 11, 1101, "", 160, 50, "新的签名", "读书");
        Object[] call = next();
        assertEquals("updateSuccess", call[0]);
        assertEquals("小雨点", JsonUtil.fromJson(((NetWordResult) call[1]).getData(), UserVo.class).getNick());
    }

    @Test
    public void cancellationDeletesTheAccountAndThenTheTokenIsRefused() throws Exception {
        login();
        CancellationPresenter presenter = new CancellationPresenter(view(CancellationViews.class));
        presenter.cancellation();
        assertEquals("onCancellation", next()[0]);
        // The account is gone after the first call, so the same saved token is refused the second
        // time.
        presenter.cancellation();
        assertEquals("登录已失效，请重新登录", next()[1]);
    }

    @Test
    public void freezeLoadsTheUserOrSaysThereIsNone() throws Exception {
        Long me = login().getUserVo().getUserId();
        FreezePresenter presenter = new FreezePresenter(view(FreezeView.class));
        // 99999 is not a user the server knows, so the presenter reports that the user does not
        // exist.
        presenter.getUser(me, 99999L);
        assertEquals("用户不存在", next()[1]);
        presenter.getUser(me, me);
        Object[] call = next();
        assertEquals("getUserFreezeSucc", call[0]);
        assertFalse(((UserDetailResponse) call[1]).isFreeze());
    }

    @Test
    public void bannersOfAPlaceOrTheRefusalOfAStaleToken() throws Exception {
        login();
        BannerPresenter presenter = new BannerPresenter(view(BannerViews.class));
        presenter.getBanner(1);
        List<?> banners = (List<?>) next()[1];
        assertEquals("新人福利", ((BannerVo) banners.get(0)).getTitle());
        assertEquals(2, banners.size());
        LoginResponse stale = AppCache.getLoginResponse();
        // Swapping in an unknown token makes the server refuse the request, which the presenter
        // passes on as onMessageShow.
        stale.setUserTokenVo(JsonUtil.fromJson("{\"token\":\"gone\"}", UserTokenVo.class));
        AppCache.saveLoginResponse(stale);
        presenter.getBanner(1);
        assertEquals("onMessageShow", next()[0]);
    }

    @Test
    public void addPhotoSavesTheListOrSaysWhyNot() throws Exception {
        AddPhotoPresenter presenter = new AddPhotoPresenter(view(AddPhotoView.class));
        presenter.AddPhoto(2L, "a.png");
        assertEquals("请先登录", next()[1]);
        Long me = login().getUserVo().getUserId();
        // The comma-separated names come back as a two-element photo list.
        presenter.AddPhoto(me, "a.png,b.png");
        NetWordResult result = (NetWordResult) next()[1];
        assertEquals(List.of("a.png", "b.png"), JsonUtil.fromJson(result.getData(), UserVo.class).getPhotoList());
    }

    @Test
    public void theDomainCheckTriesTheOtherAddressAndTheProtocolIsSavedWhereTheScreensReadIt() throws Exception {
        String[] got = new String[1];
        // Port 1 on loopback refuses the connection, so the check has to fall back to the second
        // address, which answers.
        GetUrlUtils.checkUrl("http://127.0.0.1:1/domain", server.url() + "domain", new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                got[0] = url;
            }

            @Override
            public void fali() {
            }
        });
        // The protocol callback is recorded in calls, so next() can wait for it before the saved
        // texts are checked.
        GetUrlUtils.getProtocol(vo -> calls.add(new Object[]{"protocol", vo}));
        next();
        // The domain check answers on its own schedule, so the test polls until success has set
        // the URL.
        for (int i = 0; i < 500 && got[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(server.url(), got[0]);
        // The fetched protocol is saved under both getArticle and getArticleVo.
        assertEquals("注销账号", AppCache.getArticle().getLogoutTitle());
        assertTrue(AppCache.getArticleVo().getPactTipTitle().contains("《用户协议》"));
    }

    @Test
    public void theDomainCheckGivesUpWhenBothAddressesKeepFailing() throws Exception {
        int[] failed = new int[1];
        // Both addresses refuse the connection, and fali must be called exactly once rather than
        // once per address.
        GetUrlUtils.checkUrl("http://127.0.0.1:1/domain", "http://127.0.0.1:1/other", new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
            }

            @Override
            public void fali() {
                failed[0]++;
            }
        });
        // Polls about 5 s for the first failure; the assertion then confirms that no second one
        // has come.
        for (int i = 0; i < 500 && failed[0] == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, failed[0]);
    }
}
