/*
 * Turns a request failure into a short Chinese message for the user, testing specific exception
 * types before broader ones; an HTTP error carries its status code, so a 404 gives the
 * server-error text followed by (404), and a null argument matches no test and gets the
 * unknown-error text.
 */
package com.shared.base.util;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/** A message for the user about a failed request. */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static String getErrorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        }
        if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return "数据解析错误";
        }
        // The timeout, connection and unknown-host checks must stay above this one, since those
        // exceptions are IOException subtypes and would otherwise all get this generic
        // network-error text.
        if (e instanceof IOException) {
            return "网络错误";
        }
        return "未知错误";
    }
}
