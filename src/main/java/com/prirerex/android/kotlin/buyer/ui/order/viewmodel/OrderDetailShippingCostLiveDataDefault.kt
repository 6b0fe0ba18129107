/*
 * Returns a new BigDecimal MutableLiveData per invoke; the default becomes its first value, and
 * null means none.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

class OrderDetailShippingCostLiveDataDefault(def: Any?) : (() -> MutableLiveData<BigDecimal>) {
    private val def = def
    override fun invoke(): MutableLiveData<BigDecimal> {
        return def?.let {
            MutableLiveData(it as BigDecimal)
        } ?: MutableLiveData()
    }
}
