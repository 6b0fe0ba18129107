/*
 * Do-nothing data callback for callers that ignore a payload.
 */
package com.prirerex.android.kotlin.buyer.net

object DisposableEmptyIgnoreData : kotlin.Function1<Any?, Unit> {
    public override fun invoke(data: Any?): kotlin.Unit {
    }
}
