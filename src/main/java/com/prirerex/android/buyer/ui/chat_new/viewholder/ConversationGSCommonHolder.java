package com.prirerex.android.buyer.ui.chat_new.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ItemMessageConversationBinding;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationBaseHolder;

import java.util.Date;

/**
 * One row of the chat list (item_message_conversation): avatar or initial, online dot, name,
 * company, last message or draft, time and unread count.
 */
public class ConversationGSCommonHolder extends ConversationBaseHolder {

    private final ItemMessageConversationBinding mBinding;

    public ConversationGSCommonHolder(View itemView) {
        super(itemView);
        mBinding = ItemMessageConversationBinding.bind(itemView);
    }

    @Override
    public void layoutViews(ConversationInfo conversation, int position) {
        if (conversation == null) {
            return;
        }
        String name = conversation.getNickName();
        if (TextUtils.isEmpty(name)) {
            name = conversation.getId();
        }
        mBinding.messageTvName.setText(name);
        mBinding.messageTvDesc.setText(conversation.getCompanyName());
        mBinding.messageTvDesc.setVisibility(TextUtils.isEmpty(conversation.getCompanyName()) ? View.GONE : View.VISIBLE);

        // Avatar, or the first letter of the name when there is none
        String avatarUrl = conversation.getAvatarUrl();
        if (TextUtils.isEmpty(avatarUrl)) {
            mBinding.ivHeader.setVisibility(View.GONE);
            mBinding.messageTvHead.setVisibility(View.VISIBLE);
            mBinding.messageTvHead.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase());
        } else {
            mBinding.messageTvHead.setVisibility(View.GONE);
            mBinding.ivHeader.setVisibility(View.VISIBLE);
            ImageLoader.get().display(mBinding.ivHeader, avatarUrl, R.mipmap.icon_avatar, R.mipmap.icon_avatar);
        }
        mBinding.messageVStatus.setVisibility(conversation.getStatusType() == 1 ? View.VISIBLE : View.GONE);

        // Last message, or the unsent draft
        V2TIMMessage lastMessage = conversation.getLastMessage();
        String content = "";
        if (conversation.getDraft() != null && !TextUtils.isEmpty(conversation.getDraft().getDraftText())) {
            content = conversation.getDraft().getDraftText();
        } else if (lastMessage != null) {
            TUIMessageBean messageBean = ChatMessageParser.parseMessage(lastMessage);
            if (messageBean != null && messageBean.getExtra() != null) {
                content = messageBean.getExtra();
            }
        }
        mBinding.messageTvContent.setText(content);
        mBinding.messageIvSending.setVisibility(lastMessage != null
                && lastMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);

        long time = conversation.getLastMessageTime();
        mBinding.messageTvTime.setText(time > 0 ? DateTimeUtil.getTimeFormatTextNew(new Date(time * 1000)) : "");

        int unread = conversation.getUnRead();
        if (unread > 0) {
            mBinding.messageTvCount.setVisibility(View.VISIBLE);
            mBinding.messageTvCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            mBinding.messageTvCount.setVisibility(View.GONE);
        }
    }
}
