// Stand-in for Tencent TUIKit: TUIChat's TUIBaseChatActivity: reads the chat from the intent extras and
// hands it to initChat; the subclass puts its fragment into R.id.empty_view.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public abstract class TUIBaseChatActivity extends BaseLightActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.empty_view);
        setContentView(container);
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        chat(intent);
    }

    private void chat(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null || bundle.getString("chatId") == null) {
            finish();
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(bundle.getString("chatId"));
        chatInfo.setChatName(bundle.getString("chatName"));
        chatInfo.setType(bundle.getInt("chatType", ChatInfo.TYPE_C2C));
        chatInfo.setFromType(bundle.getString("fromType"));
        chatInfo.setFromTypeId(bundle.getString("fromTypeId"));
        chatInfo.setDraftText(bundle.getString("draftText"));
        chatInfo.setShowVideoCall(bundle.getBoolean("showVideoCall", false));
        chatInfo.setPpCardJsonMsg(bundle.getString("chatPpCard"));
        chatInfo.setRfiCardJsonMsg(bundle.getString("chatRfiCard"));
        chatInfo.setRfqCardJsonMsg(bundle.getString("chatRfqCard"));
        initChat(chatInfo);
    }

    public abstract void initChat(ChatInfo chatInfo);
}
