package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * The throwable is stored but never read, so handle() depends on no state.
 */
class QuickMsgListErrorHandler(private val responeThrowable: ExceptionHandle.ResponeThrowable){
    fun handle(){
        // The error is not shown to the user for this request.
    }
}
