/*
 * Builds and sends each API request. Parameters, usually starting from
 * CommonParams.commonParams(), are serialised to JSON and encrypted, and the Retrofit observable
 * is handed to addObservable with the caller's subscriber. Some requests send the ciphertext as a
 * bare string, others put it under the key req in a map, sometimes with user fields from
 * CommonParams.userInfo() or an explicit userId and token. Two encryption paths are used: the
 * one-argument CryptoUtils.encrypt, and NetWorkStringUtil.requestString with the request key and
 * IV.
 */
package com.yy.base.net;

import app.shared.base.crypto.CryptoUtils;
import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;
import com.shared.base.util.SubscriptionManager;
import com.app.common.util.AppCache;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NetWorkRequest {
    /**
     * 发送请求
     */
    private static <M> void addObservable(Observable<M> observable, rx.Subscriber<M> subscribe) {
        // The request runs on the Rx io scheduler and results arrive on the Android main thread,
        // so NetWorkCallBack callbacks run on the UI thread. The Subscription goes to
        // SubscriptionManager and is not returned, so callers cannot cancel it directly.
        SubscriptionManager.getInstance().add(
                observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscribe));
    }

    /**
     * 获取启动数据
     */
    public static void getLoadData(String packName, String appVersion, String appChannel, String appName, String imei, NetWorkCallBack netWorkCallBack) {
        // Builds its own body without the common parameters, and the encrypted JSON is sent as a
        // bare string.
        Map<String, String> body = new HashMap<>();
        body.put("packName", packName);
        body.put("appVersion", appVersion);
        body.put("appChannel", appChannel);
        body.put("mingcheng", appName);
        body.put("os", "1");
        // An empty imei leaves uniqueId out of the body; a null imei throws NullPointerException
        // here because equals is called on it.
        if (!imei.equals("")) {
            body.put("uniqueId", imei);
        }
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(body));
        // getNetWorkSubscriber returns the same subscriber each time, so every request made with
        // one NetWorkCallBack reports to the same callback.
        addObservable(BaseRetrofit.getInstance().getRetrofit().getLoadData(requestString), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 检查
     */
    public static void check(NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        addObservable(BaseRetrofit.getInstance().getRetrofit().check(requestString), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 文章
     */
    public static void getArticleData(NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        addObservable(BaseRetrofit.getInstance().getRetrofit().getArticle(requestString), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 圈子
     */
    public static void getCircle(int mSex, int mSize, int resourceType, int mPage, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        // Numbers become strings by concatenation because the parameter map holds only strings.
        commons.put("sex", "" + mSex);
        commons.put("size", "" + mSize);
        commons.put("page", "" + mPage);
        commons.put("resourceType", "" + resourceType);
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        addObservable(BaseRetrofit.getInstance().getRetrofit().getCircle(requestString), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 评论
     */
    public static void getComment(int mPage, Long relationId, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("page", "" + mPage);
        // A null relationId becomes the text null through the concatenation rather than failing.
        commons.put("relationId", "" + relationId);
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        addObservable(BaseRetrofit.getInstance().getRetrofit().getComment(requestString), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 动态
     */
    public static void getVideo(int mSize, int mPage, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("size", "" + mSize);
        commons.put("page", "" + mPage);

        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        // Unlike the bare-string requests above, the ciphertext goes under req in a map, with no
        // user fields added.
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        addObservable(BaseRetrofit.getInstance().getRetrofit().getVideo(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 随机用户
     */
    public static void getUser(int mSize, int mSex, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("size", "" + mSize);
        commons.put("sex", "" + mSex);
        Random random = new Random();
        // nextInt(20) returns 0 to 19, so the page sent is a random value from 1 to 20; for
        // example 0 gives page 1.
        commons.put("page", String.valueOf(random.nextInt(20) + 1));
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        addObservable(BaseRetrofit.getInstance().getRetrofit().getUser(requestString), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 更新用户信息
     */
    public static void updateUser(Long userId, String userName, String face, Byte sex, Long birthday, int province, int city, String occ, int height, int weight, String sign, String hobbys, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("userId", "" + userId);
        commons.put("userName", userName);
        commons.put("face", face);
        commons.put("sex", "" + sex);
        // A null sex or birthday is sent as the text null by the concatenation.
        commons.put("birthTime", "" + birthday);
        commons.put("proCode", "" + province);
        commons.put("cityCode", "" + city);
        commons.put("occupation", occ);
        commons.put("height", "" + height);
        commons.put("weight", "" + weight);
        commons.put("sign", sign);
        commons.put("hobbys", hobbys);

        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().updateUser(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 更新用户数据
     */
    public static void updateUser(Map<String, String> map, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        // Entries from map are added after the common parameters, so a key present in both takes
        // the caller's value.
        commons.putAll(map);
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().updateUser(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 用户详情
     */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("userId", "" + userId);
        commons.put("toUserId", "" + toUserId);
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));

        // userId is sent twice, inside the encrypted req and as a plain body field next to the
        // token read from AppCache. This getUser call takes a map, unlike the random-user
        // request's string.
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.put("userId", "" + userId);
        body.put("token", AppCache.getInstance().getUserTokenVo().getToken());
        addObservable(BaseRetrofit.getInstance().getRetrofit().getUser(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 注销
     */
    public static void cancellation(NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        // Only the common parameters and user fields are sent; the endpoint alone decides the
        // action.
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().cancellation(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 打招呼
     */
    public static void sayHello(NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().sayHello(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 修改手机号
     */
    public static void updatePhone(String phone, String verifyCode, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        // ccode is the same fixed value whatever phone is passed, and phone + "" turns a null
        // phone into the text null.
        commons.put("ccode", "86");
        commons.put("phone", phone + "");
        commons.put("code", verifyCode);
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().updatePhone(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 问题反馈
     */
    public static void feedback(String contact, String content, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("content", content);
        commons.put("contact", contact);
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        // This request uses the one-argument encrypt, yet adds userId and token to the body
        // itself, taking userId from the cached user object rather than from
        // CommonParams.userInfo().
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.put("userId", "" + AppCache.getInstance().getUserVo().getUserId());
        body.put("token", AppCache.getInstance().getUserTokenVo().getToken());
        addObservable(BaseRetrofit.getInstance().getRetrofit().feedBack(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 获取banner
     */
    public static void getBanner(int mType, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("type", "" + mType);
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(commons));
        // Encrypted with the one-argument encrypt, but the body still gets the fields from
        // CommonParams.userInfo().
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().getBanner(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 加载配置数据
     */
    public static void loadConfigData(Map<String, String> map, NetWorkCallBack netWorkCallBack) {
        // The map is logged before encryption, then encrypted as given, without any common
        // parameters added.
        LogUtil.log("configParam:" + map.toString());
        //序列化并加密
        String requestString = CryptoUtils.encrypt(JsonUtil.toJson(map));
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        addObservable(BaseRetrofit.getInstance().getRetrofit().loadConfigData(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 上传相册
     */
    public static void AddPhoto(Long userId, String photoList, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("userId", "" + userId);
        // photoList is passed through as one string, in whatever format the caller built.
        commons.put("photoList", photoList);
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().addPhoto(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 举报
     */
    public static void report(long toUserId, Integer reportType, String content, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        // toUserId is a primitive long and so never null, while a null reportType is sent as the
        // text null.
        commons.put("toUserId", "" + toUserId);
        commons.put("reportType", "" + reportType);
        commons.put("content", content);
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().report(body), netWorkCallBack.getNetWorkSubscriber());
    }

    /**
     * 聊天记录上报
     */
    public static void saveChatRecord(Long userId, int type, long toUserId, long lastMsgId, String lastContent, NetWorkCallBack netWorkCallBack) {
        //params 参数
        Map<String, String> commons = CommonParams.commonParams();
        commons.put("userId", "" + userId);
        commons.put("type", "" + type);
        commons.put("toUserId", "" + toUserId);
        commons.put("lastMsgId", "" + lastMsgId);
        commons.put("lastContent", lastContent);
        //序列化并加密
        String requestString = NetWorkStringUtil.requestString(JsonUtil.toJson(commons));
        // Like the other requests that use requestString, the ciphertext goes under req with the
        // user fields beside it.
        Map<String, String> body = new HashMap<>();
        body.put("req", requestString);
        body.putAll(CommonParams.userInfo());
        addObservable(BaseRetrofit.getInstance().getRetrofit().saveChatRecord(body), netWorkCallBack.getNetWorkSubscriber());
    }
}
