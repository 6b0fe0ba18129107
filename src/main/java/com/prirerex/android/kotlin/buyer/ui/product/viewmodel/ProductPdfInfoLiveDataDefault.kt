/*
 * Builds the PDF info LiveData, a Boolean paired with two strings, seeded from def when def is
 * non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

class ProductPdfInfoLiveDataDefault(val def: Any?) : () -> MutableLiveData<Pair<Boolean, Pair<String, String>>> {
    override fun invoke(): MutableLiveData<Pair<Boolean, Pair<String, String>>> {
        return if (def !=null) {
            // Only the outer Pair is checked at runtime.
            MutableLiveData(def as Pair<Boolean, Pair<String, String>>)
        } else MutableLiveData<Pair<Boolean, Pair<String, String>>>()
    }
}
