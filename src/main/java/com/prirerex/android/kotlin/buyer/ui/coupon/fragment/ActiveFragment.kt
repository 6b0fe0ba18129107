/*
 * Shows the coupons of type "Active" in the shared coupon list screen, and supplies its own
 * adapter and view model to MyCouponFragment. Each hook calls getUserCouponbyType with the type
 * "Active". Pull-to-refresh and the first load pass true to start again from the first page, and
 * load-more passes false to ask for the next page.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import androidx.lifecycle.ViewModelProviders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KPageViewModel
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.ActiveListAdapter
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.MyCouponListViewModel

class ActiveFragment :MyCouponFragment()
{
    /**
     * The view model is scoped to this fragment instance, so its paging state stays separate from
     * any other fragment that uses the same class.
     */
    private val mViewModel: MyCouponListViewModel by lazy {
        ViewModelProviders.of(this).get(MyCouponListViewModel::class.java)
    }
    private val mAdapter: ActiveListAdapter by lazy{
        ActiveListAdapter()
    }

    override fun getCouponAdapter(): BaseQuickAdapter<CouponListDataModel, BaseViewHolder> {
        // The base class fills and appends to this adapter through the CouponListDataModel generic
        // type, so the adapter is exposed under that type.
        return mAdapter as BaseQuickAdapter<CouponListDataModel, BaseViewHolder>
    }

    override fun getCouponViewModel(): KPageViewModel<CouponListDataModel> {
        return mViewModel
    }
    override fun onRefreshData() {
        mViewModel.getUserCouponbyType(true,"Active")
    }

    override fun onLoadMoreData() {
        mViewModel.getUserCouponbyType(false,"Active")
    }

    /**
     * The base class shows the content page and the loading spinner before it calls this, and the
     * request itself matches a pull-to-refresh.
     */
    override fun onLoadingData() {
        mViewModel.getUserCouponbyType(true,"Active")
    }
}
