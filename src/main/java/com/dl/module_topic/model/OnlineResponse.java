/*
 * Carries a numeric dataType next to a MatchUserVo and an OnlineUserVo payload. It has only plain
 * getters and setters with no checks, so which payloads are filled for a given dataType is decided
 * entirely by the code that creates the object.
 */
package com.dl.module_topic.model;

import com.dl.module_topic.model.vo.MatchUserVo;
import com.dl.module_topic.model.vo.OnlineUserVo;

public class OnlineResponse {
    private int dataType;
    private MatchUserVo matchUserVo;
    private OnlineUserVo onlineUserVo;

    public int getDataType() {
        return dataType;
    }

    public MatchUserVo getMatchUserVo() {
        return matchUserVo;
    }

    public OnlineUserVo getOnlineUserVo() {
        return onlineUserVo;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMatchUserVo(MatchUserVo matchUserVo) {
        this.matchUserVo = matchUserVo;
    }

    public void setOnlineUserVo(OnlineUserVo onlineUserVo) {
        this.onlineUserVo = onlineUserVo;
    }
}
