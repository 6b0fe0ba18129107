/*
 * Supplies the activity's FileSelectViewModel, typed as BaseViewModel, through a no-argument
 * function call.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.viewmodels.FileSelectViewModel

class FileSelectViewModelGetter(private val activity: FragmentActivity) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        return activity.run {
            // The provider keeps one instance per activity, so repeated calls, even after
            // rotation, return the same object.
            ViewModelProviders.of(this).get(FileSelectViewModel::class.java)
        }
    }
}
