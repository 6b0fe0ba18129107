/*
 * Renders GSOrderCardMessageBean messages with OrderCardMsgView on the card background. A tap
 * posts the order id to the LiveEventBus channel BUS_ORDER_CARD_TO_DETAIL. A long-press is
 * forwarded to the adapter's onItemClickListener with the position and message, so that listener
 * can act on the order card.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GSOrderCardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSOrderCardMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.OrderCardMsgView;

public class OrderCardMessageHolder extends MessageContentHolder {
    /**
     * Channel that carries the orderId of a tapped card; observers must subscribe with this key.
     */
    public static final String BUS_ORDER_CARD_TO_DETAIL = "bus_order_card_to_detail";
    /**
     * Found once in the constructor and reused on every bind.
     */
    private final OrderCardMsgView orderCardMsgView;

    public OrderCardMessageHolder(View itemView) {
        super(itemView);
        orderCardMsgView = itemView.findViewById(R.id.ordercard_msgview);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_order_card_msg;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other message type returns early, leaving both visibility and data as they were.
        if (!(msg instanceof GSOrderCardMessageBean)) {
            return;
        }

        GSOrderCardMessageBean orderCardMessageBean = (GSOrderCardMessageBean) msg;
        // The background is set before the null check, so the frame gets it even when the card
        // view is hidden.
        msgContentFrame.setBackgroundResource(R.drawable.bg_pp_card);
        GSOrderCardMessage orderCardMessage = orderCardMessageBean.getOrderCardMessage();
        // A payload that did not parse leaves no card, which setData cannot take, so the view
        // is hidden.
        orderCardMsgView.setVisibility(orderCardMessage == null ? View.GONE : View.VISIBLE);
        if (orderCardMessage == null) {
            return;
        }
        orderCardMsgView.setData(orderCardMessage);
        orderCardMsgView.setOrderCardClickListener(orderCardMsg -> {
            // A null card posts nothing, so observers only receive an id from a real card.
            if (orderCardMsg != null) {
                LiveEventBus.get(BUS_ORDER_CARD_TO_DETAIL).post(orderCardMsg.getOrderId());
            }
            return null;
        });
        orderCardMsgView.setLongClickListener((card, longClickView) -> {
            // A long-press reaches the adapter only when it has set a listener.
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(longClickView, position, msg);
            }
            return null;
        });
    }
}
