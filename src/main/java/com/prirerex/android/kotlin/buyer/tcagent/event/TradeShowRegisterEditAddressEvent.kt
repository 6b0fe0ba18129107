/*
 * Reports a single fixed registration event; unlike the other agents here, it sends a non-empty
 * description.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class TradeShowRegisterEditAddressEvent : BaseTCAgent() {

    override fun getTCAgentEventID(): String = "Registration_TS"

    override fun getTCAgentEventDesc(): String = "Done_OfficeAddress"
}
