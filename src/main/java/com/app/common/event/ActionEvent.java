package com.app.common.event;

/** An action posted on EventBus with its value. */
public class ActionEvent {
    private final String action;
    private final boolean value;

    public ActionEvent(String action, boolean value) {
        this.action = action;
        this.value = value;
    }

    public String getAction() {
        return action;
    }

    public boolean getValue() {
        return value;
    }
}
