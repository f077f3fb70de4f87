/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, TIM* API): the real one needs Tencent's
 * servers and Android-only native libraries. See TIMManager.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** One user's C2C conversation with a peer: its messages, oldest first. */
public class TIMConversation {
    private final TIMManager im;
    final String owner;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMManager im, String owner, String peer) {
        this.im = im;
        this.owner = owner;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return TIMConversationType.C2C;
    }

    /** Up to count messages older than last (null: the newest), newest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> page = new ArrayList<>();
        synchronized (im) {
            int end = last == null ? messages.size() : messages.indexOf(last);
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(messages.get(i));
            }
        }
        TIMManager.onMain(() -> cb.onSuccess(page));
    }

    public TIMMessage getLastMsg() {
        synchronized (im) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public long getUnreadMessageNum() {
        long n = 0;
        synchronized (im) {
            for (TIMMessage m : messages) {
                n += m.isRead() ? 0 : 1;
            }
        }
        return n;
    }

    /** Marks the messages up to msg (null: all) as read. */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        synchronized (im) {
            int end = msg == null ? messages.size() - 1 : messages.indexOf(msg);
            for (int i = 0; i <= end; i++) {
                messages.get(i).read = true;
            }
        }
        TIMManager.onMain(cb::onSuccess);
    }

    /** Sends msg from the owner to the peer: kept here, and delivered to the peer's conversation and listeners. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        if (!owner.equals(im.getLoginUser())) {
            TIMManager.onMain(() -> cb.onError(6014, "not logged in as " + owner));
            return;
        }
        im.send(this, msg);
        TIMManager.onMain(() -> cb.onSuccess(msg));
    }
}
