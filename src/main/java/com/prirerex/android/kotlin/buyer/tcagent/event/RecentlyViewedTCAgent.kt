/*
 * The constructor argument doubles as a zero-based position. The default -1 yields
 * "RVH_more_arrow", and any other value n yields "RVH_product_position" followed by n + 1, so 0
 * gives "RVH_product_position1".
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class RecentlyViewedTCAgent(type: Int = -1) : BaseTCAgent() {
    init {
        this.type = type
    }

    override fun getTCAgentEventID(): String {
        val type: String = if (this.type != -1) {
            "RVH_product_position" + (this.type + 1)
        } else {
            "RVH_more_arrow"
        }
        return type
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
