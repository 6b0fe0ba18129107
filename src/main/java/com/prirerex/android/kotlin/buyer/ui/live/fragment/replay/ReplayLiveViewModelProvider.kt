/*
 * Supplies this fragment's ReplayLiveViewModel typed as BaseViewModel; ViewModelProviders returns
 * the same instance on each call for the same fragment while it lives.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.ReplayLiveViewModel

internal class ReplayLiveViewModelProvider(private val fragment: Fragment) :()-> BaseViewModel{

    override fun invoke() = ViewModelProviders.of(fragment)[ReplayLiveViewModel::class.java]
}
