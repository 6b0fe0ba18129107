/*
 * Expired-coupons tab: same hooks as the active tab, wired to mExpiredCouponListLiveData and
 * getExpiredCouponList with its own empty-list text. Tapping or claiming a coupon does nothing
 * here.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.ExpiredCouponListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel

class ExpiredCouponListFragment : MyCouponListFragment() {
    override fun getCouponListAdapter(): ExpiredCouponListAdapter {
        return ExpiredCouponListAdapter()
    }


    override fun onBindObserve() {
        super.onBindObserve()
        setBindObserve((mViewModel as CouponViewModel).mExpiredCouponListLiveData)
    }

    /**
     * Only this first load shows the loading indicator; refresh passes true and load-more passes
     * false.
     */
    override fun onLoadCouponList() {
        showLoading()
        mViewModel.getExpiredCouponList(true)
    }

    override fun getNoDataTips(): String {
      return  getString(R.string.str_expires_no_data_tips)
    }

    override fun onRefreshData() {
        mViewModel.getExpiredCouponList(true)
    }

    override fun onLoadMoreData() {
        mViewModel.getExpiredCouponList(false)
    }

    override fun onClickCoupon() {

    }

    override fun onClickGetCoupon(couponId: String, campaignId: String, position: Int) {

    }
}
