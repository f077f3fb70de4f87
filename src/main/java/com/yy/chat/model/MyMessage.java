/*
 * Payload of one chat message. MessagePresenter.sendMessage serializes it to JSON inside a
 * TIMCustomElem, carrying the type codes, the content and both users. It has no setters, so values
 * are fixed by the constructor.
 */
package com.yy.chat.model;

import com.yy.base.entity.UserVo;

/**
 * 聊天消息（TIMCustomElem 中的 JSON）
 */
public class MyMessage {
    /**
     * sendMessage always builds messages with 0 here.
     */
    private int messageType; // 消息类型
    private int contentType; // 内容类型 0文本 2图片 3语音 4系统文本 5提示 6文本提示卡片
    /**
     * For image and voice messages sendMessage stores the JSON string as given, so the content
     * stays a string.
     */
    private Object content; // 文本，或图片/语音/提示卡片的对象
    private UserVo chatUser; // 发送者
    private UserVo toUser; // 接收者

    /**
     * Arguments are stored as given, without copying or checks.
     */
    public MyMessage(int messageType, int contentType, Object content, UserVo chatUser, UserVo toUser) {
        this.messageType = messageType;
        this.contentType = contentType;
        this.content = content;
        this.chatUser = chatUser;
        this.toUser = toUser;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public Object getContent() {
        return content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }
}
