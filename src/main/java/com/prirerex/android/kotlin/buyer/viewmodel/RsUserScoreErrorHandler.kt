/*
 * Ignores the error details and resets the view model's _mRSUserScore to a default entity built
 * from false and an empty string.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

class RsUserScoreErrorHandler(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
    private val viewModel: SendInquiryViewModel
){
    fun handle() {
        viewModel._mRSUserScore.value = RfiUserScoreEntity(false,"")//默认 不显示
    }
}
