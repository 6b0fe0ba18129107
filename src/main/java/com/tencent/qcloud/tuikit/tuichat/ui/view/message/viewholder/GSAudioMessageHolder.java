/*
 * Renders GSPPCardMessageBean messages as a card. It inflates the card layout, gives the content
 * frame the card background, and hands the card entity to PPCardMsgView. A tap does nothing, and a
 * long-press is forwarded to the adapter's onItemClickListener with the position and message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.prirerex.android.buyer.ui.chat_new.entity.PPCardEntity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSPPCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.PPCardMsgView;

public class GSAudioMessageHolder extends MessageContentHolder {
  public static final String MSG_RECALL_MSG_AUDIO= "msg_recall_msg_audio";

  private PPCardMsgView ppCardMsgView;

  public GSAudioMessageHolder(View itemView) {
    super(itemView);

    ppCardMsgView = itemView.findViewById(R.id.ppcard_msgview);
  }

  @Override
  public int getVariableLayout() {
    return R.layout.message_adapter_content_pp_card_msg;
  }

  @Override
  public void layoutVariableViews(TUIMessageBean msg, int position) {
    // Any other message type returns early and leaves the view untouched.
    if(!(msg instanceof GSPPCardMessageBean)){
      return;
    }

    GSPPCardMessageBean messageBean = (GSPPCardMessageBean) msg;
    msgContentFrame.setBackgroundResource(R.drawable.bg_pp_card);
    PPCardEntity item= messageBean.getGSPPCardMessage();
    ppCardMsgView.setData(item);
    // The click listener only returns null, so a tap on the card has no effect.
    ppCardMsgView.setPPCardClickListener(pPCardMessage -> null);
    ppCardMsgView.setLongClickListener((pPCardMessage, longClickView) -> {
      // A long-press reaches the adapter only when a listener is set; otherwise it is ignored.
      if (onItemClickListener != null) {
        onItemClickListener.onMessageLongClick(longClickView, position, msg);
      }
      return null;
    });
  }
}
