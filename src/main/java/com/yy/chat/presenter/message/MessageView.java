/*
 * Callbacks a chat screen implements so its presenter can deliver new IM messages, send or receive
 * errors, report confirmation, VIP prompts and toasts.
 */
package com.yy.chat.presenter.message;

import com.tencent.imsdk.TIMMessage;
import com.yy.base.mvp.BaseView;

public interface MessageView extends BaseView {
    void onNewMessage(TIMMessage message);

    void onSendFailed(String message);

    void onReportSubmitted();

    void onReceiveError(String error);

    void onShowVipDialog();

    void onToast(String message);
}
