/*
 * Describes one payment option: two icon addresses, a title, a numeric pay type, a fast-payment
 * state and a check flag.
 */
package com.yy.base.entity;

/**
 * 支付方式模型
 */
public class PayWayModel {
    private String homeIcon;
    private String regIcon;
    private String title;
    /**
     * The int fields default to 0 when they are not set.
     */
    private int payType;
    private int fastPaymentState;
    /**
     * Starts as false and is changed only through setCheck, so an option reads as unchecked until
     * that call.
     */
    private boolean isCheck = false;

    public int getFastPaymentState() {
        return fastPaymentState;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public int getPayType() {
        return payType;
    }

    public String getRegIcon() {
        return regIcon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFastPaymentState(int fastPaymentState) {
        this.fastPaymentState = fastPaymentState;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRegIcon(String regIcon) {
        this.regIcon = regIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
