/*
 * Takes an ExceptionHandle.ResponeThrowable and returns without acting on it.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun postDelVisitPlanErrorBlock(responeThrowable: ExceptionHandle.ResponeThrowable) {
}
