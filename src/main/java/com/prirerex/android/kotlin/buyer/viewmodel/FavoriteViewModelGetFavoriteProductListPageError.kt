/*
 * Reports a failed favorite-list load by calling onPageError with the refresh flag.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun FavoriteViewModel.getFavoriteProductListPageError(responeThrowable:ExceptionHandle.ResponeThrowable,isRefresh:Boolean){
    onPageError(isRefresh)
}
