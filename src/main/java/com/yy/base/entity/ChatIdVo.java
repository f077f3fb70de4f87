/*
 * Pairs a numeric system id with a string IM id; the only constructor requires both values, and
 * the setters can replace either one later.
 */
package com.yy.base.entity;

public class ChatIdVo {

    private long systemId;
    private String systemImId;

    public ChatIdVo(long systemId, String systemImId) {
        this.systemId = systemId;
        this.systemImId = systemImId;
    }

    public long getSystemId() {
        return systemId;
    }

    public String getSystemImId() {
        return systemImId;
    }

    public void setSystemId(long systemId) {
        this.systemId = systemId;
    }

    public void setSystemImId(String systemImId) {
        this.systemImId = systemImId;
    }
}
