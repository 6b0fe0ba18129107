/*
 * Derives coupon stock figures for display from the issued and applied quantities.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

object CouponUntil {

    /**
     * 剩余百分比
     */
    fun getCouponSurplus(issuedQty: Int, totalApplyQty: Int): String{
        // With no applications the result is 100. Otherwise it is the unapplied share: issued 200
        // and applied 50 give "75% Left".
        val qty = if (totalApplyQty == 0) {
            100
        }else{
            ((1.0 * issuedQty - 1.0 * totalApplyQty) / issuedQty *1.0 * 100).toInt()
        }
        return "$qty% Left"
    }

    /**
     * 进度条的值
     * width 进度条的总宽度
     */
    fun getCouponProgressValue(width: Int, issuedQty: Int, totalApplyQty: Int): Int{
        // Scales the width by the unapplied share, so width 300, issued 200 and applied 50 give
        // 225. No issued stock gives 0.
        return if (issuedQty > 0) {
            (width / issuedQty.toFloat() * (issuedQty - totalApplyQty)).toInt()
        }else{
            0
        }
    }

}
