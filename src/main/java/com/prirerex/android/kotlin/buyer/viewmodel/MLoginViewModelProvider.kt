/*
 * Each invoke builds a new RegisterViewModel.RLoginView from the held Application.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

internal class MLoginViewModelProvider(
    private val application: Application,
) : () -> RegisterViewModel.RLoginView {
    override fun invoke(): RegisterViewModel.RLoginView {
        return RegisterViewModel.RLoginView(application)
    }
}
