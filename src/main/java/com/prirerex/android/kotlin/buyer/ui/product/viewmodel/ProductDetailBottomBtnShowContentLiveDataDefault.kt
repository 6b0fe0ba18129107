/*
 * Builds a Boolean LiveData for the bottom button content, starting at def when def is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailBottomBtnShowContentLiveDataDefault(val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return if (def !=null) {
            MutableLiveData(def as Boolean)
        } else MutableLiveData<Boolean>()
    }
}
