/*
 * Wraps a handled request failure; its invoke runs no code on it.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class HomeViewModelNotInterestedErrorBlock(private val responeThrowable: ExceptionHandle.ResponeThrowable) {
    fun invoke() {
    }
}
