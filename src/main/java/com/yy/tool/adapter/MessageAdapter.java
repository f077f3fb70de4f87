package com.yy.tool.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldelio.chdr.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import common.base.lib.util.JsonUtil;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.common.glide.RoundedTransform;
import com.yy.base.utils.DateUtils;

import java.util.List;

/**
 * One row per conversation, built from its last message. That message must exist, and its first
 * element must be a custom element whose bytes are MyMessage JSON.
 */
public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    public Context context;
    public List<TIMConversation> conversations;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.conversations = data;
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TIMConversation timConversation) {
        TIMMessage lastMsg = timConversation.getLastMsg();
        TIMCustomElem timCustomElem = (TIMCustomElem) lastMsg.getElement(0);
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        String strData = new String(timCustomElem.getData());
        MyMessage myMessage = JsonUtil.fromJson(strData,MyMessage.class);
        bindUserInfo(holder, null, "");//复用的行先清空，下面取不到用户时不留上一个会话的内容
        // Time, content and the unread badge are reset as well, so an early return below leaves a
        // blank row.
        holder.setText(R.id.time, "").setText(R.id.content, "").setGone(R.id.new_msg_num, false);
        // For self-sent messages the other party is the recipient (toUser). Otherwise the sender
        // (chatUser) is shown, and toUser must still be present.
        if (timConversation.getLastMsg().isSelf()) {
            if(myMessage==null||myMessage.getToUser()==null)
                return;
            bindUserInfo(holder, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        } else {
            if(myMessage==null||myMessage.getChatUser()==null||myMessage.getToUser()==null)
                return;
            bindUserInfo(holder, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }

        holder.setGone(R.id.new_msg_num, timConversation.getUnreadMessageNum()==0?false:true);
        holder.setText(R.id.new_msg_num, String.valueOf(timConversation.getUnreadMessageNum()));
        // timestamp() is in seconds, and the long multiply gives milliseconds, e.g. 1600000000
        // becomes 1600000000000.
        holder.setText(R.id.time, DateUtils.formatTime(timConversation.getLastMsg().timestamp() * 1000L));
        // Types 0, 4 and 5 carry String content. Types 2 and 3 show the image and voice
        // placeholders. Type 6 holds an object that is re-read as TextTipChat. Unknown types ask
        // the user to upgrade.
        switch (myMessage.getContentType()) {
            case 0:
            case 4:
            case 5:
                holder.setText(R.id.content, (String) myMessage.getContent());
                break;
            case 3:
                holder.setText(R.id.content, "[语音]");
                break;
            case 2:
                holder.setText(R.id.content, "[图片]");
                break;
            case 6:
                holder.setText(R.id.content, JsonUtil.fromObject(myMessage.getContent(),TextTipChat.class).getContent());
                break;
            default:
                holder.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }


    /**
     * 头像填充
     *
     * @param holder
     * @param uri
     * @param name
     */
    public final void bindUserInfo(BaseViewHolder holder, String uri, String name) {
        // Corners are rounded with RoundedTransform and 10. A null uri still goes through Glide,
        // which clears the image left from the previous row.
        Glide.with(context).load(uri).skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new RoundedTransform(context, 10)))
                .into((ImageView) holder.getView(R.id.head_photo));
        holder.setText(R.id.nick, name);
    }
}
