/*
 * Contract for binding one CouponEntity into the views of a row's BaseViewHolder.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.kotlin.buyer.model.CouponEntity

interface IItemCouponUI {
    fun showCouponUI(helper: BaseViewHolder, item: CouponEntity)
}
