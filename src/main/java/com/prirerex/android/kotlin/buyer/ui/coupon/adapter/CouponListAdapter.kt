/*
 * Base for single-layout coupon lists: each subclass passes its layout, and convert skips a null
 * item and hands every other item to showCouponUI, which the subclass implements.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.kotlin.buyer.model.CouponEntity
import com.prirerex.android.kotlin.buyer.ui.coupon.IItemCouponUI

abstract class CouponListAdapter(layoutRes: Int) :
    BaseQuickAdapter<CouponEntity, BaseViewHolder>(layoutRes), IItemCouponUI {

    override fun convert(helper: BaseViewHolder, item: CouponEntity) {
        helper?.run {
            item ?: return
            showCouponUI(this, item)
        }
    }

}
