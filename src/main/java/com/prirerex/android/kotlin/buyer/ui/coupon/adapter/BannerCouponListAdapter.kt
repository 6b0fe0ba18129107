/*
 * Binds coupon banners: each card shows the amount and order threshold. Its colours and status
 * stamp depend on whether the coupon was received or has finished, but only for a logged-in user.
 * Logged-out users always see the active red style with no stamp.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.CouponEntity

class BannerCouponListAdapter : BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.item_banner_coupon_list) {

    override fun convert(helper: BaseViewHolder, item: CouponEntity) {
        helper?.run {
            item?.run {
                setText(R.id.tvCouponPrice, currencyUnit + " " + amount.formatString())
                setText(
                    R.id.tvCouponPriceOver,
                    "For orders over " + currencyUnit + " " + thresholdAmount.formatString()
                )
                // Branches are tried in order, so a received coupon shows the collected stamp even
                // when it has also finished.
                when {
                    isReceive && LoginContext.isLogin() -> {
                        setImageResource(R.id.imgCouponState, R.mipmap.img_collected_red)
                        setTextColor(R.id.tvCouponPrice, context.resources.getColor(R.color.color_B7B7B7))
                        setTextColor(R.id.tvCouponPriceOver, context.resources.getColor(R.color.color_B7B7B7))
                        setTextColor(R.id.tvCouponPriceOff, context.resources.getColor(R.color.color_B7B7B7))
                    }
                    // Only a finished coupon that was not received gets the ending stamp.
                    isReceive.not() && isFinish && LoginContext.isLogin() -> {
                        setImageResource(R.id.imgCouponState, R.mipmap.img_ending)
                        setTextColor(R.id.tvCouponPrice, context.resources.getColor(R.color.color_B7B7B7))
                        setTextColor(R.id.tvCouponPriceOver, context.resources.getColor(R.color.color_B7B7B7))
                        setTextColor(R.id.tvCouponPriceOff, context.resources.getColor(R.color.color_B7B7B7))
                    }
                    else -> {
                        // Active style: red amount and off label, grey threshold text.
                        setTextColor(R.id.tvCouponPrice, context.resources.getColor(R.color.color_E72528))
                        setTextColor(R.id.tvCouponPriceOver, context.resources.getColor(com.example.gsdb.R.color.color_999999))
                        setTextColor(R.id.tvCouponPriceOff, context.resources.getColor(R.color.color_E72528))
                        // Setting a transparent resource clears any stamp left from an earlier
                        // bind of this recycled holder.
                        setImageResource(R.id.imgCouponState, R.color.transparent)
                    }
                }
            }
        }
    }

}
