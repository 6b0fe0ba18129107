/*
 * Sets the product detail view model's data status to ERROR when invoked; ProductDetailFetcher
 * calls it on the main dispatcher after a failed request.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class ProductDetailErrorHandler(private val responeThrowable: ExceptionHandle.ResponeThrowable, private val model: ProductDetailViewModel) {

    operator fun invoke() {
        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
