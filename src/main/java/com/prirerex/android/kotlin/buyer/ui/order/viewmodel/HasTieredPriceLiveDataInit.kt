/*
 * Each invoke returns a new Boolean MutableLiveData, where a non-null default becomes its value
 * and otherwise no value is set.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

private class HasTieredPriceLiveDataInit(private val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as Boolean) }
            ?: MutableLiveData()
    }
}
