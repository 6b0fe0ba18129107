/*
 * Creates a new Boolean MutableLiveData on each invoke, with the default as its first value when
 * that default is not null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

private class CreateCheckMaxOrderAmountLiveDataInit(private val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as Boolean) }
            ?: MutableLiveData()
    }
}
