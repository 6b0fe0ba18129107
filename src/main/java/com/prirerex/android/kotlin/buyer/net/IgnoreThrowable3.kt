/*
 * No-op error handler that receives a Throwable and silently discards it.
 */
package com.prirerex.android.kotlin.buyer.net

internal object IgnoreThrowable3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
