/*
 * Makes a new MutableLiveData of GradientPricesItem on each call, with the default as its first
 * value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem

private class NextTieredPriceLiveDataInit(private val def: Any?) : () -> MutableLiveData<GradientPricesItem> {
    override fun invoke(): MutableLiveData<GradientPricesItem> {
        // A null default gives a LiveData with no value, and a default of another type throws
        // ClassCastException.
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as GradientPricesItem) }
            ?: MutableLiveData()
    }
}
