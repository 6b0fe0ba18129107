/*
 * Builds the LiveData for the product information list of KeySpecificationDetailsItem, seeded from
 * def or left without a value.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.KeySpecificationDetailsItem

class ProductInformationLiveDataDefault(val def: Any?) : () -> MutableLiveData<List<KeySpecificationDetailsItem>> {
    override fun invoke(): MutableLiveData<List<KeySpecificationDetailsItem>> {
        return if (def !=null) {
            // Only List is checked at runtime; element types are not verified by this cast.
            MutableLiveData(def as List<KeySpecificationDetailsItem>)
        } else MutableLiveData<List<KeySpecificationDetailsItem>>()
    }
}
