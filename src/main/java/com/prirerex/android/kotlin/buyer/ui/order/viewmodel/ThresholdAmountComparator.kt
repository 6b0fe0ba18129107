/*
 * Sorts coupons by threshold amount, smallest first, comparing BigDecimal values; an element that
 * is not a CouponVOModel makes the cast throw.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.ext.toBigDecimal
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponVOModel

import java.util.Comparator

class ThresholdAmountComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as CouponVOModel).thresholdAmount.toBigDecimal(), (o2 as CouponVOModel).thresholdAmount.toBigDecimal())
    }
}
