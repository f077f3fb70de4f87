package com.yy.base.net;

import com.shared.base.crypto.CipherUtil;

public class NetWorkStringUtil {
    /**
     * 请求序列化和加密
     */
    public static String requestString(String string) {
        String encryptString = CipherUtil.encrypt(string, CipherUtil.REQUEST_KEY, CipherUtil.REQUEST_IV).replaceAll("[\b\r\n\t]*", "");
        return encryptString;
    }

    /**
     * 数据请求返回
     */
    public static String responseString(String string) {
        String beforeString = CipherUtil.decrypt(string, CipherUtil.RESPONSE_KEY, CipherUtil.RESPONSE_IV);
        return beforeString;
    }
}
