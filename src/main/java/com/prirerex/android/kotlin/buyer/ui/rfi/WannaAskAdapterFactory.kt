/*
 * A singleton no-argument function returning a new WannaAskAdapter on every call.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.WannaAskAdapter

internal object WannaAskAdapterFactory : () -> WannaAskAdapter {
    override fun invoke(): WannaAskAdapter {
        return WannaAskAdapter()

    }
}
