package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.QuickDetailContentItem

// Creates the live data, seeded with the default value when one is given.
class ProductQuickDetailListLiveDataDefault(private val def: Any?) : Function0<MutableLiveData<List<QuickDetailContentItem>>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): MutableLiveData<List<QuickDetailContentItem>> {
        return if (null !== def) {
            // Only the List itself is checked; wrong element types fail later, when an element is
            // read.
            MutableLiveData(def as List<QuickDetailContentItem>)
        } else MutableLiveData()
    }
}
