package com.yy.base.net;

import app.shared.base.crypto.CryptoUtils;

public class NetWorkStringUtil {
    /**
     * 请求序列化和加密
     */
    public static String requestString(String string) {
        String encryptString = CryptoUtils.encrypt(string, CryptoUtils.REQUEST_KEY, CryptoUtils.REQUEST_IV).replaceAll("[\b\r\n\t]*", "");
        return encryptString;
    }

    /**
     * 数据请求返回
     */
    public static String responseString(String string) {
        String beforeString = CryptoUtils.decrypt(string, CryptoUtils.RESPONSE_KEY, CryptoUtils.RESPONSE_IV);
        return beforeString;
    }
}
