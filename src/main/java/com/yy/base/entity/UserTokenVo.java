/*
 * Carries a token, imId and imSign as plain strings, stored and returned unchanged; unlike the
 * other entities here it is not Serializable.
 */
package com.yy.base.entity;

/**
 * 登录返回的信息
 */
public class UserTokenVo  {
    /**
     * All three fields stay null until their setters run.
     */
    private String token;
    private String imId;
    private String imSign;

    public void setToken(String token) {
        this.token = token;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getToken() {
        return token;
    }

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }
}
