/*
 * Text tip card content with two read-only strings, content and tips.
 */
package com.yy.chat.model.chat;

/**
 * 文本提示卡片内容
 */
public class TextTipChat {
    private String content;
    private String tips;

    public String getContent() {
        return content;
    }

    public String getTips() {
        return tips;
    }
}
