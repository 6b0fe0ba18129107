/*
 * Binds coupon records to the banner coupon list rows: each row shows the coupon amount and its
 * order threshold, then styles the row by whether the user has already received the coupon.
 */
package com.prirerex.android.buyer.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponDetailRtoData

class BannerCouponListAdapter :
    BaseQuickAdapter<CouponDetailRtoData, BaseViewHolder>(R.layout.item_banner_coupon_list) {
    override fun convert(helper: BaseViewHolder, item: CouponDetailRtoData) {
        // formatString comes from the base library; the shown text is "US$ " followed by its
        // result for amount.
        helper.setText(R.id.tvCouponPrice, "US$ ${item.amount.formatString()}")
        helper.setText(
            R.id.tvCouponPriceOver,
            "For orders over US$ ${item.thresholdAmount.formatString()}"
        )
        // userReceivedFlag is compared to true, so null and false both take the else branch; both
        // branches set every colour because recycled rows would otherwise keep the previous item's
        // colours.
        if (item.userReceivedFlag == true) {
            helper.setImageResource(R.id.imgCouponState, R.mipmap.img_coupon_collected)
            helper.setTextColorRes(R.id.tvCouponPrice, R.color.color_FC9221)
            helper.setTextColorRes(R.id.tvCouponPriceOver, R.color.color_999999)
            helper.setTextColorRes(R.id.tvCouponPriceOff, R.color.color_FC9221)
        } else {
            helper.setImageResource(R.id.imgCouponState, R.mipmap.img_coupon_ending)
            helper.setTextColorRes(R.id.tvCouponPrice, R.color.color_999999)
            helper.setTextColorRes(R.id.tvCouponPriceOver, R.color.color_999999)
            helper.setTextColorRes(R.id.tvCouponPriceOff, R.color.color_999999)
        }
    }
}
