/*
 * Reports three fixed TMX login-error events; each static helper builds a TMXTCAgent with its own
 * private event ID and fires it at once through onTCAgent(). Because the constants are private,
 * other code can reach these events only through the helpers. The description is always empty.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

/**
 * Description:This is TMXTCAgent
 */
class TMXTCAgent(private val eventId: String) : BaseTCAgent() {

    companion object {
        /**
         * 点击“Learn more” btn
         */
        private const val TMX_POP_LEARN_BTN = "TMX pop learn BTN"
        /**
         * 点击“Cancel” btn
         */
        private const val TMX_POP_CEL_BTN = "TMX pop cel BTN"
        /**
         * 点击“Learn more button进入sales FAQ
         */
        private const val TMX_RFI_FAIL_FAQ = "TMX RFI fail FAQ"

        @JvmStatic
        fun onTMXLoginErrorLearn() {
            TMXTCAgent(TMX_POP_LEARN_BTN).onTCAgent()
        }

        @JvmStatic
        fun onTMXLoginErrorCel() {
            TMXTCAgent(TMX_POP_CEL_BTN).onTCAgent()
        }

        @JvmStatic
        fun onTMXLoginErrorRfiFail() {
            TMXTCAgent(TMX_RFI_FAIL_FAQ).onTCAgent()
        }
    }

    override fun getTCAgentEventID(): String {
        return eventId
    }

    override fun getTCAgentEventDesc(): String = ""
}
