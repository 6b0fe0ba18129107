/*
 * Reports a plan failure by posting null to the plan LiveData.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

fun LandingPageViewModel.tradeShowPlanLiveFailed(
    e: Throwable
) {
    _mTradeShowLivePlanData.postValue(null)
}
