/*
 * Declares the form-encoded POST endpoints, each taking a field map and emitting a NetWordResult
 * Observable. Api holds the paths, and NetWork supplies the base URL and client.
 */
package com.miriria.module_vip.network;

import app.shared.base.ApiConfig;

import com.yy.base.entity.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {


    /**
     * Paths start with "/", which Retrofit resolves against the host root, so any path segment in
     * the base URL is dropped.
     */
    class Api {
        public static final String BASE_API = ApiConfig.BASE_URL;

        public static final String PAY_ORDER = "/api/pay/order";

        public static final String PAY_VIP_ITEM = "/api/pay/getVipItem";
        public static final String USER_GET = "/api/user/get";
        public static final String INPUT_PHONE = "/api/user/bill/phone";

    }

    @FormUrlEncoded
    @POST(Api.USER_GET)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> temp);

    @FormUrlEncoded
    @POST(Api.INPUT_PHONE)
    Observable<NetWordResult> inputPhone(@FieldMap Map<String, String> temp);

    @FormUrlEncoded
    @POST(Api.PAY_VIP_ITEM)
    Observable<NetWordResult> getVipItem(@FieldMap Map<String, String> temp);

    @FormUrlEncoded
    @POST(Api.PAY_ORDER)
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> temp);
}
