/*
 * Builds the certification list LiveData from def; a null def leaves it without a value, so
 * observers are not called until one is set.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.ProductCert

class ProductCertificationListLiveDataDefault(val def: Any?) : () -> MutableLiveData<List<ProductCert>> {
    override fun invoke(): MutableLiveData<List<ProductCert>> {
        return if (def !=null) {
            MutableLiveData(def as List<ProductCert>)
        } else MutableLiveData<List<ProductCert>>()
    }
}
