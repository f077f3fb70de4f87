/*
 * Holds the IM settings: a long app id and an int account type, both 0 until set.
 */
package com.yy.base.entity;

/**
 * 腾讯IM配置信息
 */
public class TxImVo {
    /**
     * A long, so app ids beyond the int range fit; 0 means it was never set.
     */
    private long sdkappid; // long SDKAPPID，IM 应用标识
    private int accountType; // int 账号类型

    public int getAccountType() {
        return accountType;
    }

    public long getSdkappid() {
        return sdkappid;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setSdkappid(long sdkappid) {
        this.sdkappid = sdkappid;
    }
}
