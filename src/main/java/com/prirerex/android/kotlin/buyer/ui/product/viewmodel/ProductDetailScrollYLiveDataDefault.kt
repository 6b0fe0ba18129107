/*
 * Builds a LiveData holding a pair of Ints for the vertical scroll, seeded from def.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductDetailScrollYLiveDataDefault(val def: Any?) : () -> MutableLiveData<Pair<Int, Int>> {
    override fun invoke(): MutableLiveData<Pair<Int, Int>> {
        return if (def !=null) {
            // Only Pair is checked at runtime, not its Int members.
            MutableLiveData(def as Pair<Int, Int>)
        } else MutableLiveData<Pair<Int, Int>>()
    }
}
