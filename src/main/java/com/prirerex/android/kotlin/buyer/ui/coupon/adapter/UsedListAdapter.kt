/*
 * Binds used coupons to rows of item_used_list. Every row gets the used-style artwork, a cccccc
 * button labelled used and 999999 price texts. Then come the amount with its OFF suffix, the
 * minimum order, the validity range and a Used status. The card background never varies for this
 * list, so it is painted once per holder, and no click listener is attached.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel

class UsedListAdapter :
    BaseQuickAdapter<CouponListDataModel, UsedListAdapter.UsedViewHolder>(R.layout.item_used_list) {

    override fun convert(helper: UsedViewHolder, item: CouponListDataModel) {
        helper.setImageResource(R.id.couponItemIvLeft, R.mipmap.ic_coupon_item_used_left)
        helper.setImageResource(R.id.couponItemIvCenter, R.mipmap.ic_coupon_item_used_center)
        helper.setImageResource(R.id.couponItemIvRight, R.mipmap.ic_coupon_item_used_right)
        helper.setBackgroundResource(
            R.id.couponItemTvBtn,
            R.drawable.common_btn_fillet_cccccc_22
        )
        helper.setText(R.id.couponItemTvBtn, helper.itemView.context.getString(R.string.used))
        // setTextColor takes a colour value, not a resource id, so the id first goes through
        // toColor(). Both price texts get their colour before their text is filled.
        helper.setTextColor(
            R.id.couponItemTvCouponPrice,
            com.example.ktbaselib.R.color.color_999999.toColor()
        )
        helper.setTextColor(
            R.id.couponItemTvForOrderPrice,
            com.example.ktbaselib.R.color.color_999999.toColor()
        )

        // amount.length + 1 marks where OFF begins, after the amount and one space: for a
        // three-character amount that is index 4.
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
        // A null start or end date is passed as 0L, so the range always has two formatted ends.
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
        helper.setText(
            R.id.itemTvCouponStatus,
            context.getString(
                R.string.str_coupon_status_used,
                "Used"
            )
        )
    }


    /**
     * This #EEEEEE card differs from the #FFF5E9 one used by the active and not-yet-active
     * holders. It is applied once, when the holder is created.
     */
    class UsedViewHolder(view: View) : BaseViewHolder(view) {
        init {
            itemView.background =
                drawableBgRadius("#EEEEEE", 8F) //圆角矩形 radius
        }
    }
}
