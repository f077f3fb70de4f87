/*
 * Declares the topic module's three form-encoded POST endpoints as Retrofit methods that return
 * RxJava Observables of NetWordResult, each sending its map as form fields.
 */
package com.dl.module_topic.network;

import app.shared.base.ApiConfig;

import com.yy.base.entity.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    /**
     * The paths are resolved against the base URL that NetWork gives Retrofit; BASE_API is not
     * used by the annotations below.
     */
    class Api {
        public static final String BASE_API = ApiConfig.BASE_URL;
        public static final String TOPIC_LIST = "/api/match/topic/list";
        public static final String GET_USER = "/api/user/get";
        public static final String ADD_TOPIC = "/api/match/topic/add";
    }

    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.GET_USER)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> map);
}
