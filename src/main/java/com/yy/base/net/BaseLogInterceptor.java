/*
 * An OkHttp interceptor that lets the request proceed, passes the whole response body text through
 * CryptoUtils.convert, and rebuilds the response with the converted text and the original content
 * type. Later stages such as Gson parsing therefore see the converted body.
 */
package com.yy.base.net;

import app.shared.base.crypto.CryptoUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

//网络请求拦截器
public class BaseLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType contentType = response.body().contentType();
        // string() reads and closes the original body, which can be consumed only once, so the
        // response must carry a new body before it is returned.
        String body = CryptoUtils.convert(response.body().string());   //返回的报文
        if (response.body() != null) {
            ResponseBody newBody = ResponseBody.create(contentType, body);
            Response.Builder newBuilder = response.newBuilder();
            newBuilder.body(newBody);
            response = newBuilder.build();
        }
        return response;
    }

}
