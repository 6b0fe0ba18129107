// Stand-in for Tencent TUIKit: TUIConversation's IConversationListAdapter (what a conversation list
// adapter offers to its data provider and item holders).
package com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface IConversationListAdapter {
    void onDataSourceChanged(List<ConversationInfo> dataSource);

    void onItemInserted(int position);

    void onItemRemoved(int position);

    void onItemChanged(int position);

    void onItemRangeChanged(int positionStart, int itemCount);

    void onLoadingStateChanged(boolean isLoading);

    void onViewNeedRefresh();

    ConversationInfo getItem(int position);

    int getItemTopTextSize();

    int getItemBottomTextSize();

    int getItemDateTextSize();

    int getItemAvatarRadius();

    boolean hasItemUnreadDot();
}
