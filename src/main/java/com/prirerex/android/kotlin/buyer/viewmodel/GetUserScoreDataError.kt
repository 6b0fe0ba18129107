/*
 * Sets the view model's score state to a false, empty-text entity after a failed fetch.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

internal fun getUserScoreDataError(e: Throwable,viewModel: SendInquiryViewModel) {
    viewModel._mRfiUserScore.value = RfiUserScoreEntity(false, "")
}
