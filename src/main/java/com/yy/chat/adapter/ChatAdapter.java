/*
 * Shows one chat conversation in a RecyclerView, with one row for each TIMMessage. Each message's
 * first element must be a custom element whose bytes hold MyMessage JSON. getItemViewType decodes
 * that JSON to pick a row type from the content type and from isSelf. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder decodes the JSON again and hands the views to the bind
 * helper for text, image, voice or tip rows. Those helpers share bindTime, which hides a row's
 * time unless it is the first row or more than five minutes after the previous one. Head and voice
 * taps go to listeners that the owner registers with the two setters.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import common.base.lib.util.JsonUtil;
import app.ui.DensityUtil;
import common.base.lib.util.StringUtil;
import app.ui.JumpTagParser;
import com.yy.common.glide.RoundedTransform;
import com.yy.base.utils.DateUtils;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.seldelio.chdr.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;

import java.util.List;

/**
 * @explain 聊天对话Adapter
 */

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    /**
     * Used for Glide requests, resources and size conversion in the bind helpers.
     */
    public Context context;
    /**
     * The caller's own list is stored without copying, so changes made elsewhere must be followed
     * by a notify call on this adapter.
     */
    public List<TIMMessage> messages; // 显示在列表中的消息
    /**
     * Five minutes in milliseconds (300000); message timestamps are in seconds and are scaled
     * before this comparison.
     */
    public long timeThreshold = 5 * 60 * 1000;// 间隔超过5分钟后，显示时间
    /**
     * Read when a head is tapped, so it must be registered before any avatar can be clicked.
     */
    public HeadClickListener headListener;
    public VoiceClickListener voiceListener;

    public ChatAdapter(Context context, List<TIMMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int id;
        switch (viewType) {
            case 0:
                id = R.layout.rcv_chat_my_text;
                break;
            case 1:
                id = R.layout.rcv_chat_my_img;
                break;
            case 2:
                id = R.layout.rcv_chat_my_voice;
                break;
            case 3:
                id = R.layout.rcv_chat_to_text;
                break;
            case 4:
                id = R.layout.rcv_chat_to_img;
                break;
            case 5:
                id = R.layout.rcv_chat_to_voice;
                break;
            case 6:
                id = R.layout.rcv_chat_text_tip;
                break;
            case 7:
                id = R.layout.rcv_chat_my_text_tip;
                break;
            case 8:
                id = R.layout.rcv_chat_to_text_tip;
                break;
            default:
                id = R.layout.rcv_chat_no_type;
                break;
        }

        // Every layout is wrapped in the same holder class, which searches for all known ids.
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(id, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, final int position) {
        // The cast fails if a message's first element is not a custom element; getItemViewType
        // relies on the same format.
        TIMCustomElem timCustomElem = (TIMCustomElem) messages.get(position).getElement(0);
        MyMessage coreMessage = JsonUtil.toBean(new String(timCustomElem.getData()), MyMessage.class);
        long currentTime = messages.get(position).timestamp();
        // 第一条消息一定显示， 否则，要判断显示的间隔
        long diff;
        // The first row has no predecessor, so its difference is its own timestamp; the position
        // == 0 test below shows its time regardless.
        if (position == 0) {
            diff = currentTime;
        } else {
            diff = currentTime - messages.get(position - 1).timestamp();
        }

        // Timestamps are seconds, so diff times 1000 is milliseconds: rows 301 s apart give 301000
        // > 300000 and show the time, while exactly 300 s apart gives 300000 and hides it.
        boolean isShowTime = (position == 0) || ((diff * 1000) > timeThreshold);

        // The holder's type equals what getItemViewType returned for this position, so only that
        // layout's fields are non-null here.
        switch (holder.getItemViewType()) {
            case 0:
                final MyMessage myMessage = coreMessage;
                bindTextMessage(holder.chatMyText, holder.chatMyTextTime, holder.chatMyTextHead,
                        isShowTime, myMessage.getChatUser().getFace(), (String) myMessage.getContent(), messages.get(position).timestamp());
                break;
            case 1:
                final MyMessage myImage = coreMessage;
                bindImageMessage(holder.chatMyImg, holder.chatMyImageTime, holder.chatMyImageHead,
                        isShowTime, myImage.getChatUser().getFace(), myImage.getContent(), messages.get(position).timestamp());
                break;
            case 2:
                final MyMessage myVoice = coreMessage;
                bindVoiceMessage(holder.chatMyVoiceLl, holder.chatMyVoiceAnimIcon, holder.chatMyVoiceDuration, holder.chatMyVoiceTime, holder.chatMyVoiceHead,
                        isShowTime, myVoice.getChatUser().getFace(), myVoice.getContent(), messages.get(position).timestamp(), position, true);
                break;
            case 3:
                final MyMessage toText = coreMessage;
                // Content type 4 is always mapped to type 3 (incoming text), even for one's own
                // messages, and it is drawn with a system icon instead of a user avatar.
                if (toText.getContentType() == 4) {
                    bindTextMessage(holder.chatToText, holder.chatToTextTime, holder.chatToTextHead,
                            isShowTime, "", (String) toText.getContent(), messages.get(position).timestamp());
                    holder.chatToTextHead.setImageResource(R.mipmap.icon_sys);
                    // A recycled holder may still carry a head listener from an ordinary incoming
                    // text row, so it is cleared explicitly.
                    holder.chatToTextHead.setOnClickListener(null);
                } else {
                    bindTextMessage(holder.chatToText, holder.chatToTextTime, holder.chatToTextHead,
                            isShowTime, toText.getChatUser().getFace(), (String) toText.getContent(), messages.get(position).timestamp());
                    holder.chatToTextHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is the one captured at bind time.
                            headListener.onHeadClick(toText.getChatUser().getUserId(), position);
                        }
                    });
                }

                break;
            case 4:
                final MyMessage toImg = coreMessage;
                bindImageMessage(holder.chatToImg, holder.chatToImgTime, holder.chatToImgHead,
                        isShowTime, toImg.getChatUser().getFace(), toImg.getContent(), messages.get(position).timestamp());
                holder.chatToImgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headListener.onHeadClick(toImg.getChatUser().getUserId(), position);
                    }
                });
                break;
            case 5:
                bindVoiceMessage(holder.chatToVoiceLl, holder.chatToVoiceAnimIcon, holder.chatToVoiceDuration, holder.chatToVoiceTime, holder.chatToVoiceHead,
                        isShowTime, coreMessage.getChatUser().getFace(), coreMessage.getContent(), messages.get(position).timestamp(), position, false);
                holder.chatToVoiceHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headListener.onHeadClick(coreMessage.getChatUser().getUserId(), position);
                    }
                });
                break;
            case 6:
                // Plain tip rows show only the content string, with no avatar or time.
                holder.chatTextTip.setText((String) coreMessage.getContent());
                break;
            case 7:
                bindTextTipMessage(holder.chatMyTextTipText, holder.chatMyTextTipTip, holder.chatMyTextTipTime, holder.chatMyTextTipHead,
                        isShowTime, coreMessage.getChatUser().getFace(), coreMessage.getContent(), messages.get(position).timestamp());
                break;
            case 8:
                bindTextTipMessage(holder.chatToTextTipText, holder.chatToTextTipTip, holder.chatToTextTipTime, holder.chatToTextTipHead,
                        isShowTime, coreMessage.getChatUser().getFace(), coreMessage.getContent(), messages.get(position).timestamp());
                holder.chatToTextTipHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headListener.onHeadClick(coreMessage.getChatUser().getUserId(), position);
                    }
                });
                break;
            default:
                // Unknown content types still show the sender's avatar and time, but the body is
                // replaced with an upgrade prompt.
                Glide.with(context).load(coreMessage.getChatUser().getFace()).circleCrop().into(holder.chatToNoTypeHead);
                bindTime(holder.chatToNoTypeTime, isShowTime, messages.get(position).timestamp());
                holder.chatToNoTypeText.setText("请升级新版本查看");
                break;
        }
    }

    /**
     * Appends to the shared list and notifies only the new last row, so existing rows are not
     * rebound.
     */
    public void addMessage(TIMMessage message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    public List<TIMMessage> getMessages() {
        return messages;
    }

    /**
     * Width grows linearly from the 63-dp base at 0 s to 58% of the screen width at 60 s. For
     * example, with a base of 189 px and a 1080 px screen, 30 s gives (626.4 - 189) * 0.5 + 189 =
     * 407.7. Only the lower bound is enforced by the max call.
     */
    public final float getVoiceWidth(int duration) {// 最小宽度63dp   最大宽度是总宽度的x%   x轴60秒
        float max_duration = (DensityUtil.getScreenWidth(context) * 0.58f - DensityUtil.dp2px(context, 63));
        max_duration = max_duration * (duration / 60f) + DensityUtil.dp2px(context, 63);
        return Math.max(max_duration, DensityUtil.dp2px(context, 63));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        TIMCustomElem ce = (TIMCustomElem) messages.get(position).getElement(0);
        int func = JsonUtil.toBean(new String(ce.getData()), MyMessage.class).getContentType();
        switch (func) {
            case 0:
                // Content types 0, 2, 3 and 6 split into own and other rows by isSelf: 0→0/3,
                // 2→1/4, 3→2/5 and 6→7/8.
                type = messages.get(position).isSelf() ? 0 : 3;
                break;
            case 2:
                type = messages.get(position).isSelf() ? 1 : 4;
                break;
            case 3:
                type = messages.get(position).isSelf() ? 2 : 5;
                break;
            case 4:
                // Content type 4 ignores isSelf and always uses the incoming text row.
                type = 3;
                break;
            case 5:
                type = 6;
                break;
            case 6:
                type = messages.get(position).isSelf() ? 7 : 8;
                break;
            default:
                // Any content type not listed, including 1, maps to -1 and the upgrade-prompt
                // layout.
                type = -1;
                break;
        }
        return type;
    }

    /**
     * A single holder class serves every layout; findViewById returns null for ids that are not in
     * the inflated layout, so only the fields of the current row type are usable.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        // 我的消息
        public ImageView chatMyTextHead, chatMyImageHead, chatMyVoiceHead, chatMyTextTipHead;// 头像
        public TextView chatMyTextTime, chatMyImageTime, chatMyVoiceTime, chatMyTextTipTime;// 时间
        public TextView chatMyText;// 文字消息
        public TextView chatMyTextTipText, chatMyTextTipTip;// 文字卡片消息
        public ImageView chatMyImg;// 图片消息
        public ImageView chatMyVoiceAnimIcon;// 声音消息的声音动画
        public TextView chatMyVoiceDuration;// 声音消息长度显示
        public RelativeLayout chatMyVoiceLl;// 声音消息点击的控件

        // 对方消息
        public ImageView chatToTextHead, chatToImgHead, chatToVoiceHead, chatToTextTipHead;// 头像
        public TextView chatToTextTime, chatToImgTime, chatToVoiceTime, chatToTextTipTime;// 时间
        public TextView chatToText;// 文字消息
        public TextView chatToTextTipText, chatToTextTipTip;// 文字卡片消息
        public ImageView chatToImg;// 图片
        public ImageView chatToVoiceAnimIcon;// 声音消息的声音动画
        public TextView chatToVoiceDuration;// 声音消息长度显示
        public LinearLayout chatToVoiceLl;// 声音消息点击的控件

        // 提示消息
        public TextView chatTextTip;

        // 升级显示消息
        public ImageView chatToNoTypeHead;
        public TextView chatToNoTypeTime;
        public TextView chatToNoTypeText;

        public ChatViewHolder(View itemView) {
            super(itemView);
            chatMyTextHead = itemView.findViewById(R.id.chat_my_text_head);
            chatMyImageHead = itemView.findViewById(R.id.chat_my_image_head);
            chatMyVoiceHead = itemView.findViewById(R.id.chat_my_voice_head);
            chatMyTextTipHead = itemView.findViewById(R.id.chat_my_text_tip_head);

            chatMyTextTime = itemView.findViewById(R.id.chat_my_text_time);
            chatMyImageTime = itemView.findViewById(R.id.chat_my_image_time);
            chatMyVoiceTime = itemView.findViewById(R.id.chat_my_voice_time);
            chatMyTextTipTime = itemView.findViewById(R.id.chat_my_text_tip_time);

            chatMyText = itemView.findViewById(R.id.chat_my_text);
            chatMyTextTipText = itemView.findViewById(R.id.chat_my_text_tip_text);
            chatMyTextTipTip = itemView.findViewById(R.id.chat_my_text_tip_tip);
            chatMyImg = itemView.findViewById(R.id.chat_my_img);
            chatMyVoiceAnimIcon = itemView.findViewById(R.id.chat_my_voice_anim_icon);
            chatMyVoiceDuration = itemView.findViewById(R.id.chat_my_voice_duration);
            chatMyVoiceLl = itemView.findViewById(R.id.chat_my_voice_ll);

            chatToTextHead = itemView.findViewById(R.id.chat_to_text_head);
            chatToImgHead = itemView.findViewById(R.id.chat_to_img_head);
            chatToVoiceHead = itemView.findViewById(R.id.chat_to_voice_head);
            chatToTextTipHead = itemView.findViewById(R.id.chat_to_text_tip_head);

            chatToTextTime = itemView.findViewById(R.id.chat_to_text_time);
            chatToImgTime = itemView.findViewById(R.id.chat_to_img_time);
            chatToVoiceTime = itemView.findViewById(R.id.chat_to_voice_time);
            chatToTextTipTime = itemView.findViewById(R.id.chat_to_text_tip_time);

            chatToText = itemView.findViewById(R.id.chat_to_text);
            chatToTextTipText = itemView.findViewById(R.id.chat_to_text_tip_text);
            chatToTextTipTip = itemView.findViewById(R.id.chat_to_text_tip_tip);
            chatToImg = itemView.findViewById(R.id.chat_to_img);
            chatToVoiceAnimIcon = itemView.findViewById(R.id.chat_to_voice_anim_icon);
            chatToVoiceDuration = itemView.findViewById(R.id.chat_to_voice_duration);
            chatToVoiceLl = itemView.findViewById(R.id.chat_to_voice_ll);

            chatTextTip = itemView.findViewById(R.id.chat_text_tip);

            chatToNoTypeHead = itemView.findViewById(R.id.chat_to_no_type_head);
            chatToNoTypeTime = itemView.findViewById(R.id.chat_to_no_type_time);
            chatToNoTypeText = itemView.findViewById(R.id.chat_to_no_type_text);
        }
    }

    public final void bindImageMessage(ImageView imageView, TextView time, ImageView userHead,
                                  boolean isShowTIme, String face, Object content, long imgTime) {
        // The content object is converted into ImageChat to read its URL and original dimensions.
        final ImageChat chatGo = JsonUtil.convertTo(content, ImageChat.class);
        Glide.with(context).load(face).circleCrop().into(userHead);
        bindTime(time, isShowTIme, imgTime);
        // The layout params object is changed in place, so the target size is set before Glide
        // loads the image into the view.
        adjustImageSize(chatGo, (RelativeLayout.LayoutParams) imageView.getLayoutParams());// 调整图片大小
        Glide.with(context).load(chatGo.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedTransform(context, 10)))
                .into(imageView);
    }

    public final void bindTextMessage(TextView chatToText, TextView chatToTextTime, ImageView chatToTextHead,
                                 boolean isShowTime, String face, String content, long msgTime) {
        // The parsed text may contain spans, and the movement method set next makes them respond
        // to taps.
        chatToText.setText(
                JumpTagParser.parseText(context, content));
        chatToText.setMovementMethod(LinkMovementMethod.getInstance());
        bindTime(chatToTextTime, isShowTime, msgTime);
        // An empty face leaves the current head image alone, which is what lets the system-message
        // case keep its own icon.
        if (StringUtil.isNotEmpty(face)) {
            Glide.with(context).load(face).circleCrop().into(chatToTextHead);
        }
    }

    public final void bindTextTipMessage(TextView chatToTextTipText, TextView chatToTextTipTip, TextView chatToTextTipTime,
                                    ImageView chatToTextTipHead, boolean isShowTime, String head, Object content, long msgTime) {
        // The content is converted into TextTipChat, which carries separate main text and tip
        // text.
        TextTipChat chatTextTip = JsonUtil.convertTo(content, TextTipChat.class);

        Glide.with(context).load(head).circleCrop().into(chatToTextTipHead);
        chatToTextTipText.setText(chatTextTip.getContent());
        chatToTextTipTip.setText(chatTextTip.getTips());
        bindTime(chatToTextTipTime, isShowTime, msgTime);
    }

    public final void bindTime(TextView view, boolean isShowTIme, long msgTime) {
        // Hidden times use GONE, so the row takes no space for them, and the text is cleared as
        // well.
        view.setVisibility(isShowTIme ? View.VISIBLE : View.GONE);
        // Timestamps are in seconds, so they are multiplied by 1000 before formatting.
        view.setText(isShowTIme ? DateUtils.formatTime(msgTime * 1000) : ("" + ""));
    }

    /**
     * Fits the image into a 150-dp box while keeping its aspect ratio. For example, with a base of
     * 450 px, a 400×200 image gets width 450 and height 450*200/400 = 225.
     */
    public final void adjustImageSize(ImageChat chatGo, RelativeLayout.LayoutParams margin) {
        // A zero width or height would make the ratio meaningless, so a square box is used.
        if (chatGo.getWidth() == 0 || chatGo.getHeight() == 0) {//无值的按照默认处理
            margin.width = DensityUtil.dp2px(context, 150);
            margin.height = DensityUtil.dp2px(context, 150);
        } else {
            // Equal sides count as landscape, so a square image gets the full base in both
            // directions.
            if (chatGo.getWidth() >= chatGo.getHeight()) {// 横屏
                margin.width = DensityUtil.dp2px(context, 150);
                margin.height = (int) ((float) (DensityUtil.dp2px(context, 150) * chatGo.getHeight()) / chatGo.getWidth());
            } else {
                margin.height = DensityUtil.dp2px(context, 150);
                margin.width = (int) ((float) (DensityUtil.dp2px(context, 150) * chatGo.getWidth()) / chatGo.getHeight());
            }
        }
    }

    public final void bindVoiceMessage(View chatVoiceLl, ImageView animImg, TextView voiceDuration, TextView chatVoiceTime, ImageView voiceHead,
                                  boolean isShowTime, String headUrl, Object content, long msgTime, int position, boolean isMy) {
        final VoiceChat voiceChat = JsonUtil.convertTo(content, VoiceChat.class);
        RelativeLayout.LayoutParams margin = (RelativeLayout.LayoutParams) chatVoiceLl.getLayoutParams();
        // The duration is truncated to whole seconds before the width is computed.
        margin.width = (int) getVoiceWidth((int) voiceChat.getDuration());
        // The params are set back so the view lays out again at the new width.
        chatVoiceLl.setLayoutParams(margin);
        // Own and incoming rows use different animation drawables; the listener receives this view
        // so it can drive the animation.
        animImg.setBackgroundResource(isMy ? R.drawable.anim_chat_my_voice : R.drawable.anim_chat_to_voice);
        Glide.with(context).load(headUrl).circleCrop().into(voiceHead);
        bindTime(chatVoiceTime, isShowTime, msgTime);
        voiceDuration.setText(context.getResources().getString(R.string.time_duration_minute, voiceChat.getDuration()));
        chatVoiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap passes the voice URL, the clicked view, the animation image and the
                // bound position; voiceListener must be registered before any tap.
                voiceListener.onVoiceClick(voiceChat.getUrl(), v, animImg, position);
            }
        });
    }

    /**
     * Replaces any earlier listener; it takes effect on the next tap, because click handlers read
     * the field at click time.
     */
    public void setOnChildToHeadViewClickListener(HeadClickListener onHeadClickListener) {
        this.headListener = onHeadClickListener;
    }

    public void setOnChildVoiceViewClickListener(VoiceClickListener onVoiceClickListener) {
        this.voiceListener = onVoiceClickListener;
    }

    public interface HeadClickListener {
        void onHeadClick(long id, int position);
    }

    public interface VoiceClickListener {
        void onVoiceClick(String voiceUrl, View v, ImageView animImg, int position);
    }
}
