/*
 * Creates a new Boolean MutableLiveData on each call, starting from the default if there is one.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

private class CheckMinPurchaseQuantityLiveDataInit(private val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        // A default that is not a Boolean throws ClassCastException here.
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as Boolean) }
            ?: MutableLiveData()
    }
}
