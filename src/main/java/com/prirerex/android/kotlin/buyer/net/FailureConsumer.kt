/*
 * Adapts a Kotlin error lambda to an RxJava Consumer, passing each received Throwable on
 * unchanged.
 */
package com.prirerex.android.kotlin.buyer.net

class FailureConsumer<T> internal constructor(private val onFailure: (Throwable) -> Unit) :
    io.reactivex.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        onFailure.invoke(e)
    }
}
