/*
 * Turns each login, registration and SMS-code action into an encrypted form request and subscribes
 * the caller's callback to the result. Each method starts from CommonParams.commonParams(), adds
 * its own fields, serializes the map to JSON with JsonUtil, encrypts the JSON with CryptoUtils and
 * sends it as the form field "req". Some methods also send CommonParams.userInfo() entries in
 * plain form beside it. The Observable from NetWork.getApi() runs on an IO thread and delivers on
 * the Android main thread. Its Subscription is registered with SubscriptionManager.
 */
package com.miriria.module_login_register.network;

import app.shared.base.crypto.CryptoUtils;
import common.base.lib.util.LogUtil;
import common.base.lib.util.JsonUtil;
import com.shared.base.util.SubscriptionManager;

import com.yy.base.entity.NetWordResult;
import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.eldatra.Md5Util;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Subscribing here starts the request at once, so callers get no Observable back. The
     * callback's subscriber receives results on the main thread.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscribe) {
        SubscriptionManager.getInstance().add(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscribe)
        );
    }


    /**
     * 用户自动登录
     */
    public static void autoLogin(long userId, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();
        // userId is sent as its decimal string; for example, 42 becomes "42".
        params.put("userId",  "" + userId);
        LogUtil.d("autoLogin" + JsonUtil.mapToString(params));
        // The plaintext JSON is logged on the line above, before it is encrypted here.
        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);
        // The userInfo entries are added after req and sit beside it as unencrypted form fields.
        reqParams.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().autoLogin(reqParams);

        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }


    /**
     * 获取短信验证码
     *
     * @param phone 手机号码
     */
    public static void codeGet(String phone, NetWorkCallBack netWorkCallBack) {
        // A single timestamp in milliseconds is used for both the signature and the "time" field,
        // so the two always agree.
        long timestamp = System.currentTimeMillis();
        // A 36-character UUID string with its four hyphens removed leaves a 32-character random
        // hex string.
        String randStr = UUID.randomUUID().toString().replaceAll("-", "");
        // The signature is the uppercase MD5 hex of Md5Util.buildParams over the phone, randStr,
        // timestamp and country code 86. The fields put below carry those same values.
        String sign = Md5Util.toMd5Hex(Md5Util.buildParams(phone, randStr, timestamp, 86).getBytes()).toUpperCase();
        Map<String, String> params = CommonParams.commonParams();
        // The country code is always "86" as a string, matching the int 86 passed to buildParams
        // above.
        params.put("ccode", "86");
        params.put("phone", phone);
        params.put("time", timestamp + "");
        params.put("randStr", randStr);
        params.put("sign", sign);

        String s = JsonUtil.mapToString(params);
        String req = CryptoUtils.encrypt(s);
        Map<String, String> reqParams = new HashMap<>();
        // Unlike autoLogin, only req is sent, with no userInfo fields.
        reqParams.put("req", req);

        Observable<NetWordResult> observable = NetWork.getApi().codeGet(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }


    /**
     * 校验验证码
     *
     * @param phone 手机号码
     * @param code  验证码
     */
    public static void codeValid(String phone, String code, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.put("ccode", "86");
        params.put("phone", phone);
        params.put("code", code);
        // This logs the map's toString, not the JSON that is encrypted below.
        LogUtil.d(params.toString());

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        Observable<NetWordResult> observable = NetWork.getApi().codeValid(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }


    /**
     * 一键登录成功
     */
    public static void loginTokenSuccess(NetWorkCallBack netWorkCallBack) {
        // Only the common parameters are sent; this request adds no fields of its own.
        Map<String, String> params = CommonParams.commonParams();

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        Observable<NetWordResult> observable = NetWork.getApi().loginTokenSuccess(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }


    /**
     * 一键登录验证
     */
    public static void loginTokenVerify(NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        // req is written into the map that userInfo() returns, not into a new HashMap as in
        // autoLogin.
        Map<String, String> reqParams = CommonParams.userInfo();
        reqParams.put("req", req);

        Observable<NetWordResult> observable = NetWork.getApi().loginTokenVerify(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }

    /**
     * 用户短信登录
     *
     * @param phone 手机号码
     * @param code  验证码
     */
    public static void userLoginMsg(String phone, String code, NetWorkCallBack netWorkCallBack) {
        // Builds the same fields as codeValid, but posts them to the login path.
        Map<String, String> params = CommonParams.commonParams();
        params.put("ccode", "86");
        params.put("phone", phone);
        params.put("code", code);
        // The JSON is serialized twice, once for the log and once for encryption.
        LogUtil.d("LoginMsg:" + JsonUtil.mapToString(params));

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        Observable<NetWordResult> observable = NetWork.getApi().userLogin(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }

    /**
     * 用户短信注册
     *
     * @param phone 手机号码
     * @param code  验证码
     * @param sex   性别
     */
    public static void userRegMsg(String phone, String code, int sex, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();
        params.put("ccode", "86");
        params.put("phone", phone);
        params.put("code", code);
        // sex is sent as its decimal string; for example, 1 becomes "1".
        params.put("sex", sex + "");
        LogUtil.d("LoginMsg:" + JsonUtil.mapToString(params));

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        // SMS registration posts to the registration path, not the login path.
        Observable<NetWordResult> observable = NetWork.getApi().userRegiste(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }

    /**
     * 用户QQ登录
     *
     * @param qq qq信息
     */
    public static void userLoginQQ(String qq, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();
        //qq信息
        params.put("qq", qq);
        // The log tag reads "LoginQQ" here and in userRegQQ.
        LogUtil.d("LoginQQ:" + JsonUtil.mapToString(params));

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        // Only the "qq" field sets this request apart from an SMS login on the same path.
        Observable<NetWordResult> observable = NetWork.getApi().userLogin(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }

    /**
     * 用户QQ注册
     *
     * @param qq  qq信息
     * @param sex 性别
     */
    public static void userRegQQ(String qq, int sex, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();
        //qq信息
        params.put("qq", qq);
        // The registration adds sex to the QQ field used for login.
        params.put("sex", sex + "");
        LogUtil.d("LoginQQ:" + JsonUtil.mapToString(params));

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        // Posts to the registration path.
        Observable<NetWordResult> observable = NetWork.getApi().userRegiste(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }

    /**
     * 用户微信登录
     *
     * @param wechat 微信信息
     */
    public static void userLoginWechat(String wechat, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();
        //微信信息
        params.put("wechat", wechat);
        // The logged JSON includes the WeChat data in plain text before encryption.
        LogUtil.d("LoginWechat:" + JsonUtil.mapToString(params));

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        // Only the "wechat" field sets this request apart on the shared login path.
        Observable<NetWordResult> observable = NetWork.getApi().userLogin(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }

    /**
     * 用户微信注册
     *
     * @param wechat 微信信息
     * @param sex    性别
     */
    public static void userRegWechat(String wechat, int sex, NetWorkCallBack netWorkCallBack) {
        Map<String, String> params = CommonParams.commonParams();
        //微信信息
        params.put("wechat", wechat);
        // sex is sent as its decimal string; for example, 2 becomes "2".
        params.put("sex", sex + "");
        LogUtil.d("LoginWechat:" + JsonUtil.mapToString(params));

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        // Posts to the registration path with the WeChat field and sex.
        Observable<NetWordResult> observable = NetWork.getApi().userRegiste(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }

    /**
     * 用户其它登录
     *
     * @param loginToken     loginToken
     * @param sex            性别
     */
    public static void userLoginOauth(String loginToken, int sex, NetWorkCallBack netWorkCallBack) {
        // Unlike the other login methods, this one also sends sex, and it writes no log line.
        Map<String, String> params = CommonParams.commonParams();
        //loginToken
        params.put("loginToken", loginToken);
        params.put("sex", sex+"");

        String req = CryptoUtils.encrypt(JsonUtil.mapToString(params));
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("req", req);

        // Even with sex included, the request goes to the login path, not the registration path.
        Observable<NetWordResult> observable = NetWork.getApi().userLogin(reqParams);
        addObservable(
                observable,
                netWorkCallBack.getNetWorkSubscriber()
        );
    }
}
