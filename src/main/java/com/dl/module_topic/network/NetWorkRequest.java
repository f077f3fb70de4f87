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

import l.c_2;
import l.i_2;
import l.k.b.a_2;

public class NetWorkRequest {


    private static <M> void addObservable(c_2<M> observable, i_2<M> subscriber) {
        SubscriptionManager.getInstance().add(observable
                .C(l.q.a_2.b())
                .v(a_2.b())
                .z(subscriber)
        );
    }

    public static void topicList(NetWorkCallBack netWorkCallBack) {

        Map<String, String> params = CommonParams.commonParams();
        params.put("page", "1");
        params.put("size", "6");

        String req = CryptoUtils.encrypt(JsonUtil.toJson(params));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        param.putAll(CommonParams.userInfo());

        c_2<NetWordResult> observable = NetWork.getApi().topicList(param);
        addObservable(observable, netWorkCallBack.getNetWorkSubscriber());
    }


    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack netWorkCallBack) {

        Map<String, String> params = CommonParams.commonParams();
        params.put("userId", userId + "");
        params.put("toUserId", toUserId + "");

        String req = CryptoUtils.encrypt(JsonUtil.toJson(params));
        Map<String, String> param = new HashMap<>();
        param.put("req", req);
        param.put("userId", userId + "");
        param.put("token", AppCache.getUser().getUserTokenVo().getToken());

        c_2<NetWordResult> observable = NetWork.getApi().userGet(param);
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

        c_2<NetWordResult> observable = NetWork.getApi().addTopic(param);
        addObservable(observable, netWorkCallBack.getNetWorkSubscriber());
    }
}
