/*
 * Handles a failed product search by publishing a new empty product list in place of earlier
 * results.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun ShowMapViewModel.searchProductsFailure(throwable: ExceptionHandle.ResponeThrowable) {
  _searchProductsList.value = ArrayList()
  throwable.toString()
}
