/*
 * Same shape as AccountTCAgent. onEvent wraps the given string in a new instance and calls
 * onTCAgent, returning the ID unchanged with an empty description.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class HomeSearchTCAgent(private val eventId: String) : BaseTCAgent() {
    companion object {
        @JvmStatic
        fun onEvent(eventId: String) {
            HomeSearchTCAgent(eventId).onTCAgent()
        }
    }

    override fun getTCAgentEventID(): String {
        return eventId
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
