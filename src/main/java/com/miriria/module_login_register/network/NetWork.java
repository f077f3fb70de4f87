/*
 * Builds and caches the Retrofit service used for login and registration calls, on an OkHttp
 * client that logs each request and replaces each response body with its decrypted text. getApi
 * creates the service from ApiConfig.BASE_URL on first use, and again on every call while
 * ApiConfig.apiChanged is true, since nothing here clears that flag. destroyRetrofit drops the
 * cached service, so the next getApi call builds a new one. Gson then parses the decrypted body,
 * and the RxJava adapter returns each call as an Observable.
 */
package com.miriria.module_login_register.network;

import app.shared.base.ApiConfig;
import app.shared.base.crypto.CryptoUtils;
import common.base.lib.util.LogUtil;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {
    /**
     * Seconds, applied separately to the connect, write and read timeouts.
     */
    private final static int DEFAULT_TIMEOUT = 10;
    /**
     * Cached service; it is null until the first getApi call and again after destroyRetrofit.
     */
    private static NetWorkApi tngouApi;

    /**
     * Created once and reused by every Retrofit instance that getApi rebuilds.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static void destroyRetrofit() {
        tngouApi = null;
    }

    /**
     * Returns the shared API service, creating it again when missing or when {@code ApiConfig.apiChanged} is set.
     */
    public static NetWorkApi getApi() {
        if (tngouApi == null || ApiConfig.apiChanged) {
            tngouApi = getRetrofit(ApiConfig.BASE_URL).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    /**
     * Each call makes a new OkHttpClient, so every rebuild in getApi also gets a new client with
     * its own connection pool.
     */
    private static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(new LogInterceptor());
        return builder
                .client(httpClientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            // The content type is taken before the body is read, so the new body keeps the
            // server's media type.
            MediaType mediaType = response.body().contentType();
            //解密--获得数据
            String content = response.body().string();
            String decry = CryptoUtils.decrypt(content);
            LogUtil.d("response:" + decry);
            if (response.body() != null) {
                ResponseBody RespBody = ResponseBody.create(mediaType, decry);
                Response.Builder builder = response.newBuilder();
                builder.body(RespBody);
                response = builder.build();
            }
            return response;
        }
    }
}
