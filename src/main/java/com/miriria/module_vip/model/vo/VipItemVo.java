/*
 * Plain data holder for one VIP item entry, with a getter and a setter for each of its eleven
 * fields and no other logic. The amounts rmb and unitRmb are BigDecimal; the other fields are int,
 * long or String.
 */
package com.miriria.module_vip.model.vo;

import java.math.BigDecimal;

public class VipItemVo {
    private int dateNum;
    private String detail;
    /**
     * long, so ids beyond the int range fit.
     */
    private long itemId;
    /**
     * BigDecimal keeps decimal amounts exact, avoiding the rounding a double would add when values
     * like 0.1 are stored.
     */
    private BigDecimal rmb;
    private String dateUnit;
    private String singleTip;
    private String monthTip;
    /**
     * Kept as BigDecimal like rmb, so both amounts can be compared or combined without
     * floating-point error.
     */
    private BigDecimal unitRmb;
    private String time;
    private String tip;
    private String timeUnit;

    public int getDateNum() {
        return dateNum;
    }

    public String getDetail() {
        return detail;
    }

    public long getItemId() {
        return itemId;
    }

    public BigDecimal getRmb() {
        return rmb;
    }

    public String getDateUnit() {
        return dateUnit;
    }

    public String getSingleTip() {
        return singleTip;
    }

    public String getMonthTip() {
        return monthTip;
    }

    public BigDecimal getUnitRmb() {
        return unitRmb;
    }

    public String getTime() {
        return time;
    }

    public String getTip() {
        return tip;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setRmb(BigDecimal rmb) {
        this.rmb = rmb;
    }

    public void setDateUnit(String dateUnit) {
        this.dateUnit = dateUnit;
    }

    public void setSingleTip(String singleTip) {
        this.singleTip = singleTip;
    }

    public void setMonthTip(String monthTip) {
        this.monthTip = monthTip;
    }

    public void setUnitRmb(BigDecimal unitRmb) {
        this.unitRmb = unitRmb;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }
}
