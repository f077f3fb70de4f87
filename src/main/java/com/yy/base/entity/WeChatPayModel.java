/*
 * Pairs an order number with a WeChat SDK PayReq stored as given; orderNum reads 0 and weprepay
 * null until set.
 */
package com.yy.base.entity;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WeChatPayModel {
    private long  orderNum;
    private PayReq weprepay;

    public long getOrderNum() {
        return orderNum;
    }

    public PayReq getWeprepay() {
        return weprepay;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setWeprepay(PayReq weprepay) {
        this.weprepay = weprepay;
    }
}
