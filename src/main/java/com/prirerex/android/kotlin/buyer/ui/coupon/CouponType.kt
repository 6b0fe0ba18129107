/*
 * Coupon states, each carrying a string code in its type field.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

enum class CouponType(val type: String) {
    ENABLE("ENABLE"), ACTIVE("ACTIVE"), RECEIVE("RECEIVED"), USED("USED"),EXPIRED("EXPIRED")
}
