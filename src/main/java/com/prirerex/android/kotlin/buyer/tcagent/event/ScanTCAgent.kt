/*
 * Wraps one caller-supplied event ID in a BaseTCAgent subclass and fires it through the static
 * onTCAgentEvent helper, always with an empty description.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class ScanTCAgent(private val eventId: String) : BaseTCAgent() {

    companion object {

        @JvmStatic
        fun onTCAgentEvent(eventId: String) {
            ScanTCAgent(eventId).onTCAgent()
        }
    }

    override fun getTCAgentEventID(): String {
        return eventId
    }

    override fun getTCAgentEventDesc(): String = ""
}
