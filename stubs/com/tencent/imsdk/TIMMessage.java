/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, TIM* API): the real one needs Tencent's
 * servers and Android-only native libraries. See TIMManager.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message: its parts, and once sent its id, time (seconds) and sender. */
public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    String msgId = "";
    long timestamp;
    boolean self;
    boolean read;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public int getElementCount() {
        return elems.size();
    }

    public boolean isSelf() {
        return self;
    }

    public String getMsgId() {
        return msgId;
    }

    /** Seconds since 1970. */
    public long timestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return self || read;
    }
}
