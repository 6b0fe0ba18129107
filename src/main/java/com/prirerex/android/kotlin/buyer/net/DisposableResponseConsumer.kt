/*
 * Hands every response, null included, unchanged to onSuccess, which must do its own success
 * checks and error handling.
 */
package com.prirerex.android.kotlin.buyer.net

import com.prirerex.android.buyer.response.BaseResp

class DisposableResponseConsumer<T>(private val onSuccess: kotlin.Function1<BaseResp<T>?, Unit>) : io.reactivex.functions.Consumer<BaseResp<T>> {
    public override fun accept(resp: BaseResp<T>?): kotlin.Unit = onSuccess(resp)
}
