/*
 * Builds the LiveData for the related supplier product list, holding def when it is non-null and
 * no value otherwise.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem

class ProductRelatedFromSupplierLiveDataDefault(val def: Any?) : () -> MutableLiveData<List<OrgRelateProductListItem>> {
    override fun invoke(): MutableLiveData<List<OrgRelateProductListItem>> {
        return if (def !=null) {
            // Only List is checked at runtime, so OrgRelateProductListItem elements are not
            // verified here.
            MutableLiveData(def as List<OrgRelateProductListItem>)
        } else MutableLiveData<List<OrgRelateProductListItem>>()
    }
}
