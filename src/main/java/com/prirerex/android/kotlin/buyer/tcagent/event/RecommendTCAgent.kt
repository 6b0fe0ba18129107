/*
 * Same pattern as AccountTCAgent. onEvent wraps the given ID in a new instance and calls
 * onTCAgent, returning that ID unchanged with an empty description.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class RecommendTCAgent(private val eventId: String): BaseTCAgent() {
    companion object {

        @JvmStatic
        fun onEvent(id: String) {
            RecommendTCAgent(id).onTCAgent()
        }
    }

    override fun getTCAgentEventID(): String {
        return eventId
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
