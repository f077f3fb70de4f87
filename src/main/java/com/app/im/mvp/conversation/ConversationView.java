/*
 * The conversation list screen: request start, result, error and end, plus new messages.
 */
package com.app.im.mvp.conversation;

import com.app.im.mvp.message.MessageReceiveView;
import com.yy.base.entity.NetWordResult;

public interface ConversationView extends MessageReceiveView {
    void onRequestStart();

    void onRequestResult(NetWordResult result);

    void onRequestError(String msg);

    void onRequestEnd();
}
