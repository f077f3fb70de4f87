/*
 * Sends and receives Tencent IM one-to-one chat messages for a MessageView and submits user
 * reports. addMessageListener logs the cached user into IM and registers one shared listener,
 * which removeMessageListener later unregisters. sendMessage first fetches the receiver from the
 * backend to find its IM id. It then applies the VIP rule and sends a MyMessage as JSON in a
 * custom element, and both sent and received messages reach the view through onNewMessage.
 */
package com.yy.chat.presenter.message;

import com.app.common.util.AppCache;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserTokenVo;
import com.yy.base.entity.UserVo;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.chat.model.MyMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

import common.base.lib.util.JsonUtil;

/**
 * 聊天消息：收发（腾讯IM 单聊）与举报
 */
public class MessagePresenter implements BasePresenter {
    private MessageView view;

    /**
     * One listener instance is held in a field so removeMessageListener removes exactly the one
     * that was added.
     */
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            // Each message in the batch is passed to the view in order.
            for (TIMMessage msg : msgs) {
                view.onNewMessage(msg);
            }
            return false;
        }
    };

    public MessagePresenter(MessageView view) {
        this.view = view;
    }

    /**
     * 以当前登录用户登录IM，并监听新消息
     */
    public void addMessageListener() {
        // If the cached login has no token, login is still called with a null id and signature.
        UserTokenVo token = AppCache.getLoginResponse().getUserTokenVo();
        TIMManager.getInstance().login(token == null ? null : token.getImId(), token == null ? null : token.getImSign(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                view.onReceiveError(desc);
            }

            @Override
            public void onSuccess() {
            }
        });
        // The listener is added right after login starts, without waiting for onSuccess.
        TIMManager.getInstance().addMessageListener(listener);
    }

    public void removeMessageListener() {
        TIMManager.getInstance().removeMessageListener(listener);
    }

    /**
     * 发送消息：0文本 2图片(ImageChat JSON) 3语音(VoiceChat JSON)。
     * 非会员在对方回复前不能再发，提示开通会员。
     */
    public void sendMessage(Long fromUserId, long toUserId, int contentType, String content) {
        // The receiver's details are fetched first because the conversation is keyed by its imId,
        // which the caller does not supply.
        NetWorkRequest.getUserInfo(fromUserId, toUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                UserVo me = AppCache.getLoginResponse().getUserVo();
                UserVo toUser = JsonUtil.fromJson(result.getData(), UserDetailResponse.class).getUserVo();
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUser.getImId());
                TIMMessage last = conversation.getLastMsg();
                // A non-VIP whose newest message in this conversation is their own gets the VIP
                // dialog, and nothing is sent. For example, after sending once with no reply, the
                // next send is blocked; after the other side replies, the last message isn't
                // theirs and sending works again. An empty conversation allows sending.
                if (me.getVip() == 0 && last != null && last.isSelf()) {
                    view.onShowVipDialog();
                    return;
                }
                TIMCustomElem elem = new TIMCustomElem();
                // messageType is 0, and the JSON is stored as UTF-8 bytes, which receivers must
                // decode the same way.
                elem.setData(JsonUtil.toJson(new MyMessage(0, contentType, content, me, toUser)).getBytes(StandardCharsets.UTF_8));
                TIMMessage message = new TIMMessage();
                message.addElement(elem);
                conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        view.onSendFailed(desc);
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {
                        // The sent message also goes to onNewMessage, so the view adds it the same
                        // way as an incoming one.
                        view.onNewMessage(msg);
                    }
                });
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // A failed user lookup is reported like a failed send.
                view.onSendFailed(msg);
            }
        }));
    }

    /**
     * 举报
     */
    public void report(long toUserId, Integer reportType, String content) {
        // reportType and content go unchanged to NetWorkRequest.report.
        NetWorkRequest.report(toUserId, reportType, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onReportSubmitted();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // Report failures use onToast instead of onSendFailed.
                view.onToast(msg);
            }
        }));
    }
}
