/*
 * Produces a new BigDecimal MutableLiveData per call, pre-set to the default if one was passed.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

class OrderDetailDiscountCostLiveDataDefault(def: Any?) : (() -> MutableLiveData<BigDecimal>) {
    private val def = def
    override fun invoke(): MutableLiveData<BigDecimal> {
        // Otherwise it holds no value, not zero.
        return def?.let {
            MutableLiveData(it as BigDecimal)
        } ?: MutableLiveData()
    }
}
