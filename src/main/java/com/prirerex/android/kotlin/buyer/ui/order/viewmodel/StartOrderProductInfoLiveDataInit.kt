/*
 * Makes a new MutableLiveData of ProductInfo on each call, where a non-null default becomes its
 * value and a null one leaves it unset.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductInfo

private class StartOrderProductInfoLiveDataInit(private val def: Any?) : () -> MutableLiveData<ProductInfo> {
    override fun invoke(): MutableLiveData<ProductInfo> {
        return def.takeIf { it != null }
            ?.let { rst -> MutableLiveData(rst as ProductInfo) }
            ?: MutableLiveData()
    }
}
