/*
 * Wraps a caller-given event ID in a BaseTCAgent subclass. onEvent builds a fresh instance and
 * calls onTCAgent on it. The ID is returned unchanged and the description is always empty.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class AccountTCAgent(private val eventId: String) : BaseTCAgent() {
    companion object {
        @JvmStatic
        fun onEvent(eventId: String) {
            AccountTCAgent(eventId).onTCAgent()
        }
    }

    override fun getTCAgentEventID(): String {
        return eventId
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
