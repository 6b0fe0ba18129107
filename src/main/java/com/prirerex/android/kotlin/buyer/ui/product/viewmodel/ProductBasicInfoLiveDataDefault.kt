/*
 * Builds the product basic info LiveData, holding def as its first value when def is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.Product

class ProductBasicInfoLiveDataDefault(val def: Any?) : () -> MutableLiveData<Product> {
    override fun invoke(): MutableLiveData<Product> {
        return if (def !=null) {
            // A def that is not a Product throws ClassCastException.
            MutableLiveData<Product>(def as Product)
        } else MutableLiveData<Product>()
    }
}
