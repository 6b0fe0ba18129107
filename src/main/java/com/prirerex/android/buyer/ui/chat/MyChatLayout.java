package com.prirerex.android.buyer.ui.chat;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

/**
 * The one-to-one chat layout: {@link MyAbsChatLayout} with its own chat manager.
 */
public class MyChatLayout extends MyAbsChatLayout {

    private final ChatManagerKit mChatManager = new ChatManagerKit();

    public MyChatLayout(Context context) {
        super(context);
    }

    public MyChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ChatManagerKit getChatManager() {
        return mChatManager;
    }
}
