/*
 * Holds a user-detail result: the same token, user, balance and switch objects as LoginResponse,
 * plus two int relation states and a freeze flag. It has no registration flag. The nested objects
 * start as null, the states as 0 and freeze as false.
 */
package com.yy.base.entity;

/**
 * 用户详情响应Vo
 */

public class UserDetailResponse {
    private UserTokenVo userTokenVo;
    private UserVo userVo;
    private BalanceVo balanceVo;
    private SwitchVo switchVo;
    /**
     * An int code that defaults to 0 when it is not set; the setter stores any value without a
     * range check.
     */
    private int likeState; // 喜欢对方的状态
    /**
     * Like likeState, this defaults to 0 and is stored unchecked.
     */
    private int relateState; // 关联关系状态
    /**
     * Starts as false, so the user reads as not frozen unless setFreeze(true) is called.
     */
    private boolean freeze = false; // 是否被冻结

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }

    public int getLikeState() {
        return likeState;
    }

    public int getRelateState() {
        return relateState;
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

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public void setRelateState(int relateState) {
        this.relateState = relateState;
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
