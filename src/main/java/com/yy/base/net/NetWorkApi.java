/*
 * Declares the Retrofit endpoints, each returning an RxJava 1 Observable of NetWordResult. Two
 * styles are used. Some are form-encoded POSTs whose fields come from a map. Others carry the
 * whole payload in a single req query parameter. The nested Api class repeats several of these
 * paths as string constants.
 */
package com.yy.base.net;

import com.yy.base.entity.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetWorkApi {
    /**
     * The annotations below do not reference these constants; they spell out their paths directly.
     * Changing a constant therefore leaves the matching endpoint unchanged.
     */
    class Api {
        public final static String ADD_PHOTO = "/api/user/photo/add";
        public final static String CONFIG_DATA = "/api/v1/svc/loadData";
        public final static String PROTOCOL = "/api/v1/svc/pack/protocol/get";
        public final static String FEEB_BACK = "/api/v1/svc/feedback/add";
        public final static String UPDATE_USER = "/api/user/update";
        public static final String BEHAVIOR_ADD = "/api/behavior/add";
        public static final String GET_BANNER = "/api/v1/svc/banner/get";
        public static final String PHONE_UPDATE = "/api/user/phone/update";
        public static final String SAY_HELLO = "/api/user/greet";
        public static final String GET_USER_INFO = "/api/user/get";
        public static final String CANCELLATION = "/api/user/logout";
        public static final String GET_VIDEO = "/v1/svc/video";
        public static final String GET_USER_LIST = "/v1/svc/user";
    }

    /**
     * Retrofit only allows FieldMap together with FormUrlEncoded on the same method, and it
     * rejects the method when it is first invoked if the two are not paired.
     */
    @POST("/api/user/photo/add")
    @FormUrlEncoded
    Observable<NetWordResult> addPhoto(@FieldMap Map<String, String> params);

    /**
     * The single req query string carries the whole request payload, and how it is built is up to
     * the caller.
     */
    @GET("/v1/svc/dy/user/check")
    Observable<NetWordResult> check(@Query("req") String req);

    @FormUrlEncoded
    @POST("/api/v1/svc/loadData")
    Observable<NetWordResult> loadConfigData(@FieldMap Map<String, String> params);

    /**
     * A POST with only a query parameter sends an empty body, so the data travels in the URL.
     */
    @POST("/api/v1/svc/pack/protocol/get")
    Observable<NetWordResult> getArticle(@Query("req") String req);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("/api/v1/svc/feedback/add")
    Observable<NetWordResult> feedBack(@FieldMap Map<String, String> params);

    /**
     * 倾听圈子
     */
    @POST("/v1/svc/circle")
    Observable<NetWordResult> getCircle(@Query("req") String req);

    /**
     * 获取评论
     */
    @POST("/v1/svc/circle/comments")
    Observable<NetWordResult> getComment(@Query("req") String req);

    /**
     * 获取配置
     */
    @POST("/v1/svc/v1/loadData")
    Observable<NetWordResult> getLoadData(@Query("req") String req);

    /**
     * 获取用户列表
     */
    @POST("/v1/svc/user")
    Observable<NetWordResult> getUser(@Query("req") String req);

    /**
     * 上传用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<NetWordResult> updateUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/v1/svc/banner/get")
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> params);

    /**
     * 更新手机号
     */
    @FormUrlEncoded
    @POST("/api/user/phone/update")
    Observable<NetWordResult> updatePhone(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/greet")
    Observable<NetWordResult> sayHello(@FieldMap Map<String, String> params);

    /**
     * This is an overload of getUser. A Map argument selects this form-encoded call to
     * /api/user/get, while a String selects the req query call to /v1/svc/user.
     */
    @FormUrlEncoded
    @POST("/api/user/get")
    Observable<NetWordResult> getUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/user/logout")
    Observable<NetWordResult> cancellation(@FieldMap Map<String, String> params);

    /**
     * Like every path here, this one begins with a slash, which Retrofit resolves from the host
     * root, so any path part of ApiConfig.BASE_URL is dropped.
     */
    @FormUrlEncoded
    @POST("/v1/svc/video")
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> params);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("/api/user/report")
    Observable<NetWordResult> report(@FieldMap Map<String, String> params);

    /**
     * 聊天记录上报
     */
    @FormUrlEncoded
    @POST("/api/chat/record/add")
    Observable<NetWordResult> saveChatRecord(@FieldMap Map<String, String> params);
}
