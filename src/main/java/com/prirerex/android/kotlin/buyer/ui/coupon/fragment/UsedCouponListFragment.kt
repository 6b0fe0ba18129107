/*
 * Shows used coupons by giving the shared list fragment the used-coupon adapter, the empty-state
 * text and the view model's used-coupon PageManager. The flag passed to getUsedCouponList is true
 * for the first load and for refreshes, and false for the next page. Tapping a used coupon does
 * nothing.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.UsedCouponListAdapter

class UsedCouponListFragment: MyCouponListFragment() {

    override fun onBindObserve() {
        super.onBindObserve()
        setBindObserve(mViewModel.mUsedCouponListLiveData)
    }

    override fun getCouponListAdapter(): UsedCouponListAdapter {
        return UsedCouponListAdapter()
    }

    override fun onLoadCouponList() {
        showLoading()
        mViewModel.getUsedCouponList(true)
    }

    override fun getNoDataTips(): String {
        return getString(R.string.str_used_no_data_tips)
    }

    override fun onRefreshData() {
        mViewModel.getUsedCouponList(true)
    }

    override fun onLoadMoreData() {
        mViewModel.getUsedCouponList(false)
    }

    override fun onClickCoupon() {}

    override fun onClickGetCoupon(couponId: String, campaignId: String, position: Int) {}
}
