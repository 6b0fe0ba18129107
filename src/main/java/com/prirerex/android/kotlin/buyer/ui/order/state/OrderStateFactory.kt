/*
 * Maps an order status code to the fixed English label shown to the buyer by comparing it against
 * OrderState's state values in turn.
 */
package com.prirerex.android.kotlin.buyer.ui.order.state

object OrderStateFactory {

    @JvmStatic
    fun getOrderState(state: String):String{
        if (state == OrderState.QUOTED.state) {
            return "Pending Payment"
        } else if (state == OrderState.PAID.state) {
            return "Pending Shipment"
        } else if (state == OrderState.SHIPPED.state) {
            return "Shipped"
        } else if (state == OrderState.REFUND_ISSUE.state) {
            return "Refunding"
        } else if (state == OrderState.REFUND_CONFIRMED.state || state == OrderState.REFUND_REJECTED.state) {
            return "Cancelled"
        } else if (state == OrderState.COMPLETED.state) {
            return "Completed"
        } else if (state == OrderState.CANCELLED.state) {
            return "Cancelled"
        } else if (state == OrderState.PAYMENT_REVIEW.state) {
            return "Payment Review"
        }else{
            // Any code that matches none of the listed states, including unrecognised ones, falls
            // through to Ordered.
            return "Ordered"
        }
    }

}
