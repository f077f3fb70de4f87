/*
 * Builds the encrypted requests for the topic endpoints and starts them. Each method merges
 * CommonParams with its own fields, JSON-encodes and encrypts that map into a single req form
 * field, and adds identity fields in plain form. It then passes the Observable to addObservable,
 * which runs it on the io scheduler, delivers results on the Android main thread and registers the
 * subscription with SubscriptionManager.
 */
package com.dl.module_topic.network;

import app.shared.base.crypto.CryptoUtils;
import common.base.lib.util.JsonUtil;
import com.shared.base.util.SubscriptionManager;
import com.app.common.util.AppCache;

import com.yy.base.entity.NetWordResult;
import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class NetWorkRequest {


    /**
     * Subscribing starts the request at once; the returned Subscription is added to the
     * SubscriptionManager singleton.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        SubscriptionManager.getInstance().add(observable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        );
    }

    public static void topicList(NetWorkCallBack netWorkCallBack) {

        Map<String, String> params = CommonParams.commonParams();
        // Always asks for the first page of six topics; the caller cannot choose another page.
        params.put("page", "1");
        params.put("size", "6");

        String req = CryptoUtils.encrypt(JsonUtil.toJson(params));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        param.putAll(CommonParams.userInfo());

        Observable<NetWordResult> observable = NetWork.getApi().topicList(param);
        addObservable(observable, netWorkCallBack.getNetWorkSubscriber());
    }


    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack netWorkCallBack) {

        Map<String, String> params = CommonParams.commonParams();
        // String concatenation turns a null Long into the text null rather than throwing.
        params.put("userId", userId + "");
        params.put("toUserId", toUserId + "");

        String req = CryptoUtils.encrypt(JsonUtil.toJson(params));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        // Unlike the other calls, identity is sent as userId plus the cached user's token instead
        // of CommonParams.userInfo().
        param.put("userId", userId + "");
        param.put("token", AppCache.getUser().getUserTokenVo().getToken());

        Observable<NetWordResult> observable = NetWork.getApi().userGet(param);
        addObservable(observable, netWorkCallBack.getNetWorkSubscriber());
    }

    public static void topicAdd(long userId, String topic, NetWorkCallBack netWorkCallBack) {

        Map<String, String> params = CommonParams.commonParams();
        params.put("userId", userId + "");
        params.put("topic", topic);

        String req = CryptoUtils.encrypt(JsonUtil.toJson(params));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        param.putAll(CommonParams.userInfo());

        Observable<NetWordResult> observable = NetWork.getApi().addTopic(param);
        addObservable(observable, netWorkCallBack.getNetWorkSubscriber());
    }
}
