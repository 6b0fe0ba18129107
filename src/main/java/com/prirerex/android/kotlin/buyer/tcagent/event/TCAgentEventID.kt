/*
 * Groups page-level event ID strings, one constant per screen.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

object TCAgentEventID {

    const val PAGE_SCAN = "Scan"
    const val PAGE_EBADGE = "Ebadge"
    const val PAGE_CS = "CSChatbot"
    const val PAGE_KWS_RFI_LIST = "KWS_RFI List"
}
