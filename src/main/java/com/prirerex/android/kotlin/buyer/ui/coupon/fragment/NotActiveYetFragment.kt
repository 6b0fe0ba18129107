/*
 * Shows the coupons of type "Inactive" in the shared coupon list screen, and gives
 * MyCouponFragment its own NotActiveYetListAdapter and view model. All three hooks call
 * getUserCouponbyType with "Inactive". Pull-to-refresh and the first load pass true to start from
 * the first page, and load-more passes false for the next page.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import androidx.lifecycle.ViewModelProviders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KPageViewModel
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.NotActiveYetListAdapter
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.MyCouponListViewModel

class NotActiveYetFragment :MyCouponFragment()
{

    /**
     * The view model is scoped to this fragment instance, so its pages are kept apart from any
     * other fragment's instance of the same class.
     */
    private val mViewModel: MyCouponListViewModel by lazy {
        ViewModelProviders.of(this).get(MyCouponListViewModel::class.java)
    }
    private val mAdapter: NotActiveYetListAdapter by lazy{
        NotActiveYetListAdapter()
    }

    override fun getCouponAdapter(): BaseQuickAdapter<CouponListDataModel, BaseViewHolder> {
        // The base class adds items through the CouponListDataModel generic type, so the adapter
        // is exposed under that type.
        return mAdapter as BaseQuickAdapter<CouponListDataModel, BaseViewHolder>
    }

    override fun getCouponViewModel(): KPageViewModel<CouponListDataModel> {
        return mViewModel
    }

    override fun onRefreshData() {
        mViewModel.getUserCouponbyType(true,"Inactive")
    }

    override fun onLoadMoreData() {
        mViewModel.getUserCouponbyType(false,"Inactive")
    }

    /**
     * Called after the base class shows the spinner, and the request itself matches a refresh.
     */
    override fun onLoadingData() {
        mViewModel.getUserCouponbyType(true,"Inactive")
    }

}
