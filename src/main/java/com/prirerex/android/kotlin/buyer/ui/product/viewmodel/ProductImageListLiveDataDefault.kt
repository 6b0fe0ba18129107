/*
 * Builds the LiveData for the product image list of ProductDetailEntity.PicEntity, holding def
 * when it is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.buyer.entity.ProductDetailEntity

class ProductImageListLiveDataDefault(val def: Any?) : () -> MutableLiveData<List<ProductDetailEntity.PicEntity>> {
    override fun invoke(): MutableLiveData<List<ProductDetailEntity.PicEntity>> {
        return if (def !=null) {
            // Only List is checked at runtime; elements of another type pass this cast unnoticed.
            MutableLiveData(def as List<ProductDetailEntity.PicEntity>)
        } else MutableLiveData<List<ProductDetailEntity.PicEntity>>()
    }
}
