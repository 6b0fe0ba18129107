/*
 * Sorts coupons by amount, largest first, because the two operands to compareValues are swapped;
 * an element that is not a CouponVOModel makes the cast throw.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.ext.toBigDecimal
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponVOModel

import java.util.Comparator

class AmountDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o2 as CouponVOModel).amount.toBigDecimal(), (o1 as CouponVOModel).amount.toBigDecimal())
    }
}
