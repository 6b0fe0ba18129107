/*
 * Provides the FavoriteViewModel scoped to the given activity as a zero-argument function object;
 * ViewModelProviders returns the same instance on repeated calls while the activity's store lives.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel

import kotlin.jvm.internal.Lambda

class FavoriteViewModelLambda(private val activity: FragmentActivity) : Lambda<BaseViewModel>(0), () -> BaseViewModel {
    override fun invoke(): BaseViewModel = ViewModelProviders.of(activity).get(FavoriteViewModel::class.java)
}
