// Stand-in for Tencent IM SDK: V2TIMConversationManager over the in-memory conversation store.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !LocalIMStore.conversationListeners.contains(listener)) {
            LocalIMStore.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        LocalIMStore.conversationListeners.remove(listener);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        page(0, nextSeq, count, callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<V2TIMConversationResult> callback) {
        page(filter.getConversationType(), filter.getNextSeq(), filter.getCount(), callback);
    }

    private void page(int type, long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!LocalIMStore.isLoggedIn()) {
            LocalIMStore.fail(callback, LocalIMStore.ERR_NOT_LOGGED_IN, LocalIMStore.DESC_NOT_LOGGED_IN);
            return;
        }
        List<V2TIMConversation> all = LocalIMStore.listConversations(type);
        int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
        int to = (int) Math.min(all.size(), (long) from + Math.max(0, count));
        List<V2TIMConversation> page = new ArrayList<>(all.subList(from, to));
        LocalIMStore.ok(callback, new V2TIMConversationResult(page, to, to >= all.size()));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (!LocalIMStore.isLoggedIn()) {
            LocalIMStore.fail(callback, LocalIMStore.ERR_NOT_LOGGED_IN, LocalIMStore.DESC_NOT_LOGGED_IN);
            return;
        }
        LocalIMStore.ok(callback, LocalIMStore.totalUnread());
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (!LocalIMStore.isLoggedIn()) {
            LocalIMStore.fail(callback, LocalIMStore.ERR_NOT_LOGGED_IN, LocalIMStore.DESC_NOT_LOGGED_IN);
            return;
        }
        LocalIMStore.deleteConversation(conversationID);
        LocalIMStore.ok(callback);
    }
}
