package com.prirerex.android.buyer.ui.chat_new.provider;

import com.prirerex.android.buyer.ui.chat_new.adapter.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the conversation list that ConversationManagerKit fills and tells the attached list
 * adapter about every change.
 */
public class ConversationProvider implements IConversationProvider {

    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private ConversationListAdapter mAdapter;

    public List<ConversationInfo> getDataSource() {
        return mDataSource;
    }

    /**
     * Replaces the list with a freshly loaded one.
     */
    public void setDataSource(List<ConversationInfo> dataSource) {
        mDataSource.clear();
        if (dataSource != null) {
            mDataSource.addAll(dataSource);
        }
        updateAdapter();
    }

    @Override
    public void attachAdapter(IConversationListAdapter adapter) {
        mAdapter = adapter instanceof ConversationListAdapter ? (ConversationListAdapter) adapter : null;
        if (mAdapter != null) {
            mAdapter.onDataSourceChanged(mDataSource);
        }
    }

    /**
     * Hands the list to the adapter again and redraws it all.
     */
    public void updateAdapter() {
        if (mAdapter != null) {
            mAdapter.onDataSourceChanged(mDataSource);
            mAdapter.notifyDataSetChanged();
            mAdapter.newMessageNotice();
        }
    }

    public void onDataSourceChanged() {
        if (mAdapter != null) {
            mAdapter.onDataSourceChanged(mDataSource);
            mAdapter.newMessageNotice();
        }
    }

    public void onItemInserted(int index) {
        if (mAdapter != null) {
            mAdapter.onItemInserted(index);
        }
    }

    public void onItemChanged(int index) {
        if (mAdapter != null) {
            mAdapter.onItemChanged(index);
        }
    }

    public void deleteConversation(ConversationInfo conversation) {
        int index = mDataSource.indexOf(conversation);
        if (index < 0) {
            return;
        }
        mDataSource.remove(index);
        if (mAdapter != null) {
            mAdapter.onItemRemoved(index);
            mAdapter.newMessageNotice();
        }
    }

    public void clear() {
        mDataSource.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mAdapter.newMessageNotice();
        }
    }
}
