/*
 * Holds the general settings as a mutable bean, including text shown on pages, login and payment
 * options, report choices and third-party app identifiers. Several text fields start as the empty
 * string, so their getters return "" rather than null until a setter assigns another value. The
 * remaining object fields, all lists and the nested objects start as null. The int fields start at
 * 0.
 */
package com.yy.base.entity;

import java.util.List;

/**
 * 配置信息Vo
 */

public class ConfigVo {
    /**
     * Starts as "" so callers can use the text without a null check, but setFreezeHint(null) still
     * stores null.
     */
    private String freezeHint = "";
    /**
     * No default, so this is null until it is set, unlike the text fields around it.
     */
    private String locationDataUrl;
    private int joinNum;
    private int vipPageState;
    private String title = "";
    private String content = "";
    private String mallTitle = "";
    private String mallContent = "";
    private String complaintTitle = "";
    private String complaintContent = "";
    /**
     * Each list setter keeps the caller's reference, so later changes to that list show through
     * the getter.
     */
    private List<Integer> loginTypes;
    /**
     * Nothing keeps this list in step with payTypes; each is set on its own.
     */
    private List<PayWayModel> payTypeModels;
    /**
     * A plain list of ints kept separately from payTypeModels; either list may be null while the
     * other is filled.
     */
    private List<Integer> payTypes;
    /**
     * Items are SelectModel objects, whose picker text is their detail string.
     */
    private List<SelectModel> reportType;
    /**
     * Unlike the other VIP text fields, this one has no "" default and starts as null.
     */
    private String vipJoinTitle;
    private String vipBackUrl = "";
    private String vipJoinHint = "";
    /**
     * Both nested objects start as null until they are set.
     */
    private ChatIdVo chatIdVo;
    private RegisterPeople registerPeople;
    private int teenagerState;
    /**
     * The four app id and key fields have no default and stay null until they are set.
     */
    private String wechatAppId;
    private String wechatAppSecret;
    private String qqAppId;
    private String qqAppKey;
    /**
     * The explicit 0 is the same as Java's default for an int, so the state is 0 whether or not
     * the setter was ever called.
     */
    private int greetSwitchState = 0;

    public ChatIdVo getChatIdVo() {
        return chatIdVo;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getContent() {
        return content;
    }

    public String getFreezeHint() {
        return freezeHint;
    }

    public int getGreetSwitchState() {
        return greetSwitchState;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getLocationDataUrl() {
        return locationDataUrl;
    }

    public List<Integer> getLoginTypes() {
        return loginTypes;
    }

    public String getMallContent() {
        return mallContent;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    public List<PayWayModel> getPayTypeModels() {
        return payTypeModels;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public RegisterPeople getRegisterPeople() {
        return registerPeople;
    }

    public List<SelectModel> getReportType() {
        return reportType;
    }

    public int getTeenagerState() {
        return teenagerState;
    }

    public String getTitle() {
        return title;
    }

    public String getVipBackUrl() {
        return vipBackUrl;
    }

    public String getVipJoinHint() {
        return vipJoinHint;
    }

    public String getVipJoinTitle() {
        return vipJoinTitle;
    }

    public int getVipPageState() {
        return vipPageState;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public void setChatIdVo(ChatIdVo chatIdVo) {
        this.chatIdVo = chatIdVo;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public void setComplaintTitle(String complaintTitle) {
        this.complaintTitle = complaintTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFreezeHint(String freezeHint) {
        this.freezeHint = freezeHint;
    }

    public void setGreetSwitchState(int greetSwitchState) {
        this.greetSwitchState = greetSwitchState;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setLocationDataUrl(String locationDataUrl) {
        this.locationDataUrl = locationDataUrl;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public void setMallContent(String mallContent) {
        this.mallContent = mallContent;
    }

    public void setMallTitle(String mallTitle) {
        this.mallTitle = mallTitle;
    }

    public void setPayTypeModels(List<PayWayModel> payTypeModels) {
        this.payTypeModels = payTypeModels;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public void setRegisterPeople(RegisterPeople registerPeople) {
        this.registerPeople = registerPeople;
    }

    public void setReportType(List<SelectModel> reportType) {
        this.reportType = reportType;
    }

    public void setTeenagerState(int teenagerState) {
        this.teenagerState = teenagerState;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipBackUrl(String vipBackUrl) {
        this.vipBackUrl = vipBackUrl;
    }

    public void setVipJoinHint(String vipJoinHint) {
        this.vipJoinHint = vipJoinHint;
    }

    public void setVipJoinTitle(String vipJoinTitle) {
        this.vipJoinTitle = vipJoinTitle;
    }

    public void setVipPageState(int vipPageState) {
        this.vipPageState = vipPageState;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public void setWechatAppSecret(String wechatAppSecret) {
        this.wechatAppSecret = wechatAppSecret;
    }
}
