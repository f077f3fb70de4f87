package com.yy.tool.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.enums.ContentType;
import com.yy.base.enums.MessageType;
import com.app.common.event.ActionEvent;
import com.app.common.util.AppCache;
import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;
import com.app.im.mvp.conversation.ConversationPresenter;
import com.app.im.mvp.conversation.ConversationView;
import com.app.im.mvp.message.MessageReceiveView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.topic.userinfo.UserInfoPresenter;
import app.topic.userinfo.UserInfoView;
import com.seldelio.chdr.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.BaseActivity;
import com.yy.base.dialog.FreezeDlg;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.SysMsg;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.mvp.freeze.FreezePresenter;
import com.yy.base.mvp.freeze.FreezeView;
import com.yy.chat.model.MyMessage;
import com.yy.tool.adapter.MessageAdapter;
import com.yy.tool.databinding.ActivityMessageBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/arouter_message")
public class MessageActivity extends BaseActivity implements MessageReceiveView, ConversationView, FreezeView, UserInfoView {
    public ActivityMessageBinding binding;
    public MessageAdapter messageAdapter;
    public FreezePresenter freezePresenter;
    public ConversationPresenter conversationPresenter;
    public UserInfoPresenter imHelper;
    public List<TIMConversation> conversations = new ArrayList<>();
    public TIMConversation systemConversation;
    public boolean needUpdateUser;
    public boolean hasUnread = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        initPresenters();
    }

    public void initPresenters() {
        freezePresenter = new FreezePresenter(this);
        imHelper = new UserInfoPresenter(this);
        conversationPresenter = new ConversationPresenter(this);
        conversationPresenter.start();
        setupListeners();
    }

    public final void setupListeners() {
        binding.layoutSystemMsg.setOnClickListener(this::onSystemMessageClick);
        loadConversations();
    }

    private void onSystemMessageClick(View v) {
        //更新未读消息红点
        if (systemConversation != null) {
            if (!systemConversation.getLastMsg().isRead()) {
                systemConversation.setReadMessage(systemConversation.getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        binding.viewSystemRed.setVisibility(View.GONE);
                        refreshRedDot();
                    }
                });
            }
        }
        int unRead = systemConversation == null ? 0 : (int) systemConversation.getUnreadMessageNum();
        for (TIMConversation conversation : conversations) {
            unRead += conversation.getUnreadMessageNum();
        }

        hasUnread = unRead > 0;
        postRedDotEvent();
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", AppCache.getConfig().getConfigVo().getChatIdVo().getSystemId()).withBoolean("system", true).withString("toUserName", getString(R.string.sys_msg)).withString("toUserImId", AppCache.getConfig().getConfigVo().getChatIdVo().getSystemImId()).navigation();


    }

    public final void postRedDotEvent() {
        EventBus.getDefault().post(new ActionEvent("com.seldelio.chdr.SHOW_MESSAGE_RED", hasUnread));

    }

    @Override
    public void onResume() {
        super.onResume();
        setupAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        conversationPresenter.removeMessageListener();
    }

    public final void showSystemMessage() {
        if (systemConversation == null) {
            return;
        }
        TIMMessage timMessage = systemConversation.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
        SysMsg message = JsonUtil.fromJson(new String(elem.getData()), SysMsg.class);
        if(binding.tvSystemMsg!=null && binding.viewSystemRed!=null) {
            binding.tvSystemMsg.setText(message.getContent());
            binding.viewSystemRed.setVisibility(systemConversation.getLastMsg().isRead() ? View.GONE : View.VISIBLE);
        }
    }

    public final void loadConversations() {
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        if (list != null) {
            conversations.clear();
            conversations.addAll(list);
        }
        setupAdapter();
        int unReadNum = 0;
        needUpdateUser = false;
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
                continue;
            }
            TIMCustomElem elem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage message = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
            if (message.getMessageType() == MessageType.COMMAND.getValue() && message.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()) {
                conversations.remove(i);
                needUpdateUser = true;
                continue;
            }

            if (message.getMessageType() == MessageType.SYSTEM.getValue()) {
                systemConversation = conversations.remove(i);
                showSystemMessage();
                unReadNum += conversation.getUnreadMessageNum();

            } else {
                unReadNum += conversation.getUnreadMessageNum();

            }
        }

        if (needUpdateUser)
            freezePresenter.getUser(AppCache.getUserDetail().getUserVo().getUserId(), AppCache.getUserDetail().getUserVo().getUserId());

        hasUnread = unReadNum > 0;
        postRedDotEvent();
    }

    public final void setupAdapter() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.gg_rcv_msg_empty, null, false);

        messageAdapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, this);
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessage.setAdapter(messageAdapter);
        messageAdapter.setEmptyView(emptyView);
        messageAdapter.setOnItemClickListener(this::onItemClick);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        TIMConversation conversation = conversations.get(position);
        TIMMessage message = conversation.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
        if (myMessage.getContentType() == 4) {
            ARouter.getInstance().build("/chat/chat").withLong("toUserId", AppCache.getConfig().getConfigVo().getChatIdVo().getSystemId()).withBoolean("system", true).withString("toUserName", getString(R.string.sys_msg)).withString("toUserImId", AppCache.getConfig().getConfigVo().getChatIdVo().getSystemImId()).navigation();
            conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    messageAdapter.notifyItemChanged(position);
                    refreshRedDot();

                }

                @Override
                public void onSuccess() {
                    messageAdapter.notifyItemChanged(position);
                    refreshRedDot();
                }


            });
        } else {

            long toUserId = conversation.getLastMsg().isSelf() ? myMessage.getToUser().getUserId() : myMessage.getChatUser().getUserId();
            conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    imHelper.loadUserInfo(AppCache.getUserDetail().getUserVo().getUserId(), toUserId);
                    messageAdapter.notifyItemChanged(position, "refreshSelf");
                    refreshRedDot();

                }

                @Override
                public void onSuccess() {
                    imHelper.loadUserInfo(AppCache.getUserDetail().getUserVo().getUserId(), toUserId);
                    messageAdapter.notifyItemChanged(position, "refreshSelf");
                    refreshRedDot();

                }


            });
        }
    }

    private void refreshRedDot() {
        int unRead = systemConversation == null ? 0 : (int) systemConversation.getUnreadMessageNum();
        for (TIMConversation conversation : conversations) {
            unRead += conversation.getUnreadMessageNum();
        }

        hasUnread = unRead > 0;
        postRedDotEvent();
    }

    @Override
    public void onRequestResult(NetWordResult result) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onNewMessage(TIMMessage timMessage) {
        loadConversations();
    }

    @Override
    public void onMessageShow(String messageId) {

    }

    @Override
    public void showError(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showUserInfo(UserDetailResponse response) {

        ARouter.getInstance().build("/chat/chat").withLong("toUserId", response.getUserVo().getUserId()).withString("toUserName", response.getUserVo().getNick()).withString("toUserImId", response.getUserVo().getImId()).navigation();
    }

    //冻结结果回调
    @Override
    public void getUserFreezeSucc(UserDetailResponse response) {
        LogUtil.log("freezeSucc:" + JsonUtil.toJson(response));

        if (response.isFreeze() && !AppCache.getUserDetail().isFreeze()) {
            new FreezeDlg(this, AppCache.getConfig().getConfigVo().getFreezeHint()).show();
        }

    }

    @Override
    public void getUserFreezeFailed(String message) {

    }
}
