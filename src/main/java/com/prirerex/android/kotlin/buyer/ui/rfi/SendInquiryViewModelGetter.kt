/*
 * Lets a caller obtain the activity-scoped SendInquiryViewModel as a BaseViewModel simply by
 * invoking this object as a function.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel

class SendInquiryViewModelGetter(private val activity: FragmentActivity) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        return activity.run {
            // Created on the first call, then reused from the activity's ViewModel store until the
            // activity is finally destroyed.
            ViewModelProviders.of(this).get(SendInquiryViewModel::class.java)
        }
    }
}
