// Stand-in for Tencent TUIKit: TUIChat's ChatPresenter. It reads the chat's messages from the IM SDK,
// sends new ones through it and keeps the message list view in step.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.Collections;
import java.util.List;

public abstract class ChatPresenter {
    private static final String TAG = "ChatPresenter";
    protected static final int MESSAGE_PAGE_COUNT = 20;

    public interface TypingListener {
        void onTyping();
    }

    protected ChatInfo chatInfo;
    protected MessageAdapter messageListAdapter;
    protected TypingListener typingListener;
    private V2TIMAdvancedMsgListener msgListener;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public void setMessageListAdapter(MessageAdapter adapter) {
        this.messageListAdapter = adapter;
    }

    /** Listens for new messages of this chat. */
    public void initListener() {
        if (msgListener != null) {
            return;
        }
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg == null || chatInfo == null || !android.text.TextUtils.equals(msg.getUserID(), chatInfo.getId())) {
                    return;
                }
                TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
                if (bean != null && messageListAdapter != null) {
                    messageListAdapter.addMessage(bean);
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void destroyPresenter() {
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            msgListener = null;
        }
    }

    /** Loads the newest messages of the chat and marks them read. */
    public void loadMessage(IUIKitCallback<List<TUIMessageBean>> callback) {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), MESSAGE_PAGE_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        List<TUIMessageBean> beans = ChatMessageParser.parseMessageList(v2TIMMessages);
                        Collections.reverse(beans);
                        if (messageListAdapter != null) {
                            messageListAdapter.setDataSource(beans);
                        }
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
                        if (callback != null) {
                            callback.onSuccess(beans);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "loadMessage failed, code = " + code + ", desc = " + desc);
                        if (callback != null) {
                            callback.onError(TAG, code, desc);
                        }
                    }
                });
    }

    /** Shows the message in the list and sends it to the chat's user; retry sends a failed one again. */
    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callBack) {
        if (message == null || message.getV2TIMMessage() == null || chatInfo == null) {
            if (callBack != null) {
                callBack.onError(TAG, -1, "message or chat is missing");
            }
            return;
        }
        if (messageListAdapter != null) {
            if (retry) {
                messageListAdapter.updateMessage(message);
            } else {
                messageListAdapter.addMessage(message);
            }
        }
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatInfo.getId(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (messageListAdapter != null) {
                            messageListAdapter.updateMessage(message);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "sendMessage failed, code = " + code + ", desc = " + desc);
                        if (messageListAdapter != null) {
                            messageListAdapter.updateMessage(message);
                        }
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                    }
                });
    }

    public void deleteMessage(TUIMessageBean message) {
        if (message == null || message.getV2TIMMessage() == null) {
            return;
        }
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message.getV2TIMMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (messageListAdapter != null) {
                    messageListAdapter.removeMessage(message);
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.e(TAG, "deleteMessage failed, code = " + code + ", desc = " + desc);
            }
        });
    }
}
