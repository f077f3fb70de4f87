package com.layout.app.bean;

/** A saved work: the path of its picture. */
public class WorkBean {
    private String content;

    /**
     * The path is kept as given, and null is stored unchanged.
     */
    public WorkBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
