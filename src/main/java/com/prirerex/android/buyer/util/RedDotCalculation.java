package com.prirerex.android.buyer.util;

import com.prirerex.android.buyer.ui.chat_new.manager.ConversationManagerKit;

/**
 * Keeps the total of unread chat messages that the IM conversation manager last reported, for the
 * red-dot counters of the message icons (CategoriesResultActivity, TradeShowExhibitorListActivity).
 */
public class RedDotCalculation {

    private static final RedDotCalculation INSTANCE = new RedDotCalculation();

    private volatile int mTotalCount = 0;

    private final ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = count -> mTotalCount = count;

    private RedDotCalculation() {
    }

    public static RedDotCalculation getInstance() {
        return INSTANCE;
    }

    /**
     * The last reported total. The watcher is (re)registered on every call, since the conversation
     * manager drops its watchers when the conversation is destroyed (logout).
     */
    public int getTotalCount() {
        ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
        return mTotalCount;
    }
}
