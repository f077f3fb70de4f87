/*
 * Builds each request by serializing common params plus call-specific fields to JSON, passing it
 * through CryptoUtils.encrypt and sending it as the one "req" field. The CommonParams.userInfo
 * entries go alongside as plain form fields. addObservable subscribes on the io scheduler,
 * delivers on the main thread and registers the subscription with SubscriptionManager, and results
 * reach the caller's NetWorkCallBack subscriber.
 */
package com.miriria.module_vip.network;

import app.shared.base.crypto.CryptoUtils;
import common.base.lib.util.JsonUtil;
import com.shared.base.util.SubscriptionManager;

import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class NetWorkRequest {

    /**
     * Generic over the response type so every endpoint shares the same threading and subscription
     * tracking.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        SubscriptionManager.getInstance().add(
                observable.subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber));
    }


    public static void getVipItem(NetWorkCallBack callBack) {
        // Only the common params go into the payload; this call adds no fields of its own.
        String req = CryptoUtils.encrypt(JsonUtil.toJson(CommonParams.commonParams()));
        Map<String, String> query = new HashMap<>();
        query.put("req", req);
        // userInfo is added after encryption, so its entries travel unencrypted next to "req".
        query.putAll(CommonParams.userInfo());
        NetWorkRequest.addObservable(NetWork.getApi().getVipItem(query), callBack.getNetWorkSubscriber());
    }

    public static void payOrder(long userId, int way, long itemId, int type, NetWorkCallBack callBack) {
        Map<String, String> temp = CommonParams.commonParams();
        // Numbers become strings by concatenation, e.g. userId 42 becomes "42"; sourceType is
        // always "1".
        temp.put("userId", userId + "");
        temp.put("payType", way + "");
        temp.put("itemId", itemId + "");
        temp.put("type", type + "");
        temp.put("sourceType", "1");

        String req = CryptoUtils.encrypt(JsonUtil.toJson(temp));
        Map<String, String> query = new HashMap<>();
        query.put("req", req);
        query.putAll(CommonParams.userInfo());
        NetWorkRequest.addObservable(NetWork.getApi().payOrder(query), callBack.getNetWorkSubscriber());
    }


    public static void getUser(long userId, long toUserId, NetWorkCallBack callBack) {
        Map<String, String> temp = CommonParams.commonParams();
        temp.put("userId", userId + "");
        temp.put("toUserId", toUserId + "");

        String req = CryptoUtils.encrypt(JsonUtil.toJson(temp));
        Map<String, String> query = new HashMap<>();
        query.put("req", req);
        query.putAll(CommonParams.userInfo());
        NetWorkRequest.addObservable(NetWork.getApi().userGet(query), callBack.getNetWorkSubscriber());
    }

    public static void inputPhone(long userId, String phone, NetWorkCallBack callBack) {
        Map<String, String> temp = CommonParams.commonParams();
        temp.put("userId", userId + "");
        // Concatenation turns a null phone into the text "null" rather than leaving the field out.
        temp.put("phone", phone + "");

        String req = CryptoUtils.encrypt(JsonUtil.toJson(temp));
        Map<String, String> query = new HashMap<>();
        query.put("req", req);
        query.putAll(CommonParams.userInfo());
        NetWorkRequest.addObservable(NetWork.getApi().inputPhone(query), callBack.getNetWorkSubscriber());
    }
}
