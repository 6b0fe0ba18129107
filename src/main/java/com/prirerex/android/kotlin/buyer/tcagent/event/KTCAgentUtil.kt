/*
 * Java-callable entry points, each of which builds one event object and calls its onTCAgent.
 * Recently viewed and ready-to-order items take zero-based positions, which their classes turn
 * into one-based ID suffixes. The shopping cart events pass literal ID strings instead of
 * constants.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

/**
 * kotlin 没有指定静态方法的关键字 所以在需要静态的方法上加 @JvmStatic
 */
object KTCAgentUtil {
    @JvmStatic
    fun onRecentlyViewedTCAgent() {
        RecentlyViewedTCAgent().onTCAgent()
    }

    /**
     * The position is zero-based, so 0 yields "RVH_product_position1". Passing -1 gives the same
     * "RVH_more_arrow" ID as the no-argument overload.
     */
    @JvmStatic
    fun onRecentlyViewedTCAgent(position: Int) {
        RecentlyViewedTCAgent(position).onTCAgent()
    }

    @JvmStatic
    fun onHomeReadyToOrderMore() {
        ReadyOrderTCAgent(ReadyOrderTCAgent.RTO_MORE_ARROW_TYPE).onTCAgent()
    }

    @JvmStatic
    fun onHomeReadyToOrderItem(position: Int) {
        ReadyOrderTCAgent(ReadyOrderTCAgent.RTO_PRODUCT_POSITION_TYPE, position).onTCAgent()
    }

    @JvmStatic
    fun onMyCoupon() {
        ReadyOrderTCAgent(ReadyOrderTCAgent.MC_MYCOUPON_TYPE).onTCAgent()
    }

    @JvmStatic
    fun onUsedCoupon() {
        ReadyOrderTCAgent(ReadyOrderTCAgent.MC_USEDCOUPON_TYPE).onTCAgent()
    }

    @JvmStatic
    fun onAccountShoppingCard() {
        ShoppingCardTCAgent("MC_ShoppingCart").onTCAgent()
    }

    @JvmStatic
    fun onShoppingCardCheckOut() {
        ShoppingCardTCAgent("MSC_CheckOut").onTCAgent()
    }

    @JvmStatic
    fun onPPDetailAddToCard() {
        ShoppingCardTCAgent("DO_AddtoCart").onTCAgent()
    }

    @JvmStatic
    fun onPPDetailDialogAddToCard() {
        ShoppingCardTCAgent("DO_AddtoCart_PP_PU").onTCAgent()
    }

    @JvmStatic
    fun onPPDetailToShoppingCard() {
        ShoppingCardTCAgent("PP_ShoppingCart").onTCAgent()
    }
}
