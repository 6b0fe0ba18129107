/*
 * Active-coupons tab: it plugs the active adapter, CouponViewModel's active LiveData and
 * getActiveCouponList into the hooks of MyCouponListFragment. The first load shows a loading
 * indicator, and refresh and load-more call the same request with true and false. Tapping a coupon
 * opens ReadyOrderActivity, and claiming one calls onReceiveCoupon, then refreshes the list.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import android.content.Intent

import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.ReadyOrderActivity
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.ActiveCouponListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel

class ActiveCouponListFragment : MyCouponListFragment() {
    override fun getCouponListAdapter(): ActiveCouponListAdapter {
        return ActiveCouponListAdapter()
    }

    override fun onClickCoupon() {
        // With no context, as when the fragment is detached, the tap does nothing.
        context?.let {
            Intent().apply {
                setClassName(it,ReadyOrderActivity::class.java.name)
            }.run {
                it.startActivity(this)
            }
        }
    }

    override fun onClickGetCoupon(couponId: String, campaignId: String, position: Int) {
        showLoading()
        (mViewModel as CouponViewModel).onReceiveCoupon(
            couponId,
            campaignId,
            {
                dismissLoading()
                ToastUtil.show(getString(R.string.claim_successful))
                // The success toast always shows, but the list reloads only when the success
                // result is non-null.
                it?.let {
                    onRefreshData()
                }
            },
            {
                dismissLoading()
                // The failure callback's message is shown as the toast text.
                ToastUtil.show(it)
            })

    }

    override fun onBindObserve() {
        super.onBindObserve()
        // mViewModel must be a CouponViewModel; the cast throws otherwise.
        setBindObserve((mViewModel as CouponViewModel).mActiveCouponListLiveData)
    }

    override fun onLoadCouponList() {
        showLoading()
        mViewModel.getActiveCouponList(true)
    }

    override fun getNoDataTips(): String {
        return getString(R.string.str_active_no_data_tips)
    }

    override fun onRefreshData() {
        // Unlike onLoadCouponList, refresh shows no loading indicator.
        mViewModel.getActiveCouponList(true)
    }

    override fun onLoadMoreData() {
        mViewModel.getActiveCouponList(false)
    }
}
