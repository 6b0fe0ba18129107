// Stand-in for Tencent TUIKit: TUIConversation's IConversationProvider (the data behind a conversation list).
package com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface IConversationProvider {
    List<ConversationInfo> getDataSource();

    void attachAdapter(IConversationListAdapter adapter);
}
