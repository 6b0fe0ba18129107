/*
 * Shows a chat message whose custom element holds JSON as an order card, and routes taps on the
 * card elsewhere. The base holder inflates the layout returned by getVariableLayout, and
 * initVariableViews then looks up the card view in it. Each bind goes through layoutVariableViews.
 * It sets the row width and chrome from the message's flag and status, then parses the element's
 * bytes into an OrderCardEntity and hands its customDetail to the view. A tap posts the order id
 * on an event bus, and a long press goes to the shared item listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.TIMCustomElem
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.layout.OrderCardMsgView
import com.tencent.qcloud.tim.uikit.modules.entity.OrderCardDetailEntity
import com.tencent.qcloud.tim.uikit.modules.entity.OrderCardEntity
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class MessageOrderCardSendHolder(itemView: View?) : MessageContentHolder(itemView) {

    /**
     * Starts as a detached view built from the root view's context, so the field is never null
     * before initVariableViews replaces it with the inflated view.
     */
    private var orderCardMsgView : OrderCardMsgView = OrderCardMsgView(rootView.context)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_order_card_msg
    }

    override fun initVariableViews() {
        orderCardMsgView = rootView.findViewById(R.id.ordercard_msgview)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // A message that is not flagged isSendPPCard and has status -1 becomes a full-width row
        // with avatars, progress, read marks and status hidden. Any other message gets
        // wrap_content, so width is set on every bind.
        if(!msg.isSendPPCard && msg.status == -1){
            sendingProgress.visibility = View.GONE
            leftUserIcon.visibility = View.GONE
            rightUserIvIcon.visibility = View.GONE
            rightUserIcon.visibility = View.GONE
            viewDiv.visibility = View.GONE
            isReadText.visibility = View.GONE
            statusImage.visibility = View.GONE
            unreadAudioText.visibility = View.GONE
            msgContentLinear.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }else{
            msgContentLinear.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        orderCardMsgView = rootView.findViewById(R.id.ordercard_msgview)
        msgContentFrame.setBackgroundResource(R.drawable.bg_pp_card)
        // If the element is not a TIMCustomElem or the JSON does not parse, the error is
        // printed and the card view is hidden.
        orderCardMsgView.visibility = View.VISIBLE
        // Visibility is reset just above so that a card hidden by an earlier failed parse shows
        // again.
        try {
            val elem = msg.element as TIMCustomElem
            val entity = Gson().fromJson(String(elem.data), OrderCardEntity::class.java)
            orderCardMsgView.setData(entity.customDetail)
        } catch (e: Exception) {
            e.printStackTrace()
            orderCardMsgView.visibility = View.GONE
        }
        // A null detail posts nothing. Otherwise its orderId is posted as a String under
        // BUS_ORDER_CARD_TO_DETAIL.
        orderCardMsgView.setOrderCardClickListener { it: OrderCardDetailEntity? ->
            if(it != null){
                LiveEventBus.get<String?>(
                    BUS_ORDER_CARD_TO_DETAIL).post(it.orderId)
            }
        }
        // Uses this bind's position and message. If no item listener is set, the long press does
        // nothing.
        orderCardMsgView.setLongClickListener{i,view->
            onItemClickListener?.onMessageLongClick(view, position, msg)
        }
    }
    companion object{
        val BUS_ORDER_CARD_TO_DETAIL = "bus_order_card_to_detail"
    }
}
