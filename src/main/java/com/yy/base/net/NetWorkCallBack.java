/*
 * Adapts an Rx subscriber to a two-method callback. Each instance owns one subscriber, which the
 * NetWorkRequest methods subscribe to a request, and that subscriber turns every result into
 * onSuccess or onFail. Codes 0 and 1000 count as success. Any other code, a null result or a
 * stream error reaches onFail, and code 200000 first opens the phone-verification route.
 */
package com.yy.base.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shared.base.util.ExceptionUtil;

import com.yy.base.entity.NetWordResult;

public class NetWorkCallBack {
    /**
     * The subscriber reads this field when each event arrives, not when the subscriber is built.
     * So the value set in the constructor is the one used, even though the subscriber field is
     * initialised before the constructor body runs; a null here silences every event.
     */
    private BaseCallBack callBack = null;

    public interface BaseCallBack {
        void onSuccess(NetWordResult entity);

        void onFail(NetWordResult entity, String error);
    }

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    private NetWorkSubscriber netWorkSubscriber = new NetWorkSubscriber() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Stream errors carry no result, so onFail gets a null entity and the message produced
            // by ExceptionUtil.
            if (callBack != null) {
                callBack.onFail(null, ExceptionUtil.getErrorMessage(e));
            }
        }

        @Override
        public void onNext(NetWordResult entity) {
            // Exceptions thrown by either callback are caught and printed here, so they never turn
            // into a second call through onError.
            try {
                if (callBack != null) {
                    if (entity == null) {
                        callBack.onFail(null, "返回结果为空");
                    } else {
                        if (entity.getCode() == 0 || entity.getCode() == 1000) {
                            callBack.onSuccess(entity);
                        } else {
                            if (entity.getCode() == 200000) {
                                // Navigation starts before onFail, and onFail is still called with
                                // the server message.
                                ARouter.getInstance().build("/login_register/verifyPhone").navigation();
                            }
                            callBack.onFail(entity, entity.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart() {
        }
    };

    public NetWorkSubscriber getNetWorkSubscriber() {
        return netWorkSubscriber;
    }
}
