/*
 * Contract for a coupon list screen: loading, refreshing, paging, coupon taps, claiming a coupon,
 * empty-state text and its adapter.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.CouponListAdapter

interface ICouponList {
    fun onLoadCouponList()
    fun onRefreshData()
    fun onLoadMoreData()
    fun onClickCoupon()
    fun onClickGetCoupon(couponId: String, campaignId: String, position: Int)
    fun getNoDataTips(): String
    fun getCouponListAdapter(): CouponListAdapter
}
