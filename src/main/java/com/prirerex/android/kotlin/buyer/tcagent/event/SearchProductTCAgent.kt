/*
 * Reports product-search filter events identified by an integer type code, which getTCAgentEventID
 * translates into the matching event string; the description is always empty.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class SearchProductTCAgent(val eventId: Int) : BaseTCAgent() {

    companion object {
        const val PRODUCT_SEARCH_ALL_PRODUCT_DOFILTER = "Product Search_all product_DOfilter"
        const val PRODUCT_SEARCH_ALL_PRODUCT_DOFILTER_TYPE = 0x00000001

        const val PRODUCT_SEARCH_FROM_EXHIBITORS_DOFILTER = "Product Search_from exhibitors_Dofilter"
        const val PRODUCT_SEARCH_FROM_EXHIBITORS_DOFILTER_TYPE = 0x00000002

        const val ALL_CATEGORIES_DOFILTER = "All Categories_DOfilter"
        const val ALL_CATEGORIES_DOFILTER_TYPE = 0x00000003
    }

    /**
     * Maps each type code to its string, e.g. eventId 2 gives "Product Search_from
     * exhibitors_Dofilter"; any other code, such as 0 or 4, yields an empty string rather than
     * null.
     */
    override fun getTCAgentEventID(): String? {
        return when (eventId) {
            PRODUCT_SEARCH_ALL_PRODUCT_DOFILTER_TYPE -> PRODUCT_SEARCH_ALL_PRODUCT_DOFILTER
            PRODUCT_SEARCH_FROM_EXHIBITORS_DOFILTER_TYPE -> PRODUCT_SEARCH_FROM_EXHIBITORS_DOFILTER
            ALL_CATEGORIES_DOFILTER_TYPE -> ALL_CATEGORIES_DOFILTER
            else -> ""
        }

    }


    override fun getTCAgentEventDesc(): String = ""
}
