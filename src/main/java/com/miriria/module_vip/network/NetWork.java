/*
 * Builds and caches the Retrofit NetWorkApi proxy. getApi creates it on first use or whenever
 * ApiConfig.forceRefresh is set, using an OkHttp client with connect, write and read timeouts of
 * DEFAULT_TIMEOUT seconds, Gson conversion and an RxJava call adapter. Every response passes
 * through LogInterceptor, which logs the request and swaps in a body holding the
 * CryptoUtils.decrypt result before Gson parses it.
 */
package com.miriria.module_vip.network;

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

    private static final int DEFAULT_TIMEOUT = 10;

    /**
     * Converter and adapter factories are shared across rebuilds, so only the client and Retrofit
     * are recreated.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());

    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /*------------------------------------------------API------------------------------------------*/

    private static NetWorkApi tngouApi;

    public static NetWorkApi getApi() {
        // While forceRefresh is true every call builds a new client and proxy, picking up the
        // current BASE_URL.
        if (tngouApi == null || ApiConfig.forceRefresh) {
            tngouApi = getRetrofit(ApiConfig.BASE_URL).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    private static Retrofit getRetrofit(String baseUrl) {

        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okHttpClient.addInterceptor(new LogInterceptor());

        return builder
                .client(okHttpClient.build())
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
            // The request is logged before proceed, so it appears even when the call then fails
            // with an IOException.
            LogUtil.log("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() consumes the body stream, so a new body must be built from the content for
            // the Gson converter to read.
            String content = response.body().string();
            content = CryptoUtils.decrypt(content);
            if (response.body() != null) {
                // The original content type is kept so the rebuilt body carries the same media
                // type.
                ResponseBody body = ResponseBody.create(mediaType, content);
                Response.Builder builder = response.newBuilder();
                builder.body(body);
                response = builder.build();
            }
            return response;
        }
    }
}
