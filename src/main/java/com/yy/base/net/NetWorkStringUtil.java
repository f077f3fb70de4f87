/*
 * Encrypts request JSON and decrypts responses using the separate request and response keys and
 * IVs held by CryptoUtils.
 */
package com.yy.base.net;

import app.shared.base.crypto.CryptoUtils;

public class NetWorkStringUtil {
    /**
     * 请求序列化和加密
     */
    public static String requestString(String string) {
        // The regex removes every backspace, carriage-return, newline and tab character from the
        // ciphertext, leaving one unbroken line.
        return CryptoUtils.encrypt(string, CryptoUtils.REQUEST_KEY, CryptoUtils.REQUEST_IV).replaceAll("[\b\r\n\t]*", "");
    }

    /**
     * 数据请求返回
     */
    public static String responseString(String string) {
        return CryptoUtils.decrypt(string, CryptoUtils.RESPONSE_KEY, CryptoUtils.RESPONSE_IV);
    }
}
