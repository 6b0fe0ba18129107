/*
 * Builds the order flag Boolean LiveData, seeded from def when non-null; the cast fails for
 * non-Boolean input.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailIsOrderFlagLiveDataDefault(val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return if (def !=null) {
            MutableLiveData(def as Boolean)
        } else MutableLiveData<Boolean>()
    }
}
