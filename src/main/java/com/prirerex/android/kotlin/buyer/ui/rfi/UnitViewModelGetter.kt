/*
 * Returns the UnitViewModel owned by the given activity whenever this function object is invoked,
 * typed as BaseViewModel.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.UnitViewModel

class UnitViewModelGetter(private val activity: FragmentActivity) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        return activity.run {
            // The lookup is keyed by class, so every caller using this same activity gets one
            // shared UnitViewModel instance.
            ViewModelProviders.of(this).get(UnitViewModel::class.java)
        }
    }
}
