/*
 * Builds a Boolean LiveData for bottom button visibility; a non-Boolean def throws
 * ClassCastException when invoked.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailBottomBtnShowLiveDataDefault(val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return if (def !=null) {
            MutableLiveData(def as Boolean)
        } else MutableLiveData<Boolean>()
    }
}
