/*
 * Turns a type code, plus a zero-based position for product taps, into an event ID. The type is
 * stored in the inherited field at construction, and the description is always empty.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class ReadyOrderTCAgent(type: Int, val position: Int = -1) : BaseTCAgent() {
    init {
        this.type = type
    }

    companion object {
        /**
         * These are plain vals rather than const, so Java code reaches them through Companion
         * getters instead of static fields.
         */
        val RTO_MORE_ARROW_TYPE = 1
        val MC_MYCOUPON_TYPE = 2
        val MC_USEDCOUPON_TYPE = 3
        val RTO_PRODUCT_POSITION_TYPE = 4
        val RTO_MORE_ARROW = "RTO_more_arrow"
        val MC_MYCOUPON = "MC_MyCoupon"
        val MC_USEDCOUPON = "MC_UsedCoupon"
        val RTO_PRODUCT_POSITION = "RTO_product_position"
    }

    override fun getTCAgentEventID(): String {
        return if (type == RTO_MORE_ARROW_TYPE) {
            RTO_MORE_ARROW
        } else if (type == MC_MYCOUPON_TYPE) {
            MC_MYCOUPON
        } else if (type == MC_USEDCOUPON_TYPE) {
            MC_USEDCOUPON
        } else if (type == RTO_PRODUCT_POSITION_TYPE) {
            // The position is zero-based, so position 2 gives "RTO_product_position3". Left at the
            // default -1, it gives "RTO_product_position0".
            RTO_PRODUCT_POSITION + (position + 1)
        } else {
            ""
        }
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
