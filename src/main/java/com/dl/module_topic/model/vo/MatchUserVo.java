/*
 * Holds a matched user's sex, topic and userId with plain accessors. Sex is a nullable Byte, so it
 * reads as null until set, while userId defaults to 0.
 */
package com.dl.module_topic.model.vo;

public class MatchUserVo {
    private Byte sex;
    private String topic;
    private long userId;

    public Byte getSex() {
        return sex;
    }

    public String getTopic() {
        return topic;
    }

    public long getUserId() {
        return userId;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
