/*
 * Called on the main thread with the mapped error when searchAdRequest fails.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun SearchProductViewModel.searchAdErrorOnMain(responeThrowable: ExceptionHandle.ResponeThrowable) {
}
