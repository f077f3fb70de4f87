/*
 * Pairs a user id with a long coin count through plain getters and setters with no checks; both
 * fields start at 0.
 */
package com.yy.base.entity;

public class BalanceVo {

    private long coin;
    private long userId;

    public long getCoin() {
        return coin;
    }

    public long getUserId() {
        return userId;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
