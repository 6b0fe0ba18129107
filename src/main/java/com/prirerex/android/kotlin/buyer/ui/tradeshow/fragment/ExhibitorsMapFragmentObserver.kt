/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each changed value straight to that
 * lambda.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ExhibitorsMapFragmentObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hashCode both go through the wrapped function, so two wrappers around the same
     * lambda count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int { return functionDelegate.hashCode() }

    override fun getFunctionDelegate(): Function<*> { return function }
}
