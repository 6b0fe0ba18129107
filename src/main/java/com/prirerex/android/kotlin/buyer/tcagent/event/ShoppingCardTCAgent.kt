/*
 * Carries a shopping-cart event ID given at construction, such as one of the companion constants,
 * and reports it unchanged with an empty description; no mapping or checking is done.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import com.prirerex.android.buyer.tcagent.BaseTCAgent

class ShoppingCardTCAgent(val tcAgentID: String) : BaseTCAgent() {

    companion object {
        const val MYSHOPPINGCART: String = "MyShoppingCart"
        const val DO_ADDTOCART = "DO_AddtoCart"
        const val MSC_CHECKOUT = "MSC_CheckOut"
        const val PP_SHOPPINGCART = "PP_ShoppingCart"
        const val MC_SHOPPINGCART = "MC_ShoppingCart"
        const val DO_ADDTOCART_PP_PU = "DO_AddtoCart_PP_PU"
    }

    override fun getTCAgentEventID(): String? = tcAgentID

    override fun getTCAgentEventDesc(): String = ""

}
