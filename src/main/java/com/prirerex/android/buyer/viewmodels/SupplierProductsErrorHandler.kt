package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * Handle error response for supplier products request.
 * Hides load more and sets the product status to error.
 *
 * @param throwable the error response
 * @param model the view model for supplier details screen
 */
internal class SupplierProductsErrorHandler(
    private val throwable: ExceptionHandle.ResponeThrowable,
    private val model: NewSupplierDetailsViewModel
) {

    operator fun invoke() {
        // Only the load-more flag and the product status change here; the home status is left as
        // it was.
        model._showLoadMoreData.value = false
        model._productStatusData.value = BaseViewModel.DataStatus.ERROR
    }
}
