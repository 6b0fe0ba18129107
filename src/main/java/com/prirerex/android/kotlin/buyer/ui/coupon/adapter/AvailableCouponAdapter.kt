/*
 * Binds coupons to rows of a pick list, where each coupon is shown as available or not and as
 * selected or not. convert sets the row background from isAvailable, using one of two drawables
 * held by the adapter. It then fills the amount, the minimum order and the expiry time. Last, it
 * picks the checkbox, the side images and the text colours from the item's flags.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel

class AvailableCouponAdapter :
    BaseQuickAdapter<CouponListDataModel, BaseViewHolder>(R.layout.item_available_coupon_list) {
    /**
     * Both drawables are built on first use and then shared by every row this adapter binds, so
     * they are not made again on each bind.
     */
    private val availableBgDrawable by lazy { drawableBgRadius("#FFF5E9", 8F) }
    private val notAvailableBgDrawable by lazy { drawableBgRadius("#EEEEEE", 8F) }

    override fun convert(helper: BaseViewHolder, item: CouponListDataModel) {
        val bg = helper.itemView.apply {
            background =
                if (item.isAvailable) availableBgDrawable else notAvailableBgDrawable
        }
        bg.run {
            val amount = item.amount.formatString().us()
            helper.setText(
                R.id.itemAvailableCouponTvAmount,
                SpannableStringUtil.getTextSizeSpannable(
                    "$amount OFF",
                    DisplayUtil.spToPx(12),
                    amount.length + 1,
                    3
                )
            )
            helper.setText(
                R.id.itemAvailableCouponTvForOrderPrice, this@AvailableCouponAdapter.context.getString(
                    R.string.coupon_for_orders_over_above,
                    item.thresholdAmount.formatString().us()
                )
            )
            // Only the end date is shown here, formatted with getTimeGMT. A missing end date is
            // passed as 0L.
            helper.setText(
                R.id.itemAvailableCouponTvExpires, this@AvailableCouponAdapter.context.getString(
                    R.string.coupon_expires, KTimeUtil.getTimeGMT(
                        item.couponValidEndDate ?: 0L,
                        "yyyy/MM/dd HH:mm"
                    )
                )
            )
            // Selection is read apart from availability, so an unavailable coupon flagged as
            // selected still shows the filled checkbox.
            val drawable =
                if (item.isSelected) R.mipmap.checkbox_cover else R.mipmap.checkbox_line
            helper.setImageResource(
                R.id.itemAvailableCouponIvSelected, drawable
            )
            helper.setImageResource(
                R.id.itemAvailableCouponIvLeft,
                if (item.isAvailable) R.mipmap.ic_pp_d_left_place_order_coupon else R.mipmap.ic_pp_d_left_place_order_coupon_dis
            )
            helper.setImageResource(
                R.id.itemAvailableCouponIvRight,
                if (item.isAvailable) R.mipmap.ic_pp_d_right_place_order_coupon else R.mipmap.ic_pp_d_right_place_order_coupon_dis
            )
            // Both branches set both colours because rows are reused. Without that, a row that
            // last showed an unavailable coupon would keep its 999999 text.
            if (item.isAvailable) {
                helper.setTextColorRes(R.id.itemAvailableCouponTvAmount, R.color.color_FC9221)
                helper.setTextColorRes(
                    R.id.itemAvailableCouponTvForOrderPrice,
                    com.example.ktbaselib.R.color.color_2D2D2D
                )
            } else {
                helper.setTextColorRes(
                    R.id.itemAvailableCouponTvAmount,
                    com.example.ktbaselib.R.color.color_999999
                )
                helper.setTextColorRes(
                    R.id.itemAvailableCouponTvForOrderPrice,
                    com.example.ktbaselib.R.color.color_999999
                )
            }
        }
    }
}
