/*
 * Supplies a no-argument factory that builds a new ODCountryViewModel for the stored Application
 * each time it is invoked.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application

class ODCountryViewModelProvider(private val application: Application) :
    () -> OrderDetailViewModel.ODCountryViewModel {
    override fun invoke() = OrderDetailViewModel.ODCountryViewModel(application)
}
