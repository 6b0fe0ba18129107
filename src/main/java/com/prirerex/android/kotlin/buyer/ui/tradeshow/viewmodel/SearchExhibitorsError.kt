/*
 * Renders a ResponeThrowable to a string and discards it.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

suspend fun ExceptionHandle.ResponeThrowable.searchExhibitorsError() {
    this.toString()
}
