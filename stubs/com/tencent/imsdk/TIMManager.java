/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, the TIM* API of SDK 4.x): the real one
 * needs Tencent's servers and Android-only native libraries. Here the IM service lives in the
 * process: every user's C2C conversations in memory, a message sent by one user kept in the
 * sender's conversation and delivered to the recipient's conversation (unread) and to the
 * listeners the recipient added while logged in. Callbacks and listeners run on the main thread,
 * as the SDK's do. Only the members the app calls.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final Map<String, List<TIMMessageListener>> listeners = new HashMap<>();
    private String loginUser;
    private long nextMsgId = 1;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Logs the identifier in; the signature must be given. */
    public synchronized void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            onMain(() -> cb.onError(70001, "identifier or userSig is empty"));
            return;
        }
        loginUser = identifier;
        onMain(cb::onSuccess);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** The logged-in user's conversation with peer (made when first asked for). */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversation(loginUser, peer);
    }

    /** The logged-in user's conversations, latest message first (a new list). */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        Map<String, TIMConversation> mine = conversations.get(loginUser);
        if (mine != null) {
            list.addAll(mine.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    /** Listens for the messages that reach the user logged in now. */
    public synchronized void addMessageListener(TIMMessageListener listener) {
        listeners.computeIfAbsent(loginUser, k -> new ArrayList<>()).add(listener);
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        for (List<TIMMessageListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    synchronized void send(TIMConversation from, TIMMessage msg) {
        msg.msgId = String.valueOf(nextMsgId++);
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.self = true;
        from.messages.add(msg);
        TIMMessage received = new TIMMessage();
        received.elems.addAll(msg.elems);
        received.msgId = msg.msgId;
        received.timestamp = msg.timestamp;
        conversation(from.getPeer(), from.owner).messages.add(received);
        for (TIMMessageListener l : new ArrayList<>(listeners.getOrDefault(from.getPeer(), new ArrayList<>()))) {
            onMain(() -> l.onNewMessages(new ArrayList<>(Collections.singletonList(received))));
        }
    }

    private TIMConversation conversation(String owner, String peer) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(peer, k -> new TIMConversation(this, owner, peer));
    }

    private static long time(TIMConversation c) {
        TIMMessage last = c.getLastMsg();
        return last == null ? 0 : last.timestamp();
    }

    static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
