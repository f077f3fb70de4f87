/*
 * Holds one lazily created Retrofit instance built on an OkHttp client. The client uses 10 second
 * timeouts, retries on connection failure and runs the body-converting BaseLogInterceptor. Gson
 * handles JSON and RxJava 1 supplies the call adapters. Callers get a NetWorkApi proxy from
 * getRetrofit. destroyApi drops the instance, so the next getInstance call builds a fresh one.
 */
package com.yy.base.net;

import app.shared.base.ApiConfig;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofit {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile BaseRetrofit INSTANCE;
    private Retrofit retrofit;

    private static final int DEFAULT_TIMEOUT = 10;

    public static BaseRetrofit getInstance() {
        if (INSTANCE == null) {
            synchronized (BaseRetrofit.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BaseRetrofit();
                }
            }
        }
        return INSTANCE;
    }


    private BaseRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new BaseLogInterceptor());
        builder.retryOnConnectionFailure(true);
        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder().client(client)
                .baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }


    //销毁retrofit
    public void destroyApi() {
        // Clearing INSTANCE makes the next getInstance call build a new client and Retrofit.
        INSTANCE = null;
        retrofit = null;
    }

    public NetWorkApi getRetrofit() {
        // Retrofit's create builds a new proxy on every call, so callers may keep and reuse the
        // returned NetWorkApi.
        return retrofit.create(NetWorkApi.class);
    }
}
