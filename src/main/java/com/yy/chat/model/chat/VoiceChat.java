/*
 * Voice message content: the clip URL and its duration in seconds. MessagePresenter sends it as
 * JSON under content type 3.
 */
package com.yy.chat.model.chat;

/**
 * 语音消息内容
 */
public class VoiceChat {
    private String url;
    private long duration; // 秒

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
