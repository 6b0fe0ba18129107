/*
 * Acts as a no-argument factory: every invoke builds a new ProductDetailViewModel.CouponViewModel
 * from the Application it was given.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import android.app.Application

internal class CouponViewModelInitializer(private val application: Application) :
    () -> ProductDetailViewModel.CouponViewModel {

    override fun invoke(): ProductDetailViewModel.CouponViewModel {
        return ProductDetailViewModel.CouponViewModel(application)
    }
}
