/*
 * Base for the order-detail fragments. It observes the fragment's order-detail live data and
 * passes each non-null entity to setOrderDetailInfo, which each subclass fills in. Refund results
 * only dismiss the loading state. It also lazily provides the activity-scoped chat-id and
 * start-order view models, so every fragment in the same activity shares one instance of each.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseFragment
import com.prirerex.android.buyer.viewmodels.ChatIdViewModel
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.ui.order.IOrderDetail
import com.prirerex.android.kotlin.buyer.viewmodel.OrderDetailViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel

/**
 * Order Detail Base Fragment
 *
 */


abstract class BaseOrderDetailFragment<V : ViewDataBinding> : BaseFragment<OrderDetailViewModel, V>(), IOrderDetail {


    /**
     * The lazy value is fixed on first access, so reading it before the fragment is attached to an
     * activity stores null for the fragment's whole life.
     */
    protected val mChatIdViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it)[ChatIdViewModel::class.java]
        }
    }
    protected val mStartOrderViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it)[StartOrderAddViewModel::class.java]
        }
    }

    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
        // The fragment is the lifecycle owner, so updates stop arriving once it is destroyed.
        mViewModel.mOrderDetailLiveData.observe(this, Observer {
            it?.apply { setOrderDetailInfo(it) }
        })
        mViewModel.mRefundLiveData.observe(this, Observer {
            it?.apply {
                dismissLoading()
            }
        })
    }

    override fun onNetworkRefresh() {
    }

    override fun setupView() {
    }

}
