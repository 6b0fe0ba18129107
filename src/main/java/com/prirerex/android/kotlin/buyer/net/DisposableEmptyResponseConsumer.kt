/*
 * Reports a response only as success or failure. A non-null response whose isSuccess is true calls
 * onSuccess. A null or unsuccessful response calls onFailure with a ResponeThrowable of code -1.
 * Exactly one callback runs per response.
 */
package com.prirerex.android.kotlin.buyer.net

import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.response.BaseResp

class DisposableEmptyResponseConsumer<T>(
    private val model: BaseViewModel,
    private val onSuccess: kotlin.Function1<T?, Unit>,
    private val onFailure: kotlin.Function1<kotlin.Throwable, Unit>
) : io.reactivex.functions.Consumer<BaseResp<T>> {
    public override fun accept(resp: BaseResp<T>?): kotlin.Unit {
        if (resp != null) {
            val successExt = if (resp.isSuccess) {
                // The payload is never read, so onSuccess gets null even when the response carries
                // data.
                onSuccess(null)
                WithData(Unit)
            } else {
                Otherwise
            }
            when (successExt) {
                is Otherwise -> {
                    onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
                }
                is WithData<*> -> successExt.data
            }
        } else {
            onFailure(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
        }
    }
}
