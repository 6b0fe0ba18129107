package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.SupplierSnippetInfo

// Creates the live data, seeded with the default value when one is given.
class ProductSupplierBasicInfoLiveDataDefault(private val def: Any?) : Function0<MutableLiveData<SupplierSnippetInfo>> {
    override fun invoke(): MutableLiveData<SupplierSnippetInfo> {
        // A null default leaves the value unset; a default of another type throws
        // ClassCastException.
        return if (null !== def) {
            MutableLiveData(def as SupplierSnippetInfo)
        } else MutableLiveData()
    }
}
