/*
 * Groups one circle, one topic, one user and a list of circle resources into a single Serializable
 * bean. All four fields start as null.
 */
package com.yy.base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子总数据
 */

public class TotalCircleEntity implements Serializable {
    private CircleEntity circleVo;
    private TopicEntity topicVo;
    /**
     * The setter stores the caller's list reference, so later changes to that list are seen
     * through this object.
     */
    private List<CircleResourceEntity> circleResourceVos;
    private UserEntity userVo;

    public List<CircleResourceEntity> getCircleResourceVos() {
        return circleResourceVos;
    }

    public CircleEntity getCircleVo() {
        return circleVo;
    }

    public TopicEntity getTopicVo() {
        return topicVo;
    }

    public UserEntity getUserVo() {
        return userVo;
    }

    public void setCircleResourceVos(List<CircleResourceEntity> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    public void setCircleVo(CircleEntity circleVo) {
        this.circleVo = circleVo;
    }

    public void setTopicVo(TopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public void setUserVo(UserEntity userVo) {
        this.userVo = userVo;
    }
}
