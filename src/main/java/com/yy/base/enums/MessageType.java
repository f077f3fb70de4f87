package com.yy.base.enums;

/** The kind of an IM message (MyMessage.messageType). */
public enum MessageType {
    SYSTEM(1), COMMAND(2);

    private final int value;

    MessageType(int value) {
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
