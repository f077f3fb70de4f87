/*
 * Serializable holder for a uniform interface response: a status code, a message, a login flag and
 * a business payload, each set and read through plain accessors.
 */
package com.yy.base.entity;

import java.io.Serializable;

/**
 * Description: 接口统一返回值 basic return
 */
public class BaseResult implements Serializable {

    /**
     * 返回编码 status code
     */
    private int code;

    /**
     * business return result
     */
    private Object data;

    /**
     * 返回信息 message
     */
    private String message;

    /**
     * 登录状态 login state
     */
    private boolean login;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The payload is exposed as result even though it is stored in the data field; setResult
     * writes that same field.
     */
    public Object getResult() {
        return data;
    }

    public boolean isLogin() {
        return login;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Object result) {
        this.data = result;
    }
}
