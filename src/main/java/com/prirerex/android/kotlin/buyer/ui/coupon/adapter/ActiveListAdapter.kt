/*
 * Binds each active coupon to one row through BaseQuickAdapter, which calls convert whenever a row
 * is shown or reused. The holder paints the card background once. convert fills everything else:
 * the artwork, a button that calls jumpToReadyToOrder, the amount with its OFF suffix, the minimum
 * order, the validity range and a fixed status text.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import android.view.View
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
import com.prirerex.android.kotlin.buyer.util.jumpToReadyToOrder

class ActiveListAdapter :
    BaseQuickAdapter<CouponListDataModel, ActiveListAdapter.ActiveViewHolder>(
        R.layout.item_active_list
    ) {
    /**
     * The images and button style never vary in this adapter, but they are set on every bind, so a
     * reused row always takes the active look.
     */
    override fun convert(helper: ActiveViewHolder, item: CouponListDataModel) {
        helper.setImageResource(R.id.couponItemIvLeft, R.mipmap.ic_coupon_item_ff_left)
        helper.setImageResource(R.id.couponItemIvCenter, R.mipmap.ic_coupon_item_red_center)
        helper.setImageResource(R.id.couponItemIvRight, R.mipmap.ic_coupon_item_ff_right)
        helper.setBackgroundResource(
            R.id.couponItemTvBtn,
            R.drawable.common_btn_fillet_ffae49_ffda64_22
        )
        helper.setText(R.id.couponItemTvBtn, helper.itemView.context.getString(R.string.use_now))
        // Each bind replaces the previous listener. The item is not captured, so every row's
        // button makes the same jumpToReadyToOrder call.
        helper.getView<View>(R.id.couponItemTvBtn).setOnClickListener {
            it.context.jumpToReadyToOrder()
        }
        // amount.length + 1 is the index where OFF starts in the text below, after the amount and
        // one space: for a five-character amount, OFF begins at index 6.
        val amount = item.amount.formatString().us()
        helper.setText(
            R.id.couponItemTvCouponPrice,
            SpannableStringUtil.getTextSizeSpannable(
                "$amount OFF",
                DisplayUtil.spToPx(12),
                amount.length + 1,
                3
            )
        )
        helper.setText(
            R.id.couponItemTvForOrderPrice,
            helper.itemView.context.getString(
                R.string.coupon_for_orders_over_above,
                item.thresholdAmount.formatString().us()
            )
        )
        // A missing start or end date is passed to getTime as 0L, so the range is always built
        // from two formatted values and never skipped.
        helper.setText(
            R.id.itemTvValidityPeriod, helper.itemView.context.getString(
                R.string.str_validity_period,
                "${
                    KTimeUtil.getTime(
                        item.couponValidStartDate ?: 0L,
                        "yyyy/MM/dd HH:mm"
                    )
                } - ${
                    KTimeUtil.getTime(
                        item.couponValidEndDate ?: 0L,
                        "yyyy/MM/dd HH:mm"
                    )
                }"
            )
        )
        helper.setText(
            R.id.itemTvApplyArea,
            helper.itemView.context.getString(
                R.string.str_apply_area,
                "Items can be ordered on PrireRex"
            )
        )
        helper.setText(
            R.id.itemTvCouponStatus, helper.itemView.context.getString(
                R.string.str_coupon_status_active,
                "Active"
            )
        )
    }


    /**
     * Every active coupon uses the same card colour, so the background is built once when the
     * holder is created and convert never resets it.
     */
    class ActiveViewHolder(view: View) : BaseViewHolder(view) {
        init {
            itemView.background =
                drawableBgRadius("#FFF5E9", 8F) //圆角矩形 radius
        }
    }
}
