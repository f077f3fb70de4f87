/*
 * Mutable holder for another user's id, face string and name. Nothing is validated or derived: the
 * getters return whatever the constructor or the latest setter stored, null strings included.
 */
package com.yy.tool.data;

public class HeartEntity {

    private long toUserId;

    private String toUserFace;

    private String toUserName;

    /**
     * Both strings share a type, so swapping face and name compiles silently.
     */
    public HeartEntity(long toUserId, String toUserFace, String toUserName) {
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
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
