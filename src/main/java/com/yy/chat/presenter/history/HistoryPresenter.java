/*
 * Reports a chat record to the backend, such as the last message id and text with a user, tagged
 * by type. The raw result goes to HistoryView, and failures show a message.
 */
package com.yy.chat.presenter.history;

import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

/**
 * 聊天记录上报（type 1 弹出会员框，2 会员下单）
 */
public class HistoryPresenter implements BasePresenter {
    private HistoryView view;

    public HistoryPresenter(HistoryView view) {
        this.view = view;
    }

    /**
     * All arguments go unchanged to NetWorkRequest.saveChatRecord, and the type values follow the
     * class comment.
     */
    public void saveChatRecord(Long userId, int type, long toUserId, long lastMsgId, String lastContent) {
        NetWorkRequest.saveChatRecord(userId, type, toUserId, lastMsgId, lastContent, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onNetResult(result);
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Failures use BaseView's onMessageShow.
                view.onMessageShow(msg);
            }
        }));
    }
}
