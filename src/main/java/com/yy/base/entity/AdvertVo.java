/*
 * Holds one advert record as six plain fields with getters and setters: two image strings, advert
 * and force state codes, a type code and a long countdown. Nothing is validated or defaulted, so
 * unset numbers read 0 and unset strings read null.
 */
package com.yy.base.entity;

public class AdvertVo {

    private String backFace;
    private int advertState;
    private int forceState;
    private String face;
    private long countdown;
    private int type;

    public int getAdvertState() {
        return advertState;
    }

    public String getBackFace() {
        return backFace;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getFace() {
        return face;
    }

    public int getForceState() {
        return forceState;
    }

    public int getType() {
        return type;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public void setType(int type) {
        this.type = type;
    }
}
