/*
 * Wraps a Kotlin function as a lifecycle Observer and hands each changed value straight to that
 * function.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SupplierNoteFragmentObserver(private val function: (t: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode follow the wrapped function, so a fresh wrapper around the same
     * function matches an earlier one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
