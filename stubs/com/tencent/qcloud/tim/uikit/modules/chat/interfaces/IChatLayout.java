// Stand-in for Tencent TUIKit (tim.uikit generation): IChatLayout (what a chat layout offers).
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IChatLayout {
    void setParentLayout(Object parent);

    void initDefault();

    void loadMessages();

    void sendMessage(MessageInfo messageInfo, boolean retry);

    void exitChat();
}
