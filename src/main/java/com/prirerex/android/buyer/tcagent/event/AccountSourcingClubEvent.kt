/*
 * Event with a fixed ID and an empty description, reported through the BaseTCAgent base class.
 */
package com.prirerex.android.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class AccountSourcingClubEvent : BaseTCAgent() {

    override fun getTCAgentEventID(): String {
        return "Buyer Point_Account"
    }

    override fun getTCAgentEventDesc(): String = ""
}
