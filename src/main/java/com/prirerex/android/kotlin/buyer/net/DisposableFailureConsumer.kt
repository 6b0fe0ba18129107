/*
 * Forwards each RxJava error unchanged to the supplied onFailure callback.
 */
package com.prirerex.android.kotlin.buyer.net

class DisposableFailureConsumer<T>(private val onFailure: kotlin.Function1<kotlin.Throwable, Unit>) : io.reactivex.functions.Consumer<Throwable> {
    public override fun accept(e: kotlin.Throwable): kotlin.Unit = onFailure(e)
}
