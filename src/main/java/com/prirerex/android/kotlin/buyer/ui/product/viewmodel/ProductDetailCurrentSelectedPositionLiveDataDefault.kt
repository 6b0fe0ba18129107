/*
 * Builds an Int LiveData for the selected position, seeded from def; a null def leaves it unset.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailCurrentSelectedPositionLiveDataDefault(val def: Any?) : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return if (def !=null) {
            MutableLiveData(def as Int)
        } else MutableLiveData<Int>()
    }
}
