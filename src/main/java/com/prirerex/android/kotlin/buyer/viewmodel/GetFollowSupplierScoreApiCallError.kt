/*
 * On failure, resets the follow supplier score to a RfiUserScoreEntity built from false and an
 * empty string.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

suspend fun getFollowSupplierScoreApiCallError(e: ExceptionHandle.ResponeThrowable,viewModel: SendInquiryViewModel) {
    viewModel._mFollowSupplierScore.value= RfiUserScoreEntity(false, "")
}
