/*
 * Supplies the used-coupon tab to the shared MyCouponFragment base. It hands the base its own list
 * adapter and view model, and turns the base's refresh, load-more and initial-load callbacks into
 * view-model requests for coupons of type "Used".
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KPageViewModel
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.UsedListAdapter
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.MyCouponListViewModel

class UsedFragment: MyCouponFragment() {
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(MyCouponListViewModel::class.java)
    }
    private val mAdapter by lazy {
        UsedListAdapter()
    }

    override fun getCouponAdapter(): BaseQuickAdapter<CouponListDataModel, BaseViewHolder> {
        return mAdapter as BaseQuickAdapter<CouponListDataModel, BaseViewHolder>
    }

    override fun getCouponViewModel(): KPageViewModel<CouponListDataModel> {
        return mViewModel
    }

    override fun onRefreshData() {
        mViewModel.getUserCouponbyType(true, "Used")
    }

    override fun onLoadMoreData() {
        // Load-more is the only call here that passes false, so that flag is what tells the view
        // model this request differs from a refresh or initial load.
        mViewModel.getUserCouponbyType(false, "Used")
    }

    override fun onLoadingData() {
        mViewModel.getUserCouponbyType(true, "Used")
    }


}
