/*
 * Makes a new MutableLiveData of a String pair on each call, starting from the default if one is
 * given.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

private class OrderTotalPriceLiveDataInit(private val def: Any?) : () -> MutableLiveData<Pair<String, String>> {
    override fun invoke(): MutableLiveData<Pair<String, String>> {
        // Only the Pair class is checked at runtime, not its element types.
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as Pair<String, String>) }
            ?: MutableLiveData()
    }
}
