/*
 * Renders GSPPCardMessageBean messages with PPCardMsgView on the card background. A tap posts the
 * product id from the card's custom detail to the LiveEventBus channel BUS_PP_CARD_TO_DETAIL. A
 * long-press goes to the adapter's onItemClickListener with this position and message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.prirerex.android.buyer.ui.chat_new.entity.PPCardEntity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSPPCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.PPCardMsgView;

public class PPCardMessageHolder extends MessageContentHolder {


  /**
   * Channel that carries the productId of a tapped card; observers must use this same key.
   */
  public static final String BUS_PP_CARD_TO_DETAIL = "bus_pp_card_to_detail";
  private PPCardMsgView ppCardMsgView;

  public PPCardMessageHolder(View itemView) {
    super(itemView);

    ppCardMsgView = itemView.findViewById(R.id.ppcard_msgview);
  }

  @Override
  public int getVariableLayout() {
    return R.layout.message_adapter_content_pp_card_msg;
  }

  @Override
  public void layoutVariableViews(TUIMessageBean msg, int position) {
    // Any other message type returns early and leaves the view as it was.
    if(!(msg instanceof GSPPCardMessageBean)){
      return;
    }

    GSPPCardMessageBean messageBean = (GSPPCardMessageBean) msg;
    // The background is set before the null check, so the frame keeps the card style even when the
    // card view is hidden.
    msgContentFrame.setBackgroundResource(R.drawable.bg_pp_card);
    PPCardEntity item= messageBean.getGSPPCardMessage();
    // A payload that did not parse leaves no card, which setData cannot take: the view is hidden.
    ppCardMsgView.setVisibility(item == null ? View.GONE : View.VISIBLE);
    if (item == null) {
      return;
    }
    ppCardMsgView.setData(item);
    ppCardMsgView.setPPCardClickListener(ppCardMessage -> {
      // Both the card and its custom detail must be non-null; otherwise nothing is posted.
      if (ppCardMessage != null && ppCardMessage.getCustomDetail() != null) {
        LiveEventBus.get(BUS_PP_CARD_TO_DETAIL).post(
                ppCardMessage.getCustomDetail().getProductId());
      }
      return null;
    });
    ppCardMsgView.setLongClickListener((pPCardMessage, longClickView) -> {
      // A long-press is dropped when the adapter has not set a listener.
      if (onItemClickListener != null) {
        onItemClickListener.onMessageLongClick(longClickView, position, msg);
      }
      return null;
    });
  }
}
