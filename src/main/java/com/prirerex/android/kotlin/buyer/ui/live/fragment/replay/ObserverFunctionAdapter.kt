/*
 * Adapts a plain Kotlin function into a LiveData Observer, calling it with each emitted value.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import androidx.lifecycle.Observer

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
