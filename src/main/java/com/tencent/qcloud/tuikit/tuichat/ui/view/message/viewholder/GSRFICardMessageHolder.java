/*
 * Renders GSRFICardMessageBean messages with RFICardMsgView on the card background. A tap posts
 * the card's rfiId to the LiveEventBus channel BUS_RFI_CARD_TO_DETAIL, and a long-press goes to
 * the adapter's onItemClickListener with this position and message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.RFIDetailEntity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFICardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.RFICardMsgView;

public class GSRFICardMessageHolder extends MessageContentHolder {


  /**
   * Channel that carries the rfiId of a tapped card; observers must use this same key.
   */
  public static final String BUS_RFI_CARD_TO_DETAIL = "bus_rfi_card_to_detail";
  private RFICardMsgView rfiCardMsgView;

  public GSRFICardMessageHolder(View itemView) {
    super(itemView);

    rfiCardMsgView = itemView.findViewById(R.id.rficard_msgview);
  }

  @Override
  public int getVariableLayout() {
    return R.layout.message_adapter_content_rfi_card_msg;
  }

  @Override
  public void layoutVariableViews(TUIMessageBean msg, int position) {
    // Any other message type returns early and leaves the card as it was.
    if(!(msg instanceof GSRFICardMessageBean)){
      return;
    }

    GSRFICardMessageBean messageBean = (GSRFICardMessageBean) msg;
    msgContentFrame.setBackgroundResource(R.drawable.bg_pp_card);
    // The detail comes from the message's custom entity and is passed to the view as is.
    RFIDetailEntity detail = messageBean.getGsrfiCardMsgEntity().getCustomDetail();
    rfiCardMsgView.setData(detail);
    rfiCardMsgView.setCardClickListener(item -> {
      // A null item posts nothing, so observers only ever receive an id from a real card.
      if (item != null) {
        LiveEventBus.get(BUS_RFI_CARD_TO_DETAIL).post(item.getRfiId());
      }
      return null;
    });
    rfiCardMsgView.setLongClickListener((cardMsg, longClickView) -> {
      // The long-press is dropped when the adapter has not set a listener.
      if (onItemClickListener != null) {
        onItemClickListener.onMessageLongClick(longClickView, position, msg);
      }
      return null;
    });
  }
}
