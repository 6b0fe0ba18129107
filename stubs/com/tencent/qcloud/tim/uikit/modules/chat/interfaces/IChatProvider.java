// Stand-in for Tencent TUIKit (tim.uikit generation): IChatProvider (the messages behind a chat layout).
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface IChatProvider {
    List<MessageInfo> getDataSource();
}
