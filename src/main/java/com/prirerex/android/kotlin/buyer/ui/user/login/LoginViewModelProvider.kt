/*
 * Function object returning the LoginViewModel scoped to the given activity, typed as
 * BaseViewModel for callers taking a generic provider.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.LoginViewModel

class LoginViewModelProvider(private val activity: FragmentActivity) : () -> BaseViewModel{
    override fun invoke(): BaseViewModel {
        // For the same live activity, repeated calls return the same instance.
        return ViewModelProviders.of(activity).get(LoginViewModel::class.java)

    }

}
