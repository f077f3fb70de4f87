/*
 * Drives a NetWorkCallBack through its subscriber's onNext and onError, using results parsed from
 * JSON by Gson, and checks which BaseCallBack method answers each one. Every callback writes to
 * two fields: a string that records the order and text of the outcomes, and a field that holds the
 * last failed entity. JUnit builds a fresh instance for each test, so both fields start empty.
 */
package com.yy.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.yy.base.entity.NetWordResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.SocketTimeoutException;

@RunWith(RobolectricTestRunner.class)
public class NetWorkCallBackTest {

    /**
     * Each callback appends a tagged entry ending in ';', so one string shows both which callbacks
     * ran and in what order.
     */
    private final StringBuilder calls = new StringBuilder();
    /**
     * Stays null unless onFail receives a non-null entity, which is how the last test tells
     * failures that have no result.
     */
    private NetWordResult failed;

    private final NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
        @Override
        public void onSuccess(NetWordResult entity) {
            calls.append("ok:").append(entity.getData()).append(';');
        }

        @Override
        public void onFail(NetWordResult entity, String error) {
            failed = entity;
            calls.append("fail:").append(error).append(';');
        }
    });

    private static NetWordResult result(String json) {
        return new Gson().fromJson(json, NetWordResult.class);
    }

    @Test
    public void codes0And1000AreSuccessAnyOtherCodeFailsWithItsMessage() {
        // Codes 0 and 1000 both reach onSuccess with their data. Code 11004 reaches onFail, with
        // the result's message field as the error text and the result itself as the entity.
        callBack.getNetWorkSubscriber().onNext(result("{\"code\":0,\"data\":\"a\"}"));
        callBack.getNetWorkSubscriber().onNext(result("{\"code\":1000,\"data\":\"b\"}"));
        NetWordResult refused = result("{\"code\":11004,\"message\":\"未注册\"}");
        callBack.getNetWorkSubscriber().onNext(refused);
        assertEquals("ok:a;ok:b;fail:未注册;", calls.toString());
        assertEquals(refused, failed);
    }

    @Test
    public void phoneToVerifyFailsWithTheMessageAfterAskingForTheVerifyScreen() {
        callBack.getNetWorkSubscriber().onNext(result("{\"code\":200000,\"message\":\"请验证手机号\"}"));
        assertEquals("fail:请验证手机号;", calls.toString());
    }

    @Test
    public void anEmptyAnswerOrAnErrorFailsWithoutAResult() {
        // A null answer and a timeout error both fail with a fixed text and a null entity, so
        // failed is still null after each.
        callBack.getNetWorkSubscriber().onNext(null);
        assertNull(failed);
        callBack.getNetWorkSubscriber().onError(new SocketTimeoutException());
        assertNull(failed);
        assertEquals("fail:返回结果为空;fail:网络连接超时;", calls.toString());
    }
}
