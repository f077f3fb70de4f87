package com.yy.base.entity;

/** The backend's answer: {code, message, data}; codes 0 and 1000 mean success. */
public class NetWordResult {
    private int code;
    private String message;
    /**
     * Untyped payload; presenters parse it into their own type with JsonUtil.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
