/*
 * Loads paged coupon lists from the buyer API into PageManagers, claims coupons, fetches home
 * banner coupons and keeps the order page's coupon selection. Each list loader first calls
 * onStartLoadData on its PageManager. It then builds a parameter map through
 * RequestHelper.addSecretKeyParams from the manager's currentPage and pageSize, and sends the
 * response to setData, onNoData or onError. Every subscription is added to the inherited
 * disposable container. checkCouponMeets and setCurrentCoupon both act on the coupons already
 * loaded into mGetReceiveCouponListLiveData and on the mSelectCouponList selection.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.example.ktbaselib.ext.isNotNullZero
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.CouponEntity
import com.prirerex.android.kotlin.buyer.resp.CouponListResp
import com.prirerex.android.kotlin.buyer.ui.coupon.CouponType
import com.prirerex.android.kotlin.buyer.util.PageManager

import io.reactivex.Flowable

import java.math.BigDecimal

class CouponViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each coupon tab has its own PageManager with its own status LiveData, so the tabs load and
     * page separately.
     */
    val mActiveCouponListLiveData =
        PageManager<CouponEntity>(MutableLiveData<DataStatus>())//有效
    val mUsedCouponListLiveData =
        PageManager<CouponEntity>(MutableLiveData<DataStatus>())//已使用
    val mExpiredCouponListLiveData =
        PageManager<CouponEntity>(MutableLiveData<DataStatus>())//已过期

    /**
     * This manager and the next are built with two extra arguments, 1 and 100, which the tab
     * managers leave out.
     */
    val mReadyOrderCouponListLiveData =
        PageManager<CouponEntity>(MutableLiveData<DataStatus>(), 1, 100)//订单准备页优惠券列表

    /**
     * This manager serves the claim page, and its mTotalList is also the pool that
     * checkCouponMeets and setCurrentCoupon read and change.
     */
    val mGetReceiveCouponListLiveData =
        PageManager<CouponEntity>(MutableLiveData<DataStatus>(), 1, 100)//点击去领取页优惠券列表


    var mSelectCouponList = MutableLiveData<MutableList<CouponEntity>>()//当前选中的优惠券，为空说明不使用优惠券，非空表示使用优惠券

    var isHasAvailableCoupon = false//订单准备页，可用优惠券判断

    // 首页banner优惠券信息
    val mHomeBannerCouponInfo: MutableLiveData<List<CouponEntity>> = MutableLiveData()

    /**
     * The four public tab loaders differ only in the CouponType and PageManager they pass to
     * getCouponList.
     */
    fun getActiveCouponList(isRefresh: Boolean) {
        getCouponList(isRefresh, CouponType.ACTIVE, mActiveCouponListLiveData)
    }

    fun getUsedCouponList(isRefresh: Boolean) {
        getCouponList(isRefresh, CouponType.USED, mUsedCouponListLiveData)
    }

    fun getExpiredCouponList(isRefresh: Boolean) {
        getCouponList(isRefresh, CouponType.EXPIRED, mExpiredCouponListLiveData)
    }

    fun getReadyOrderCouponList(isRefresh: Boolean) {
        getCouponList(isRefresh, CouponType.ENABLE, mReadyOrderCouponListLiveData)
    }

    /**
     * Follows the same flow as getCouponList, but it calls a different API method with type
     * RECEIVE and passes setData only the list and isRefresh, with no total page count.
     */
    fun getReceiveCouponList(isRefresh: Boolean) {
        // Runs before callApi reads currentPage and pageSize, so the request uses whatever
        // onStartLoadData has set for this isRefresh.
        mGetReceiveCouponListLiveData.onStartLoadData(isRefresh)
        disposable.add(
            object : NetworkBaseBoundResource<CouponListResp>() {
                override fun callApi(): Flowable<BaseResp<CouponListResp>> {
                    return BuyCoreApi.getInstance().gsonInterface.getReceiveCouponList(
                        RequestHelper.addSecretKeyParams(
                            mapOf(
                                "pageNo" to mGetReceiveCouponListLiveData.currentPage,
                                "type" to CouponType.RECEIVE.type,
                                "pageSize" to mGetReceiveCouponListLiveData.pageSize
                            )
                        )
                    )
                }
            }.asFlowable().subscribe(
                {
                    if (it?.isSuccess == true) {
                        // A successful response with null data counts as no data, not as an error.
                        // A failed flag and a stream error both go to onError.
                        it.data?.apply {
                            mGetReceiveCouponListLiveData.setData(
                                this.coupons,
                                isRefresh
                            )
                        } ?: run {
                            mGetReceiveCouponListLiveData.onNoData(isRefresh)
                        }
                    } else {
                        mGetReceiveCouponListLiveData.onError(isRefresh)
                    }
                },
                {
                    mGetReceiveCouponListLiveData.onError(isRefresh)
                }
            )
        )
    }

    /**
     * Claims one coupon. If the response is null or not successful, a failure toast is shown and
     * receiveError gets a newly created Throwable. On a stream error, only receiveError runs, with
     * the original exception, and no toast is shown. Both callbacks default to doing nothing.
     */
    fun onReceiveCoupon(
        couponId: String?, campaignId: String,
        receiveSuccess: (result: Any?) -> Unit = {},
        receiveError: (e: Throwable) -> Unit = {},
    ) {
        // The parameters are built once, when onReceiveCoupon is called, not each time callApi
        // runs.
        val mParam = RequestHelper.getReceiveCoupon(couponId, campaignId)
        disposable.add(
            object : NetworkBaseBoundResource<Any>() {
                override fun callApi(): Flowable<BaseResp<Any>> {
                    return BuyCoreApi.getInstance().gsonInterface.getReceiveCoupon(mParam)
                }
            }.asFlowable().subscribe(
                {
                    if (it != null && it.isSuccess) {
                        receiveSuccess(it.data)
                    } else {
                        ToastUtil.show(GSApplication.getContext().getString(R.string.claim_failed))
                        receiveError(Throwable(""))
                    }
                },
                {
                    receiveError(it)
                }
            )
        )
    }

    /**
     * Shared by the four tab loaders. Besides the list and isRefresh, setData gets false, -1 and
     * the response's totalPage.
     */
    private fun getCouponList(
        isRefresh: Boolean,
        couponType: CouponType,
        pageManager: PageManager<CouponEntity>
    ) {
        pageManager.onStartLoadData(isRefresh)
        disposable.add(
            object : NetworkBaseBoundResource<CouponListResp>() {
                override fun callApi(): Flowable<BaseResp<CouponListResp>> {
                    return BuyCoreApi.getInstance().gsonInterface.getCouponList(
                        RequestHelper.addSecretKeyParams(
                            mapOf(
                                "type" to couponType.type,
                                "pageNo" to pageManager.currentPage,
                                "pageSize" to pageManager.pageSize
                            )
                        )
                    )
                }
            }.asFlowable().subscribe(
                {
                    if (it?.isSuccess == true) {
                        it.data?.apply {
                            pageManager.setData(
                                this.coupons,
                                isRefresh,
                                false,
                                -1,
                                this.totalPage
                            )
                        } ?: run {
                            pageManager.onNoData(isRefresh)
                        }
                    } else {
                        pageManager.onError(isRefresh)
                    }
                },
                {
                    pageManager.onError(isRefresh)
                }
            )
        )
    }

    /**
     * Updates mHomeBannerCouponInfo before calling either callback. Only a successful response
     * with a non-empty list reaches successBlock. An unsuccessful response, a null or empty list,
     * or a stream error all set the LiveData to null and call failedBlock.
     */
    fun getHomeBannerCouponInfo(
        campaignId: String,
        successBlock: (list: List<CouponEntity>?) -> Unit,
        failedBlock: () -> Unit
    ) {
        val mParam = RequestHelper.getHomeBannerCoupon(campaignId)
        disposable.add(
            object : NetworkBaseBoundResource<List<CouponEntity>>() {
                override fun callApi(): Flowable<BaseResp<List<CouponEntity>>> {
                    return BuyCoreApi.getInstance().gsonInterface.getCouponBannerInfo(mParam)
                }
            }.asFlowable().subscribe(
                { list ->
                    if (list?.isSuccess == true) {
                        if (!list.data.isNullOrEmpty()) {
                            mHomeBannerCouponInfo.value = list.data
                            successBlock(list.data)
                        } else {
                            mHomeBannerCouponInfo.value = null
                            failedBlock()
                        }
                    } else {
                        mHomeBannerCouponInfo.value = null
                        failedBlock()
                    }
                },
                {
                    mHomeBannerCouponInfo.value = null
                    failedBlock()
                }
            )
        )
    }

    /**
     * 可用优惠券检测
     */
    fun checkCouponMeets(totalPrice: BigDecimal) {
        // Empties the current selection list in place before it is replaced, so anything holding
        // the old list instance sees it cleared.
        mSelectCouponList.value?.clear()
        // Each coupon is marked available when totalPrice is at least its thresholdAmount after
        // isNotNullZero, and every isSelect flag is reset.
        mGetReceiveCouponListLiveData.mTotalList?.forEach {
            it.isAvailable =
                totalPrice >= it.thresholdAmount.isNotNullZero()
            it.isSelect = false
        }

        //有可用优惠券时选中第一张满足门槛的优惠券，否则不选中优惠券
        var firstAvailableIndex =
            mGetReceiveCouponListLiveData.mTotalList?.indexOfFirst { totalPrice >= it.thresholdAmount.isNotNullZero() }
                ?: -1

        // Example: with thresholds 50, 20 and 10 and a total of 30, indexOfFirst returns 1, so the
        // 20 coupon is picked even though the 10 coupon also qualifies. A null mTotalList gives
        // -1, which counts as no available coupon.
        isHasAvailableCoupon = firstAvailableIndex >= 0

        if (!isHasAvailableCoupon) {
            //auto select no coupon action
            mSelectCouponList.value = arrayListOf()
        } else {
            // The index comes from indexOfFirst on this same list, so get stays in range. The
            // chosen coupon's isSelect stays false, and the choice is recorded only in
            // mSelectCouponList.
            mGetReceiveCouponListLiveData.mTotalList?.get(firstAvailableIndex)?.also {
                mSelectCouponList.value = mutableListOf(it)
            }
        }
    }

    /**
     * Clears isSelect on every coupon in the claim-page pool, then replaces the selection with the
     * given coupon, or with an empty list for null. The coupon is not checked against that pool or
     * against its isAvailable flag.
     */
    fun setCurrentCoupon(coupon: CouponEntity?) {
        mGetReceiveCouponListLiveData.mTotalList?.forEach {
            it.isSelect = false
        }
        if (coupon != null) {
            mSelectCouponList.value = mutableListOf(coupon)
        } else {
            mSelectCouponList.value = arrayListOf()
        }
    }
}
