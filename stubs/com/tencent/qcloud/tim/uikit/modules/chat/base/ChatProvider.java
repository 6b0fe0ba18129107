// Stand-in for Tencent TUIKit (tim.uikit generation): ChatProvider, the message list of a chat that
// keeps its adapter in step.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider implements IChatProvider {
    public interface TypingListener {
        void onTyping();
    }

    private final List<MessageInfo> dataSource = new ArrayList<>();
    private MessageListAdapter adapter;
    private TypingListener typingListener;

    @Override
    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public TypingListener getTypingListener() {
        return typingListener;
    }

    /** Older messages go in front, newer ones at the end. */
    public void addMessageList(List<MessageInfo> messages, boolean front) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        if (front) {
            dataSource.addAll(0, messages);
        } else {
            dataSource.addAll(messages);
        }
        refresh();
    }

    public void addMessageInfo(MessageInfo messageInfo) {
        if (messageInfo != null && !dataSource.contains(messageInfo)) {
            dataSource.add(messageInfo);
            refresh();
        }
    }

    public void updateMessageInfo(MessageInfo messageInfo) {
        if (dataSource.contains(messageInfo)) {
            refresh();
        }
    }

    public void deleteMessageInfo(MessageInfo messageInfo) {
        if (dataSource.remove(messageInfo)) {
            refresh();
        }
    }

    public void clear() {
        dataSource.clear();
        refresh();
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
