/*
 * Fills an expired coupon card with its amount, expiry and order threshold, using the layout
 * passed to CouponListAdapter.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CouponEntity

class ExpiredCouponListAdapter : CouponListAdapter(R.layout.item_expired_coupon_list) {
    override fun showCouponUI(helper: BaseViewHolder, item: CouponEntity) {
        helper.setText(R.id.expiredCouponTvPrice, item.currencyUnit + " " + item.amount.formatString())
        // The expiry always uses couponEndDate; no campaign date is considered here.
        helper.setText(
            R.id.expiredCouponTvDate,
            context.resources.getString(R.string.expires) + " " + item.couponEndDate
        )
        helper.setText(
            R.id.expiredCouponTvForOrder,
            context.resources.getString(R.string.for_orders_over) + " " + item.currencyUnit + " " + item.thresholdAmount.formatString()
        )
    }
}
