package com.yy.base.mvp.sayHello;

import app.shared.base.utils.JsonUtils;
import app.shared.base.utils.LogUtils;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

public class SayHelloPresenter implements BasePresenter {
    private SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }

    public void sayHello() {
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtils.info("sayHello  fail:" + JsonUtils.toJson(result));
                sayHelloViews.sayHelloFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtils.info("sayHello  success:" + JsonUtils.toJson(result));
                sayHelloViews.sayHelloSuccess();
            }
        }));
    }
}
