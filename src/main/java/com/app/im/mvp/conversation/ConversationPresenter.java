package com.app.im.mvp.conversation;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.mvp.BasePresenter;

import java.util.List;

/** Hands the conversation list's view each message that reaches the logged-in user. */
public class ConversationPresenter implements BasePresenter {
    private ConversationView view;

    public ConversationPresenter(ConversationView view) {
        this.view = view;
    }

    public void start() {
        TIMManager.getInstance().addMessageListener((List<TIMMessage> msgs) -> {
            for (TIMMessage msg : msgs) {
                view.onNewMessage(msg);
            }
            return false;
        });
    }
}
