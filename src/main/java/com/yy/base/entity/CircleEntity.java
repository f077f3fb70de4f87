/*
 * Serializable record for one circle post: its id, author id, text content, creation time, like
 * and comment counts, resource type and level. The counts and the time are each kept twice, as a
 * number and as a ready-made string, and no setter keeps the two forms of a pair in step.
 */
package com.yy.base.entity;

import java.io.Serializable;

public class CircleEntity  implements Serializable {

    /**
     * comments and commentsStr are set separately, so setting comments to 12 leaves commentsStr
     * unchanged and the two can disagree; likes and likesStr behave the same way.
     */
    private long comments;
    private String commentsStr;
    private String content;
    private long createTime;
    private long id;
    private long likes;
    private String likesStr;
    /**
     * Text form of the post time, set independently of createTime.
     */
    private String timeStr;
    private long userId;
    private int resourceType;
    /**
     * Boxed, so it reads null until set, unlike the primitive fields, which default to 0; unboxing
     * a null into an int throws NullPointerException.
     */
    private Integer circleLevel;
    private String circleLevelDesc;

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public long getComments() {
        return comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public long getLikes() {
        return likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getUserId() {
        return userId;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
