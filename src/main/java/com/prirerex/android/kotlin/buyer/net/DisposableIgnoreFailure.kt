/*
 * Do-nothing failure callback; any Throwable it gets is dropped.
 */
package com.prirerex.android.kotlin.buyer.net

object DisposableIgnoreFailure : kotlin.Function1<Throwable, Unit> {
    public override fun invoke(it: kotlin.Throwable): kotlin.Unit {
    }
}
