/*
 * Binds coupons that are not yet active to rows of item_not_active_yet_list. The holder paints the
 * card background once. convert sets the artwork, a grey button, the amount with its OFF suffix,
 * the minimum order, the validity range and an Inactive status. The texts follow the active list,
 * but no click listener is attached to the button.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel

class NotActiveYetListAdapter :
    BaseQuickAdapter<CouponListDataModel, NotActiveYetListAdapter.NotActiveYetViewHolder>(
        R.layout.item_not_active_yet_list
    ) {
    override fun convert(helper: NotActiveYetViewHolder, item: CouponListDataModel) {
        helper.setImageResource(R.id.couponItemIvLeft, R.mipmap.ic_coupon_item_ff_left)
        helper.setImageResource(R.id.couponItemIvCenter, R.mipmap.ic_coupon_item_red_center)
        helper.setImageResource(R.id.couponItemIvRight, R.mipmap.ic_coupon_item_ff_right)
        helper.setBackgroundResource(
            R.id.couponItemTvBtn,
            R.drawable.common_btn_fillet_cccccc_22
        )
        // The button keeps the use-now label; only its cccccc background differs from the active
        // list.
        helper.setText(R.id.couponItemTvBtn, context.getString(R.string.use_now))

        // OFF starts at index amount.length + 1, after the amount and one space, so a
        // four-character amount puts it at index 5.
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
            R.id.couponItemTvForOrderPrice, context.getString(
                R.string.coupon_for_orders_over_above,
                item.thresholdAmount.formatString().us()
            )
        )
        // A null start or end date goes in as 0L, so both ends of the range are always formatted.
        helper.setText(
            R.id.itemTvValidityPeriod, context.getString(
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
            context.getString(R.string.str_apply_area, "Items can be ordered on PrireRex")
        )
        // Among these list adapters, only this one passes the formatted status through html()
        // before setting it.
        helper.setText(
            R.id.itemTvCouponStatus,
            context.getString(R.string.str_coupon_status, "Inactive").html()
        )
    }

    class NotActiveYetViewHolder(view: View) : BaseViewHolder(view) {
        init {
            itemView.background =
                drawableBgRadius("#FFF5E9", 8F) //圆角矩形 radius
        }

    }
}
