/*
 * Registers one message listener with the IM manager on start, then forwards every incoming
 * message to the view one at a time. removeMessageListener takes that same listener off again.
 */
package com.app.im.mvp.conversation;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.yy.base.mvp.BasePresenter;

import java.util.List;

/** Hands the conversation list's view each message that reaches the logged-in user. */
public class ConversationPresenter implements BasePresenter {
    private ConversationView view;
    /**
     * Held in a field so removal gets the very object that was added; a new lambda would not
     * match.
     */
    private final TIMMessageListener listener = (List<TIMMessage> msgs) -> {
        for (TIMMessage msg : msgs) {
            view.onNewMessage(msg);
        }
        return false;
    };

    public ConversationPresenter(ConversationView view) {
        this.view = view;
    }

    public void start() {
        TIMManager.getInstance().addMessageListener(listener);
    }

    public void removeMessageListener() {
        TIMManager.getInstance().removeMessageListener(listener);
    }
}
