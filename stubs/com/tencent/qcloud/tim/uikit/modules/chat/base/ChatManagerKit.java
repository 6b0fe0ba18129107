// Stand-in for Tencent TUIKit (tim.uikit generation): ChatManagerKit, the message operations of the
// older chat layout over the IM SDK stand-in (messages kept in memory; a signed-in user's sends are
// kept as sent, as the IM server is not reachable).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;

import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.translation.TranslationUtil;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatManagerKit {
    private static final String TAG = "ChatManagerKit";
    private static final int MSG_PAGE_COUNT = 20;

    public interface OnTranslationFinishListener {
        void onFinish();
    }

    private ChatInfo currentChatInfo;
    private ChatProvider chatProvider;

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        this.currentChatInfo = chatInfo;
        this.chatProvider = new ChatProvider();
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    public ChatProvider getChatProvider() {
        return chatProvider;
    }

    /** Loads the page of messages before lastMessage (the newest page when null). */
    public void loadChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        if (currentChatInfo == null) {
            if (callBack != null) {
                callBack.onError(TAG, -1, "no chat");
            }
            return;
        }
        if (lastMessage == null || chatProvider == null) {
            chatProvider = new ChatProvider();
        }
        V2TIMMessage anchor = lastMessage == null ? null : lastMessage.getTimMessage();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(currentChatInfo.getId(), MSG_PAGE_COUNT, anchor,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        List<MessageInfo> list = new ArrayList<>();
                        for (V2TIMMessage message : v2TIMMessages) {
                            MessageInfo info = MessageInfoUtil.fromV2TIMMessage(message);
                            if (info != null) {
                                list.add(info);
                            }
                        }
                        Collections.reverse(list);
                        chatProvider.addMessageList(list, true);
                        if (callBack != null) {
                            callBack.onSuccess(chatProvider);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                    }
                });
    }

    /** All messages are local here, so this reads the same store. */
    public void loadLocalChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        loadChatMessages(lastMessage, callBack);
    }

    public void sendMessage(MessageInfo messageInfo, boolean retry, IUIKitCallBack callBack) {
        if (currentChatInfo == null || messageInfo == null || messageInfo.getTimMessage() == null) {
            if (callBack != null) {
                callBack.onError(TAG, -1, "message or chat is missing");
            }
            return;
        }
        messageInfo.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (chatProvider != null) {
            if (retry) {
                chatProvider.updateMessageInfo(messageInfo);
            } else {
                chatProvider.addMessageInfo(messageInfo);
            }
        }
        V2TIMManager.getMessageManager().sendMessage(messageInfo.getTimMessage(), currentChatInfo.getId(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        messageInfo.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        if (chatProvider != null) {
                            chatProvider.updateMessageInfo(messageInfo);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(messageInfo);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        messageInfo.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        if (chatProvider != null) {
                            chatProvider.updateMessageInfo(messageInfo);
                        }
                        if (callBack != null) {
                            callBack.onError(TAG, code, desc);
                        }
                    }
                });
    }

    public void deleteMessage(int position, MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        if (messageInfo.getTimMessage() == null) {
            if (chatProvider != null) {
                chatProvider.deleteMessageInfo(messageInfo);
            }
            return;
        }
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(messageInfo.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (chatProvider != null) {
                    chatProvider.deleteMessageInfo(messageInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    public void revokeMessage(int position, MessageInfo messageInfo) {
        if (messageInfo == null || messageInfo.getTimMessage() == null) {
            return;
        }
        V2TIMManager.getMessageManager().revokeMessage(messageInfo.getTimMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (chatProvider != null) {
                    chatProvider.deleteMessageInfo(messageInfo);
                }
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
            }
        });
    }

    /** Translates a text message into the language set for incoming messages and shows it under the text. */
    public void onTranslation(Context context, MessageInfo messageInfo, OnTranslationFinishListener listener) {
        if (messageInfo == null || !(messageInfo.getElement() instanceof TIMTextElem)) {
            return;
        }
        String text = ((TIMTextElem) messageInfo.getElement()).getText();
        TranslationUtil.onInTranslation(context, text, TranslationUtil.FROM_TYPE_LONG_CLICK, result -> {
            messageInfo.setTranslation(result);
            if (chatProvider != null) {
                chatProvider.updateMessageInfo(messageInfo);
            }
            if (listener != null) {
                listener.onFinish();
            }
        });
    }

    /** Shows a message in the chat without sending it. */
    public void saveMessage(MessageInfo messageInfo) {
        if (chatProvider != null && messageInfo != null) {
            chatProvider.addMessageInfo(messageInfo);
        }
    }

    /** Shows a product card in the chat without sending it (the user may send it from there). */
    public void savePPCardMessage(MessageInfo messageInfo) {
        if (chatProvider != null && messageInfo != null) {
            messageInfo.setStatus(MessageInfo.MSG_STATUS_LOCAL_ONLY);
            messageInfo.setSendPPCard(false);
            chatProvider.addMessageInfo(messageInfo);
        }
    }

    public void destroyChat() {
        currentChatInfo = null;
        chatProvider = null;
    }
}
