// Stand-in for Tencent TUIKit: TUIConversation's ConversationBaseHolder (one row of the conversation list).
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationListAdapter;

public abstract class ConversationBaseHolder extends RecyclerView.ViewHolder {
    protected View rootView;
    protected IConversationListAdapter mAdapter;

    public ConversationBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter instanceof IConversationListAdapter) {
            mAdapter = (IConversationListAdapter) adapter;
        }
    }

    public abstract void layoutViews(ConversationInfo conversation, int position);
}
