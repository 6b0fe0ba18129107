/*
 * Shows a chat message whose custom element holds JSON as a product card, in the same way as the
 * order card holder. Each bind first sets the row width and hidden chrome from isSendPPCard and
 * status. It then decodes the element data into a PPCardEntity and passes the whole entity to
 * PPCardMsgView. Taps post the product id on an event bus, and long presses go to the item
 * listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder

import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.TIMCustomElem
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.PPCardEntity
import com.tencent.qcloud.tim.uikit.modules.chat.layout.PPCardMsgView
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class MessagePPCardSendHolder(itemView: View?) : MessageContentHolder(itemView) {

    /**
     * This detached placeholder is replaced by the inflated view in initVariableViews.
     */
    private var ppCardMsgView : PPCardMsgView = PPCardMsgView(rootView.context)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_pp_card_msg
    }

    override fun initVariableViews() {
        ppCardMsgView = rootView.findViewById(R.id.ppcard_msgview)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // The branch applies only when both conditions hold, for example an unflagged message with
        // status -1. Otherwise the width returns to wrap_content.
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

        ppCardMsgView = rootView.findViewById(R.id.ppcard_msgview)
        msgContentFrame.setBackgroundResource(R.drawable.bg_pp_card)
        // A cast or parse failure is printed. setData is skipped and the card view is hidden.
        try {
            val elem = msg.element as TIMCustomElem
            val ppCardEntity = Gson().fromJson(String(elem.data), PPCardEntity::class.java)
            ppCardMsgView.setData(ppCardEntity)
            // Visibility is set only after setData succeeds, so a failure at any step leaves the
            // card hidden.
            ppCardMsgView.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
            ppCardMsgView.visibility = View.GONE
        }
        // A click posts the product id only when both the entity and its customDetail are
        // non-null. The !! relies on that check.
        ppCardMsgView.setPPCardClickListener {
            if(it != null && it.customDetail != null){
                LiveEventBus.get<String>(
                        BUS_PP_CARD_TO_DETAIL).post(it.customDetail!!.productId)
            }
        }
        // Forwards the long press with the position and message captured at bind time.
        ppCardMsgView.setLongClickListener{i,view->
            onItemClickListener?.onMessageLongClick(view, position, msg)
        }
    }
    companion object{
        val BUS_PP_CARD_TO_DETAIL = "bus_pp_card_to_detail"
    }
}
