/*
 * Binds each CouponEntity into a coupon row of the order coupon picker. setCouponInfo writes the
 * price, expiry and minimum-order text, then convert styles the row from two flags: isAvailable
 * picks the red or grey background and text colours and shows either the select icon or the tip
 * view, while isSelect picks the checked or unchecked icon.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CouponEntity

class SelectCouponListAdapter : BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.item_place_order_coupon_list) {

    override fun convert(helper: BaseViewHolder, item: CouponEntity) {
        helper ?: return
        item ?: return
        setCouponInfo(helper,item)
        // Rows are recycled, so every styling call sets the view for both states; setting it only
        // in one branch would leave a recycled row showing the previous item's look.
        helper.setBackgroundResource(R.id.rightLayout,if(item.isAvailable) R.drawable.common_bg_red_right_top_bottom_round else R.drawable.common_bg_red_right_top_bottom_round_dddddd)
        helper.setVisible(R.id.couponIvSelect,item.isAvailable)
        helper.setVisible(R.id.couponTvTips,!item.isAvailable)
        helper.setImageResource(R.id.couponIvSelect,if(item.isSelect) R.mipmap.icon_coupon_sel else R.mipmap.icon_coupon_nol)
        helper.getView<TextView>(R.id.couponTvPrice).setTextColor(context.resources.getColor(if(item.isAvailable) R.color.color_E72528 else R.color.color_B7B7B7))
        helper.getView<TextView>(R.id.couponTvOff).setTextColor(context.resources.getColor(if(!item.isAvailable) R.color.color_B7B7B7 else R.color.color_E72528))
        helper.getView<TextView>(R.id.couponTvForOrder).setTextColor(context.resources.getColor(if(item.isAvailable) com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D else R.color.color_B7B7B7))
        helper.getView<TextView>(R.id.couponTvDate).setTextColor(context.resources.getColor(if(item.isAvailable) com.example.gsdb.R.color.color_999999 else R.color.color_B7B7B7))
    }

    private fun setCouponInfo(helper: BaseViewHolder, item: CouponEntity) {
        // Currency unit, a space, then the amount passed through formatString.
        helper.setText(R.id.couponTvPrice,"${item.currencyUnit} ${item.amount.formatString()}")
        helper.setText(R.id.couponTvDate,"${context.resources.getString(R.string.expires)} ${item.expireDate}")
        // Minimum order reads as the for_orders_over string, then the currency unit, then the
        // formatted thresholdAmount.
        helper.setText(R.id.couponTvForOrder,"${context.resources.getString(R.string.for_orders_over)} ${item.currencyUnit} ${item.thresholdAmount.formatString()}")
    }
}
