/*
 * Fills the used-coupon row with price, expiry and minimum-order text by overriding showCouponUI
 * of CouponListAdapter, to which it passes its own row layout.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CouponEntity

class UsedCouponListAdapter : CouponListAdapter(R.layout.item_user_coupon_list) {
    override fun showCouponUI(helper: BaseViewHolder, item: CouponEntity) {
        helper.setText(R.id.usedCouponTvPrice, "${item.currencyUnit} ${item.amount.formatString()}")
        // Expiry here reads couponEndDate, while the order coupon picker shows expireDate.
        helper.setText(
            R.id.usedCouponTvDate,
            "${context.resources.getString(R.string.expires)} ${item.couponEndDate}"
        )
        helper.setText(
            R.id.usedCouponTvForOrder,
            "${context.resources.getString(R.string.for_orders_over)} ${item.currencyUnit} ${
                item.thresholdAmount.formatString()
            }"
        )
    }
}
