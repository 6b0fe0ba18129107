/*
 * Each call yields a new String MutableLiveData that holds the default when it is not null and has
 * no value otherwise.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

private class NextTieredPriceShowLiveDataInit(private val def: Any?) : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as String) }
            ?: MutableLiveData()
    }
}
