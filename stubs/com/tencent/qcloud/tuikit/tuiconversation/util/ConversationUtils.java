// Stand-in for Tencent TUIKit: TUIConversation's ConversationUtils (IM conversations to list rows).
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.DraftInfo;

import java.util.ArrayList;
import java.util.List;

public final class ConversationUtils {
    private ConversationUtils() {
    }

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversationList == null) {
            return list;
        }
        for (V2TIMConversation conversation : conversationList) {
            ConversationInfo info = convertV2TIMConversation(conversation);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        if (conversation == null) {
            return null;
        }
        ConversationInfo info = new ConversationInfo();
        info.setType(ConversationInfo.TYPE_COMMON);
        info.setConversationId(conversation.getConversationID());
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        info.setLastMessage(conversation.getLastMessage());
        if (conversation.getLastMessage() != null) {
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
        }
        if (conversation.getDraftText() != null && !conversation.getDraftText().isEmpty()) {
            DraftInfo draft = new DraftInfo();
            draft.setDraftText(conversation.getDraftText());
            draft.setDraftTime(conversation.getDraftTimestamp());
            info.setDraft(draft);
            if (info.getLastMessageTime() < draft.getDraftTime()) {
                info.setLastMessageTime(draft.getDraftTime());
            }
        }
        return info;
    }

    /** Conversations the list leaves out: those without a partner id. */
    public static boolean isIgnored(ConversationInfo info) {
        return info == null || info.getId() == null || info.getId().isEmpty();
    }
}
