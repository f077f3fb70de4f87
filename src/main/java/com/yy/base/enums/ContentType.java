package com.yy.base.enums;

/** The content of a command message (MyMessage.contentType); 1 is no chat content type. */
public enum ContentType {
    NEED_UPDATE_USER_INFO(1);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the same number as getValue.
     */
    public int getType() {
        return value;
    }
}
