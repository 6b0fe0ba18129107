/*
 * Maps numeric order status codes to enum constants and their display text. Codes 9, 10 and 11 all
 * share "Cancelled", so the text alone cannot recover the code. Both lookups fall back to NEW for
 * any code not listed.
 */
package com.prirerex.android.kotlin.buyer.ui.order.state

enum class OrderState(val code: Int, val state: String) {
    NEW(1, "Pending Quote"), QUOTED(2, "Pending Payment"), NOT_QUOTED(3, "Not Quoted"), PAID(
        4,
        "Pending Shipment"
    ),
    NOT_PAID(5, "Not Paid"), SHIPPED(6, "Shipped"), NOT_SHIPPED(7, "Not Shipped"), REFUND_ISSUE(
        8,
        "Pending Refund"
    ),
    REFUND_CONFIRMED(9, "Cancelled"), REFUND_REJECTED(
        10,
        "Cancelled"
    ),
    CANCELLED(11, "Cancelled"), COMPLETED(12, "Completed"), ADMIN_REFUND(13, "Admin Refund"),

    /**
     * A paid order held for the payment provider's review; callers only compare its state text.
     */
    PAYMENT_REVIEW(14, "Payment Review");

    companion object {
        fun getStateStr(code: Int): String {
            // Linear scan over values(): code 6 gives "Shipped", while 0 or 99 gives "Pending
            // Quote".
            return values().firstOrNull { it.code == code }?.run { state } ?: NEW.state
        }

        fun getOrderState(code: Int): OrderState {
            // run { this } returns the matched constant itself, so an unknown code yields NEW
            // rather than null.
            return values().firstOrNull { it.code == code }?.run { this } ?: NEW
        }
    }
}
