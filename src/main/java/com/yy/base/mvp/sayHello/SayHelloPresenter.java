/*
 * Sends a greeting request with no arguments and reports only success or failure to a
 * SayHelloViews. Each outcome is first logged at info level with the whole result serialized to
 * JSON. No response data is passed to the view.
 */
package com.yy.base.mvp.sayHello;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;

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
        // Every request parameter is assembled inside NetWorkRequest.sayHello; this presenter
        // supplies none.
        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtil.info("sayHello  fail:" + JsonUtil.toJson(result));
                sayHelloViews.sayHelloFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.info("sayHello  success:" + JsonUtil.toJson(result));
                sayHelloViews.sayHelloSuccess();
            }
        }));
    }
}
