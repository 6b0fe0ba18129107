/*
 * A singleton no-argument function that returns a new SelectUnitAdapter on each invocation.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.SelectUnitAdapter

internal object SelectUnitAdapterFactory : () -> SelectUnitAdapter {
    override fun invoke(): SelectUnitAdapter {
        return SelectUnitAdapter()

    }
}
