/*
 * Supplies the activity-scoped MyAssistantViewModel, typed as BaseViewModel, to code that accepts
 * a factory function.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel

private class MyAssistantViewModelProvider(
    private val activity: FragmentActivity
) : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        // An existing instance for this activity is returned rather than a new one, so all callers
        // share the same ViewModel.
        return (ViewModelProviders.of(activity)[MyAssistantViewModel::class.java])
    }
}
