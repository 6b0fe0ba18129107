/*
 * Builds the LiveData for a single ProductPriceListItem, seeded from def; a null def leaves it
 * without a value.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.ProductPriceListItem

class ProductSinglePriceLiveDataDefault(val def: Any?) : () -> MutableLiveData<ProductPriceListItem> {
    override fun invoke(): MutableLiveData<ProductPriceListItem> {
        return if (def !=null) {
            // A def of any other type throws ClassCastException on invoke.
            MutableLiveData<ProductPriceListItem>(def as ProductPriceListItem)
        } else MutableLiveData<ProductPriceListItem>()
    }
}
