/*
 * Uses the same integer-to-ID scheme as the order-card events, but for the PP card: the code given
 * to the constructor goes into the inherited type field and selects one of four IDs.
 */
package com.prirerex.android.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class PPCardEvent(typeEvent: Int) : BaseTCAgent() {

    init {
        this.type = typeEvent
    }

    override fun getTCAgentEventID(): String {
        // For example PPCardEvent(3) yields PP_Card_Send_Successfully; codes outside 1 to 4 yield
        // an empty string.
        return when (type) {
            CHATBYPAGE_TYPE -> {
                CHATBYPAGE
            }

            SENDPPCARD_TYPE -> {
                SENDPPCARD
            }
            PPCARDSUCCESS_TYPE -> {
                PPCARDSUCCESS
            }
            PPCARDFAILED_TYPE -> {
                PPCARDFAILED
            }
            else -> ""
        }
    }

    override fun getTCAgentEventDesc(): String = ""

    companion object {
        val CHATBYPAGE = "PP_Card_Initiate_chat"
        val CHATBYPAGE_TYPE = 1

        val SENDPPCARD = "PP_Card_Send"
        val SENDPPCARD_TYPE = 2

        val PPCARDSUCCESS = "PP_Card_Send_Successfully"
        val PPCARDSUCCESS_TYPE = 3

        val PPCARDFAILED = "PP_Card_Failed_to_send"
        val PPCARDFAILED_TYPE = 4
    }
}
