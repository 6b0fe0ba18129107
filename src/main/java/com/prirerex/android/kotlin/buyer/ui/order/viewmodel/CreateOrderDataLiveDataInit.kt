/*
 * Makes a new MutableLiveData of a shipping address and start-order info pair, using the default
 * as its initial value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress

private class CreateOrderDataLiveDataInit(private val def: Any?) : () -> MutableLiveData<Pair<ShippingAddress, StartOrderInfoEntity>> {
    override fun invoke(): MutableLiveData<Pair<ShippingAddress, StartOrderInfoEntity>> {
        // The cast checks only the Pair class, not its two element types.
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as Pair<ShippingAddress, StartOrderInfoEntity>) }
            ?: MutableLiveData()
    }
}
