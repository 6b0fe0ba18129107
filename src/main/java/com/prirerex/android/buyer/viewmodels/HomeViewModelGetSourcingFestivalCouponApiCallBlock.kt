/*
 * Requests the coupon with the given interface and returns the server reply. On an exception it
 * logs the stack trace, cancels the receiver scope, converts the exception with ExceptionHandle
 * and hands it to the view model's error block on Main. It then returns an empty KBaseResp built
 * from null.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.getSourcingFestivalCouponApiCallBlock(kbci: KBuyCoreInterface, viewModel: HomeViewModel): KBaseResp<Any> {
    return try {
        kbci.getSourcingFestivalCoupon()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // The receiver is the withContext(Dispatchers.IO) scope the caller runs this block in, so
        // cancelling it cancels that IO block.
        cancel()
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.getSourcingFestivalCouponApiCallErrorBlock(throwable)
        }
        // This takes the place of a server reply, so the function still yields a non-null
        // KBaseResp.
        KBaseResp(null)
    }
}
