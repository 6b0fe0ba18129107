/*
 * Maps an integer code for an order-card chat step to its event ID: the constructor stores the
 * code in the inherited type field, and getTCAgentEventID switches on that field.
 */
package com.prirerex.android.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class OrderCardEvent(typeEvent: Int) : BaseTCAgent() {

    /**
     * Assigning type in init sets it before any call to the ID getter can read it.
     */
    init {
        this.type = typeEvent
    }

    override fun getTCAgentEventID(): String {
        // Codes 1 to 4 each map to one constant, for example 2 to Order_Card_Send; any other code,
        // such as 0 or 5, yields an empty ID.
        return when (type) {
            CHATBYPAGE_TYPE -> {
                CHATBYPAGE
            }

            SENDORDERCARD_TYPE -> {
                SENDORDERCARD
            }
            ORDERCARDSUCCESS_TYPE -> {
                ORDERCARDSUCCESS
            }
            ORDERCARDFAILED_TYPE -> {
                ORDERCARDFAILED
            }
            else -> ""
        }
    }

    override fun getTCAgentEventDesc(): String = ""

    companion object {
        //order card
        val CHATBYPAGE = "Order_Card_Initiate_chat"//【订单卡】-【启动聊天】
        val CHATBYPAGE_TYPE = 1

        val SENDORDERCARD = "Order_Card_Send"//【订单卡】-【发送】
        val SENDORDERCARD_TYPE = 2

        val ORDERCARDSUCCESS = "Order_Card_Send_Successfully"//【订单卡】-【发送成功】
        val ORDERCARDSUCCESS_TYPE = 3

        val ORDERCARDFAILED = "Order_Card_Failed_to_send"//【订单卡】-【发送失败】
        val ORDERCARDFAILED_TYPE = 4
    }
}
