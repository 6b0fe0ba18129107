/*
 * Gives the order-detail fragments one shared view model and an empty network-refresh hook.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.OrderDetailViewModel

abstract class ODBaseFragment(layoutId: Int) : KBaseFragment(layoutId) {
    /**
     * Scoped to the host activity, so sibling fragments share state; lazy caches null if it is
     * first read while detached.
     */
    protected val mViewModel:OrderDetailViewModel? by lazy { activity?.let { ViewModelProviders.of(it)[OrderDetailViewModel::class.java] } }

    override fun onNetworkRefresh() {

    }
}
