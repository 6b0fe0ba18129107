/*
 * Builds the LiveData for the grid price list, starting at def when one is given.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.ProductPriceListItem

class ProductGridPriceLiveDataDefault(val def: Any?) : () -> MutableLiveData<List<ProductPriceListItem>> {
    override fun invoke(): MutableLiveData<List<ProductPriceListItem>> {
        return if (def !=null) {
            // The cast checks only that def is a List; each ProductPriceListItem is not checked
            // here.
            MutableLiveData(def as List<ProductPriceListItem>)
        } else MutableLiveData<List<ProductPriceListItem>>()
    }
}
