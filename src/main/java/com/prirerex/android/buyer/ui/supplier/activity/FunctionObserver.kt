/*
 * Adapts a (Any?) -> Unit function into a LiveData Observer that passes each emitted value to that
 * function.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 通用的livedata observe方法
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both come from the wrapped function, so two observers wrapping the
     * same function instance compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(data: Any?) = function(data)
}
