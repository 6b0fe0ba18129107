/*
 * Makes a new MutableLiveData of GradientPricesItem on each call, initialised to the default
 * unless it is null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem

private class CurrentTieredPriceLiveDataInit(private val def: Any?) : () -> MutableLiveData<GradientPricesItem> {
    override fun invoke(): MutableLiveData<GradientPricesItem> {
        // A null default leaves the value unset, so getValue returns null.
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as GradientPricesItem) }
            ?: MutableLiveData()
    }
}
