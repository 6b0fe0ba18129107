/*
 * Sets the coupon result to an empty string, whatever the passed throwable holds.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal suspend fun HomeViewModel.getSourcingFestivalCouponApiCallErrorBlock(responeThrowable: ExceptionHandle.ResponeThrowable) {
    _mSourcingFestivalCouponResult.value = ""
}
