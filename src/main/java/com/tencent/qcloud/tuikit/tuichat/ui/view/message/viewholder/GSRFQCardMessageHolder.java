/*
 * Renders GSRFQCardMessageBean messages with RFQCardMsgView on the card background. A tap posts
 * the whole tapped item to the LiveEventBus channel BUS_RFQ_CARD_TO_DETAIL, and a long-press goes
 * to the adapter's onItemClickListener with this position and message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFQCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.RFQCardMsgView;

public class GSRFQCardMessageHolder extends MessageContentHolder {


  /**
   * Observers of this channel receive the tapped detail object itself, not an id.
   */
  public static final String BUS_RFQ_CARD_TO_DETAIL = "bus_rfi_card_to_detail";
  private RFQCardMsgView rfqCardMsgView;

  public GSRFQCardMessageHolder(View itemView) {
    super(itemView);

    rfqCardMsgView = itemView.findViewById(R.id.rfqcard_msgview);
  }

  @Override
  public int getVariableLayout() {
    return R.layout.message_adapter_content_rfq_card_msg;
  }

  @Override
  public void layoutVariableViews(TUIMessageBean msg, int position) {
    // Any other message type returns early and leaves the card untouched.
    if(!(msg instanceof GSRFQCardMessageBean)){
      return;
    }

    GSRFQCardMessageBean messageBean = (GSRFQCardMessageBean) msg;
    msgContentFrame.setBackgroundResource(R.drawable.bg_pp_card);
    RFQDetailEntity detail = messageBean.getGsrfqCardMsgEntity().getCustomDetail();
    rfqCardMsgView.setData(detail);
    rfqCardMsgView.setCardClickListener(item -> {
      // A null item posts nothing.
      if (item != null) {
        LiveEventBus.get(BUS_RFQ_CARD_TO_DETAIL).post(item);
      }
      return null;
    });
    rfqCardMsgView.setLongClickListener((cardMsg, longClickView) -> {
      // The long-press is forwarded only when the adapter has set a listener.
      if (onItemClickListener != null) {
        onItemClickListener.onMessageLongClick(longClickView, position, msg);
      }
      return null;
    });
  }
}
