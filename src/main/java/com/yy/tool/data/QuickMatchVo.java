/*
 * Mutable pair of an int sex value and a topic string; no range check is made, so any int and a
 * null topic are kept.
 */
package com.yy.tool.data;

public class QuickMatchVo {

    private int sex;

    private String topic;

    public QuickMatchVo(int sex, String topic) {
        this.sex = sex;
        this.topic = topic;
    }

    public int getSex() {
        return sex;
    }

    public String getTopic() {
        return topic;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
