package com.app.im.mvp.message;

import com.tencent.imsdk.TIMMessage;
import com.yy.base.mvp.BaseView;

/** Told of each message that reaches the logged-in user. */
public interface MessageReceiveView extends BaseView {
    /**
     * Called once for each message in a delivered batch.
     */
    void onNewMessage(TIMMessage message);
}
