/*
 * A read-only record of an online user: id, name, address, sex code and a login-time text. It has
 * getters only, so the fields are filled without setters.
 */
package com.dl.module_topic.model.vo;

public class OnlineUserVo {
    private long userId;
    private String userName;
    private String address;
    private int sex;
    private String loginTimeDesc;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public int getSex() {
        return sex;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }
}
