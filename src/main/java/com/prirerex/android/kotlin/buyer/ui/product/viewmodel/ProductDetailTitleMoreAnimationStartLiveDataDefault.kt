/*
 * Builds a Boolean LiveData for the start of the title more animation, holding def when def is
 * non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailTitleMoreAnimationStartLiveDataDefault(val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return if (def !=null) {
            MutableLiveData(def as Boolean)
        } else MutableLiveData<Boolean>()
    }
}
