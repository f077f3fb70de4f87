/*
 * Holds the startup page's loaded data as a mutable bean. It has the same field set as InitDataVo
 * except for advertState. Here backFace and staticUrl start as "" and backState starts as an
 * explicit 0, while the other String fields start as null. Copying between the two classes
 * therefore needs each field mapped by hand, and this class has no advert state to receive one.
 */
package com.yy.base.entity;

/**
 * 启动页加载信息
 */

public class LoadDataEntity {
    /**
     * Starts as "" so the getter returns an empty string when unset, but the setter still accepts
     * null.
     */
    private String backFace = "";
    private String face;
    private String fileKey;
    private int forceState;
    /**
     * The im, pay and we id, key and sign fields have no default and are null until set; each
     * setter stores its value independently.
     */
    private String imId;
    private String imKey;
    private String imSign;
    private String payId;
    private String payKey;
    private String paySign;
    private String protocolUrl;
    /**
     * Like backFace, this starts as "" rather than null.
     */
    private String staticUrl = "";
    /**
     * A long that is 0 until it is set.
     */
    private long uniqueId;
    private String weId;
    private String weKey;
    private String weSign;
    /**
     * An explicit 0 that matches Java's int default.
     */
    private int backState = 0;

    public String getBackFace() {
        return backFace;
    }

    public int getBackState() {
        return backState;
    }

    public String getFace() {
        return face;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getForceState() {
        return forceState;
    }

    public String getImId() {
        return imId;
    }

    public String getImKey() {
        return imKey;
    }

    public String getImSign() {
        return imSign;
    }

    public String getPayId() {
        return payId;
    }

    public String getPayKey() {
        return payKey;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public String getWeId() {
        return weId;
    }

    public String getWeKey() {
        return weKey;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }
}
