/*
 * Builds an Int LiveData for the scroll tab position; a non-Int def throws ClassCastException on
 * invoke.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailScrollTabPositionLiveDataDefault(val def: Any?) : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return if (def !=null) {
            MutableLiveData(def as Int)
        } else MutableLiveData<Int>()
    }
}
