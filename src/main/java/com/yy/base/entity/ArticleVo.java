/*
 * Carries the texts shown in agreement, permission-tip and logout prompts, including the agree and
 * refuse button titles, as ten String fields with getters and setters. Every field starts as an
 * empty string, so a getter returns null only if a setter stored null. Because it implements
 * Serializable, the whole object can be written through Java serialization, for example into a
 * Bundle or an Intent extra.
 */
package com.yy.base.entity;

import java.io.Serializable;

public class ArticleVo implements Serializable {

    /**
     * 用户隐私协议
     */
    private String secrecyProtocol = "";

    /**
     * 用户服务协议
     */
    private String userProtocol = "";

    /**
     * 交友提示
     */
    private String friendTip = "";

    /**
     * 协议提示标题
     */
    private String pactTipTitle = "";

    /**
     * 用户权限标题
     */
    private String userAuthTipTitle = "";

    /**
     * 用户权限提示
     */
    private String userAuthTip = "";

    /**
     * 同意按钮标题
     */
    private String agreeButtonTitle = "";

    /**
     * 拒绝按钮标题
     */
    private String refuseButtonTitle = "";

    /**
     * 注销提示标题
     */
    private String logoutTitle = "";

    /**
     * 注销提示描述
     */
    private String logoutDesc = "";

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public String getFriendTip() {
        return friendTip;
    }

    /**
     * CancellationDlg puts this value into its tv_content view and getLogoutTitle into tv_title.
     * It reads both from AppCache.getArticle each time the dialog is created.
     */
    public String getLogoutDesc() {
        return logoutDesc;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    /**
     * Has no null or empty check, so whatever is stored here is exactly what CancellationDlg
     * displays.
     */
    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    /**
     * Like every setter here, it replaces the initial value outright; passing null removes the
     * non-null guarantee the field initializer gives.
     */
    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }
}
