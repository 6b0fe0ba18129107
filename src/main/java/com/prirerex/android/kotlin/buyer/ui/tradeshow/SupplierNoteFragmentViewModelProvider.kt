/*
 * Returns the MyAssistantViewModel scoped to the given fragment, typed as BaseViewModel. Repeated
 * calls on the same fragment get the same instance from its ViewModel store.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel

class SupplierNoteFragmentViewModelProvider  internal constructor(private val fragment: Fragment) : () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        return ViewModelProviders.of(fragment).get(MyAssistantViewModel::class.java)
    }
}
