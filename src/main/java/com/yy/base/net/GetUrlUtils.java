/*
 * Looks up the server address and the protocol text with plain OkHttp GET requests, run on the IO
 * scheduler and delivered on the Android main thread. checkUrl stores two addresses, the listener
 * and an attempt counter in static fields, then tries the first address. Each failed attempt goes
 * through failListener, which alternates between the two addresses and gives up after seven
 * failures. Every response body is passed through CryptoUtils.convert before JSON parsing.
 * getProtocol is separate: it fetches the protocol article, caches it in AppCache and hands it to
 * its own listener.
 */
package com.yy.base.net;

import app.shared.base.ApiConfig;
import app.shared.base.crypto.CryptoUtils;
import com.app.common.util.AppCache;
import common.base.lib.util.JsonUtil;

import com.yy.base.entity.ArticleVo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {

    /**
     * Resets the shared retry state before the first attempt. A second call replaces the listener
     * and URLs that any retries of an earlier run will use.
     */
    public static void checkUrl(final String url1, final String url2, final GetUrlListener listenter) {
        successListener = listenter;
        checkUrl1 = url1;
        checkUrl2 = url2;
        // The counter starts at 1 for this first request on url1, and failListener increments it
        // before each retry.
        requestTimes = 1;
        getUrl(url1, listenter);
    }

    public static void getProtocol(final GetprotocolListener listenter) {
        Observable
                .create(new ObservableOnSubscribe<ArticleVo>() {
                    @Override
                    public void subscribe(ObservableEmitter<ArticleVo> emitter) throws Exception {
                        OkHttpClient okHttpClient = new OkHttpClient();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(ApiConfig.PROTOCOL_URL);
                        requestBuilder.get();
                        Response response = okHttpClient.newCall(requestBuilder.build()).execute();
                        String result = null;
                        if (response.body() != null) {
                            result = response.body().string();
                        } else {
                            emitter.onError(new Exception("请求失败"));
                        }

                        // The raw text is converted and then parsed. A null parse result is
                        // reported as an error instead of an item, which leaves the previously
                        // cached protocol in place.
                        ArticleVo vo = JsonUtil.fromJson(CryptoUtils.convert(result), ArticleVo.class);
                        if (vo != null) {
                            AppCache.saveProtocol(vo);
                            emitter.onNext(vo);
                        } else {
                            emitter.onError(new Exception("请求失败"));
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleVo>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // the texts saved before stay in use
                    }

                    @Override
                    public void onNext(ArticleVo s) {
                        listenter.success(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Attempt counter for the current checkUrl run. It is shared by every getUrl call, because all
     * failures route through failListener.
     */
    private static int requestTimes = 0;
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static GetUrlListener successListener;
    /**
     * Handles each failed getUrl attempt. It increments the counter and, once the counter reaches
     * 8, gives up through successListener.fali. Otherwise it retries url2 on an even count and
     * url1 on an odd one. Trace: the counter is 1 on url1; a failure makes it 2 on url2, then 3 on
     * url1, and so on up to 7 on url1. The next failure makes 8, so seven requests are made in
     * all, four to url1 and three to url2.
     */
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            requestTimes++;
            if (requestTimes >= 8) {
                successListener.fali();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrl2, successListener);
            } else {
                getUrl(checkUrl1, successListener);
            }

        }
    };


    /**
     * Emits pact_url followed directly by domain_url as one string with no separator, and a null
     * part appears as the text null. Any error is routed to failListener, so even a direct call
     * outside checkUrl drives the shared retry state.
     */
    public static void getUrl(final String url, final GetUrlListener listenter) {
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        OkHttpClient okHttpClient = new OkHttpClient();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        requestBuilder.get();
                        Response response = okHttpClient.newCall(requestBuilder.build()).execute();
                        String result = null;
                        if (response.body() != null) {
                            result = response.body().string();
                        } else {
                            emitter.onError(new Exception("请求失败"));
                        }

                        GetUrlEntity entity = JsonUtil.fromJson(CryptoUtils.convert(result), GetUrlEntity.class);
                        if (entity != null) {
                            emitter.onNext("" + entity.getPact_url() + entity.getDomain_url());
                        } else {
                            emitter.onError(new Exception("请求失败"));
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error ends here, including an IOException thrown by execute inside
                        // subscribe. It triggers the shared retry logic, not the caller's
                        // listener.
                        failListener.fail();
                    }

                    @Override
                    public void onNext(String s) {
                        listenter.success(s);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    public interface CheckUrlListener {
        void fail();
    }

    /**
     * success receives the combined address. fali is called once all seven attempts in a checkUrl
     * run have failed.
     */
    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    public interface GetprotocolListener {
        void success(ArticleVo vo);
    }
}
