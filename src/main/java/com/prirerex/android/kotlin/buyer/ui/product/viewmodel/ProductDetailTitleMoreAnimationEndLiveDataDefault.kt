/*
 * Builds a Boolean LiveData for the end of the title more animation; a null def gives one with no
 * value.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailTitleMoreAnimationEndLiveDataDefault(val def: Any?) : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return if (def !=null) {
            MutableLiveData(def as Boolean)
        } else MutableLiveData<Boolean>()
    }
}
