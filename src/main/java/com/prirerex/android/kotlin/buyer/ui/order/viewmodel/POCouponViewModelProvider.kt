/*
 * Returns a factory lambda that builds a new POCouponViewModel from the given application on each
 * call.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application

fun poCouponViewModelProvider(application: Application): () -> PlaceOrderViewModel.POCouponViewModel = {
    PlaceOrderViewModel.POCouponViewModel(application)
}
