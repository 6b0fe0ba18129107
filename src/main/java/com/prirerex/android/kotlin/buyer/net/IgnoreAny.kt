/*
 * No-op function object that receives any value and discards it.
 */
package com.prirerex.android.kotlin.buyer.net

internal object IgnoreAny : (Any) -> Unit {
    override fun invoke(it: Any) {

    }
}
