/*
 * Adapts a Kotlin lambda to an RxJava Consumer, handing the whole BaseResp on without checking
 * isSuccess or data.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.response.BaseResp

class SuccessConsumer<T> internal constructor(private val onSuccess: (BaseResp<T>) -> Unit) :
    io.reactivex.functions.Consumer<BaseResp<T>> {
    override fun accept(resp: BaseResp<T>) {
        onSuccess.invoke(resp)
    }
}
