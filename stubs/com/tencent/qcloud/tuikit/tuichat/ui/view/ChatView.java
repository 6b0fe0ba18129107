// Stand-in for Tencent TUIKit: TUIChat's ChatView: the message list above the input bar. Text typed in
// the input is first handed to the app's check ("send_text_message_check"); the app answers on
// "send_text_message" with the message to send (see TUIBaseChatFragment).
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class ChatView extends LinearLayout {
    public static final String SEND_TEXT_MESSAGE_CHECK = "send_text_message_check";
    public static final String SEND_TEXT_MESSAGE = "send_text_message";
    public static final String SEND_MESSAGE_ACTION = "send_message_action";

    public InputView mInputView;
    private final MessageRecyclerView messageLayout;
    private ChatPresenter presenter;
    private ChatInfo chatInfo;

    /** Handed to the presenter; typing notices need the IM server, so none arrive here. */
    public ChatPresenter.TypingListener mTypingListener = () -> {
    };

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageLayout = new MessageRecyclerView(context);
        mInputView = new InputView(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mInputView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInputView.setSendTextHandler(text -> {
            TUIMessageBean bean = ChatMessageBuilder.buildTextMessage(text);
            if (bean != null) {
                LiveEventBus.get(SEND_TEXT_MESSAGE_CHECK).post(bean);
            }
        });
        messageLayout.setMenuActionListener(new MessageRecyclerView.MenuActionListener() {
            @Override
            public void onDeleteMessage(TUIMessageBean message) {
                if (presenter != null) {
                    presenter.deleteMessage(message);
                }
            }

            @Override
            public void onResendMessage(TUIMessageBean message) {
                sendMessage(message, true);
            }
        });
        messageLayout.getMessageAdapter().setResendListener(message -> sendMessage(message, true));
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        if (presenter != null) {
            presenter.setMessageListAdapter(messageLayout.getMessageAdapter());
        }
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        if (chatInfo.getDraftText() != null && !chatInfo.getDraftText().isEmpty()) {
            mInputView.appendText(chatInfo.getDraftText());
        }
        if (presenter != null) {
            presenter.loadMessage(new IUIKitCallback<java.util.List<TUIMessageBean>>() {
                @Override
                public void onSuccess(java.util.List<TUIMessageBean> data) {
                    messageLayout.scrollToEnd();
                }
            });
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return mInputView;
    }

    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter == null || message == null) {
            return;
        }
        LiveEventBus.get(SEND_MESSAGE_ACTION).post(message.getMsgType());
        presenter.sendMessage(message, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                messageLayout.scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                messageLayout.scrollToEnd();
                Toast.makeText(getContext(), ErrorMessageConverter.convertIMError(errCode, errMsg), Toast.LENGTH_SHORT).show();
            }
        });
        messageLayout.scrollToEnd();
    }
}
