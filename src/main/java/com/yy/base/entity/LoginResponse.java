/*
 * Holds the result of a login: the token, user, balance and switch objects, plus two flags. The
 * flags start as false and the nested objects start as null, so a caller must check for null
 * before reading into those objects.
 */
package com.yy.base.entity;

/**
 * 登录Vo
 */

public class LoginResponse {
    private UserTokenVo userTokenVo;
    private UserVo userVo;
    private BalanceVo balanceVo;
    private SwitchVo switchVo;
    /**
     * Starts as false, so a response that never sets it reads as a login that is not a
     * registration.
     */
    private boolean register = false; // 是否是注册
    /**
     * Starts as false, so the account reads as not frozen unless setFreeze(true) is called.
     */
    private boolean freeze = false; // 是否被冻结

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public boolean isRegister() {
        return register;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

}
