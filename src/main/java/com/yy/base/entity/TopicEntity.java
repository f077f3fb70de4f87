package com.yy.base.entity;

import java.io.Serializable;

/** The topic a circle post belongs to (TotalCircleEntity.topicVo). */
public class TopicEntity implements Serializable {
}
