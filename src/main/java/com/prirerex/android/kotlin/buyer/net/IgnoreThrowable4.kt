/*
 * No-op error handler that receives a Throwable and silently discards it.
 */
package com.prirerex.android.kotlin.buyer.net

internal object IgnoreThrowable4 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
