/*
 * Unlike the other ID-string agents here, this has no static helper. Callers construct
 * BrochureTCAgent with one of the companion constants, or any other string, and call onTCAgent
 * themselves. getTCAgentEventID returns that string unchanged and the description is always empty.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class BrochureTCAgent(private val eventID: String) : BaseTCAgent() {
    companion object {
        /**
         * Each value is used verbatim as the event ID, including the spaces in the SPL and PP page
         * names.
         */
        const val BROCHURE_PAGE = "brochure"
        const val BROCHURE_SPL_PAGE = "brochure_SPL Page"
        const val BROCHURE_PP_PAGE = "brochure_PP Page"
        const val BROCHURE_INQUIRE = "brochure_inquire"
        const val BROCHURE_DOWNLOAD = "brochure_download"
        const val BROCHURE_CHAT = "brochure_chat"
        const val BROCHURE_CONFIRM ="brochure_confirm"
        const val BROCHURE_CANCEL="brochure_cancel"
    }

    override fun getTCAgentEventID(): String {
        return eventID
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
