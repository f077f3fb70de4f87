/*
 * Mutable holder pairing two user ids with a content string. The constructor and setters store
 * values exactly as given, with no checks, so a null content string or any id value is kept and
 * returned unchanged by the getters.
 */
package com.yy.tool.data;

public class Conversation {

    private long userId;

    private long toUserId;

    private String contentStr;

    public Conversation(long userId, long toUserId, String contentStr) {
        this.userId = userId;
        this.toUserId = toUserId;
        this.contentStr = contentStr;
    }

    public String getContentStr() {
        return contentStr;
    }

    public long getToUserId() {
        return toUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
