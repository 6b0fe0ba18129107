/*
 * Builds the product attribute LiveData, a value of nested pairs holding three strings and a
 * ProductAttribute list, seeded from def when one is given.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.ProductAttribute

class ProductAttributesLiveDataDefault(val def: Any?) : () -> MutableLiveData<Pair<String, Pair<String, Pair<String, List<ProductAttribute>>>>> {
    override fun invoke(): MutableLiveData<Pair<String, Pair<String, Pair<String, List<ProductAttribute>>>>> {
        return if (def !=null) {
            // Only the outer Pair type is checked at runtime; the nested types are not.
            MutableLiveData(def as Pair<String, Pair<String, Pair<String, List<ProductAttribute>>>>)
        } else MutableLiveData<Pair<String, Pair<String, Pair<String, List<ProductAttribute>>>>>()
    }
}
