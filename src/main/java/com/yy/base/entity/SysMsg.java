/*
 * Holds one system message: int content and message types, its content and offline title and
 * description texts. The three texts start as "" and the two ints as 0, so an empty message still
 * returns non-null strings unless a setter assigns null.
 */
package com.yy.base.entity;

/**
 * 系统信息
 */
public class SysMsg {
    /**
     * Both type codes are plain ints with a default of 0; no range is enforced by the setters.
     */
    private int contentType; //	int	内容类型
    private String content = ""; //	string	系统信息内容
    private int messageType; //	int	消息类型
    /**
     * The offline title and description start as "", so getters return an empty string until they
     * are set.
     */
    private String offlineTitle = ""; // string	离线标题，文本
    private String offlineDesc = ""; // string	离线描述，文本

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getOfflineDesc() {
        return offlineDesc;
    }

    public String getOfflineTitle() {
        return offlineTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setOfflineDesc(String offlineDesc) {
        this.offlineDesc = offlineDesc;
    }

    public void setOfflineTitle(String offlineTitle) {
        this.offlineTitle = offlineTitle;
    }
}
