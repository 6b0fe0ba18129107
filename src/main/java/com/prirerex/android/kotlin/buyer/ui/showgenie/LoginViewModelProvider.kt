/*
 * Wraps the fragment-scoped LoginViewModel lookup in a no-argument function that returns
 * BaseViewModel.
 */
package com.prirerex.android.kotlin.buyer.ui.showgenie

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.LoginViewModel

class LoginViewModelProvider(private val fragment: Fragment) : () -> BaseViewModel {
    /**
     * Repeated calls on one fragment return the same stored instance.
     */
    override fun invoke(): BaseViewModel =
        ViewModelProviders.of(fragment).get(
            LoginViewModel::class.java
        )
}
