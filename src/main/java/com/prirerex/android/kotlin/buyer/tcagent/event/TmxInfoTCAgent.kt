/*
 * Fires a TMX info event with a caller-given ID, such as a TmxInfoTCAgentEventID constant, by
 * creating the agent and reporting it in one onEvent call.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

/**
 * Description:This is TmxInfoTCAgent
 */
class TmxInfoTCAgent(private val eventId: String) : BaseTCAgent() {

    companion object {

        @JvmStatic
        fun onEvent(id: String) {
            TmxInfoTCAgent(id).onTCAgent()
        }
    }


    override fun getTCAgentEventID(): String {
        return eventId
    }

    override fun getTCAgentEventDesc(): String = ""
}
