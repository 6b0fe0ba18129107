/*
 * Builds the LiveData for a list of OrgRelateProductListItem, holding def when it is non-null and
 * no value otherwise.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem

class ProductFromSupplierLiveDataDefault(val def: Any?) : () -> MutableLiveData<List<OrgRelateProductListItem>> {
    override fun invoke(): MutableLiveData<List<OrgRelateProductListItem>> {
        return if (def !=null) {
            // Only the List type is checked at runtime, so item types are not verified here.
            MutableLiveData(def as List<OrgRelateProductListItem>)
        } else MutableLiveData<List<OrgRelateProductListItem>>()
    }
}
