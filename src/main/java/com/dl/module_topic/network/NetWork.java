/*
 * Builds and caches a Retrofit-backed NetWorkApi for ApiConfig.BASE_URL, using an OkHttp client
 * with ten-second timeouts, Gson conversion and RxJava call adapters. Every response passes
 * through LogInterceptor, which logs the request and replaces the response body with its decrypted
 * text before Gson parses it, so NetWorkApi results are parsed from plain JSON.
 */
package com.dl.module_topic.network;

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

    private static NetWorkApi tngouApi;

    /**
     * Creates the API proxy lazily, and rebuilds it on any call made while ApiConfig.apiChanged is
     * true, so a changed base URL is used from the next call on.
     */
    public static NetWorkApi getApi() {
        if (tngouApi == null || ApiConfig.apiChanged) {
            tngouApi = getRetrofit(ApiConfig.BASE_URL).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    /**
     * Shared by every Retrofit built here, so a rebuild reuses one Gson converter and one RxJava
     * adapter factory.
     */
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    /**
     * In seconds, applied separately to connect, write and read.
     */
    private static final int DEFAULT_TIMEOUT = 10;


    private static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clint = new OkHttpClient.Builder();
        clint.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clint.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clint.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        clint.addInterceptor(new LogInterceptor());
        return builder
                .client(clint.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }


    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {}

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.log("request:" + chain.request().toString());
            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            Response response = chain.proceed(chain.request());

            MediaType mediaType = response.body().contentType();

            //解析response content
            String body = (response.body().string());
            // Decrypts the whole body text; since string() has consumed the original body, a new
            // body is built below that keeps the original media type.
            String decrypt = CryptoUtils.decrypt(body);
            //重新构建response
            if (response.body() != null) {
                ResponseBody responseBody = ResponseBody.create(mediaType, decrypt);
                Response.Builder newBuilder = response.newBuilder();
                return newBuilder.body(responseBody).build();
            }
            return response;
        }
    }
}
