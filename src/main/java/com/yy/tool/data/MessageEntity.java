/*
 * Mutable holder combining another user's id, face and name with a last-message string and a long
 * time value. The constructor and setters store values as given and the getters return them
 * unchanged, with no validation, so null strings and any time value are kept.
 */
package com.yy.tool.data;

public class MessageEntity {

    private long toUserId;

    private String toUserFace;

    private String toUserName;

    private String lastMessage;

    /**
     * No unit is applied here; getTime returns the stored number as is, so callers must agree on
     * its meaning.
     */
    private long time;

    public MessageEntity(long toUserId, String toUserFace, String toUserName, String lastMessage, long time) {
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getTime() {
        return time;
    }

    public String getToUserFace() {
        return toUserFace;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToUserFace(String toUserFace) {
        this.toUserFace = toUserFace;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

}
