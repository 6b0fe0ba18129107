/*
 * Makes a new Boolean MutableLiveData on each call, initialised to the default only when the
 * default is not null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

private class HasNextTieredPriceLiveDataInit(private val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as Boolean) }
            ?: MutableLiveData()
    }
}
