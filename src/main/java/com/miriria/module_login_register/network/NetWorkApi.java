/*
 * Declares the form-encoded POST endpoints for SMS codes, one-key token login, login, registration
 * and auto-login. Every method sends the given map as form fields and returns an RxJava 1
 * Observable of NetWordResult. NetWork creates the implementation, and NetWorkRequest fills the
 * maps and subscribes to the results. Paths are resolved against the base URL that NetWork passes
 * to Retrofit.
 */
package com.miriria.module_login_register.network;

import app.shared.base.ApiConfig;

import com.yy.base.entity.NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    /**
     * The paths are string literals, so they are compile-time constants and can be used as
     * annotation values below.
     */
    class Api {
        public static final String BASE_API = ApiConfig.BASE_URL;
        //获取验证码
        public static final String CODE_GET = "/v1/svc/sms";
        //验证验证码
        public static final String CODE_VALID = "/v1/svc/sms/verify";
        //一键登录成功
        public static final String LOGIN_TOKEN_SUCCESS = "/api/login/token/success";
        //一键登录验证
        public static final String LOGIN_TOKEN_VERIFY = "/api/login/token/verify";
        //用户注册
        public static final String USER_REGISTE = "/api/user/register";
        //用户登录
        public static final String USER_LOGIN = "/api/user/login";
        //用户自动登录
        public static final String AUTO_LOGIN = "/api/user/autoLogin";
    }

    @FormUrlEncoded
    @POST(Api.AUTO_LOGIN)
    Observable<NetWordResult> autoLogin(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST(Api.CODE_GET)
    Observable<NetWordResult> codeGet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.CODE_VALID)
    Observable<NetWordResult> codeValid(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.LOGIN_TOKEN_SUCCESS)
    Observable<NetWordResult> loginTokenSuccess(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(Api.LOGIN_TOKEN_VERIFY)
    Observable<NetWordResult> loginTokenVerify(@FieldMap Map<String, String> map);

    /**
     * NetWorkRequest sends SMS, QQ, WeChat and loginToken logins all to this one path, and they
     * differ only in the fields inside the encrypted req value.
     */
    @FormUrlEncoded
    @POST(Api.USER_LOGIN)
    Observable<NetWordResult> userLogin(@FieldMap Map<String, String> map);

    /**
     * Shared by the SMS, QQ and WeChat registrations, which differ only in the fields inside req.
     */
    @FormUrlEncoded
    @POST(Api.USER_REGISTE)
    Observable<NetWordResult> userRegiste(@FieldMap Map<String, String> map);
}
