/*
 * A tab entry whose display name is just the wrapped string.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import com.example.ktbaselib.model.TabLayoutItem

class MyCouponTabLayoutItem(val item: String): TabLayoutItem {
    override fun getItemName(): String = item

}
