/*
 * Drives the order-placement coupon section: it fetches the coupons that apply to the cart's
 * categories and products, decides which coupon currently fits the cart total, and lets the user
 * claim a coupon on the spot. getPlaceOrderCouponInfo publishes the list into
 * mPlaceOrderAvailableCouponList and then calls getSatisfyCoupon, which reads that LiveData back,
 * so the list must be published before selection runs. mUserNotGetFlag, taken from the response,
 * sends the chosen coupon either to mSatisfyCoupon (already claimed) or to mPlaceOrderCouponInfo
 * (still to claim). poReceiveCoupon sets the flag to false after a successful claim and reruns
 * selection. Load state is reported through dataStatus.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.isRounding
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.PlaceOrderCouponModel
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so it can be subclassed. Every LiveData here is written with .value, so each public method
 * must be called on the main thread.
 */
open class PlaceOrderCouponViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on the first poReceiveCoupon call, with the same Application.
     */
    private val mPOReceiveCouponViewModel by lazy { POReceiveCouponViewModel(application) }

    /**
     * 订单中获取优惠券信息
     */
    private val _mPlaceOrderCouponInfo by lazy { MutableLiveData<CouponListDataModel>() }
    /**
     * Holds a coupon only while mUserNotGetFlag is true; poReceiveCoupon clears it after a claim.
     */
    val mPlaceOrderCouponInfo = getLiveData(_mPlaceOrderCouponInfo)

    /**
     * 订单中获取可用优惠券列表
     */
    private val _mPlaceOrderAvailableCouponList by lazy { MutableLiveData<List<CouponListDataModel>>() }
    val mPlaceOrderAvailableCouponList = getLiveData(_mPlaceOrderAvailableCouponList)

    /**
     * 满足的优惠券
     */
    private val _mSatisfyCoupon by lazy { MutableLiveData<CouponListDataModel>() }
    /**
     * Written only when the user has claimed, with isSelected set to true, or cleared when nothing
     * fits or the reloaded list is empty.
     */
    val mSatisfyCoupon = getLiveData(_mSatisfyCoupon)

    // 底部判断差额推荐可用优惠券
    private val _mRecommendDifferenceCoupon by lazy { MutableLiveData<String>() }
    /**
     * Filled only when no coupon fits, with an English hint built from the unrestricted coupon
     * that has the lowest threshold.
     */
    val mRecommendDifferenceCoupon = getLiveData(_mRecommendDifferenceCoupon)

    // 获取都无法满足购物车结算金额时展示
    private val _mNotSatisfyCoupon by lazy { MutableLiveData<String>() }
    /**
     * Only the emission matters; the value written is always an empty string.
     */
    val mNotSatisfyCoupon = getLiveData(_mNotSatisfyCoupon)

    // 优惠券文案描述
    private val _mCouponCampaignDesc by lazy { MutableLiveData<String>() }
    val mCouponCampaignDesc = getLiveData(_mCouponCampaignDesc)

    // 判断用户是否是有获取PO中的优惠券 true：用户未领取PO中的优惠券 false：用户已领取PO中的优惠券
    var mUserNotGetFlag = true

    /**
     * 订单中获取平台优惠券信息
     */
    fun getPlaceOrderCouponInfo(
        productTotalPrice: BigDecimal,
        productList: List<ProductListItem>
    ) {

        // 类目id
        val categoryIds = productList.map { it.productInfo?.categoryId }.listToString()

        // 商品id
        val productIds = productList.map { it.productInfo?.productId }.listToString()

        // Exceptions not caught below go to coroutineExceptionHandler. The request runs on IO, and
        // every LiveData update happens back on Main.
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp: KBaseResp<PlaceOrderCouponModel>? = try {
                // If the API interface is null, let yields null, so resp stays null and the final
                // else branch only hides loading.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getPlaceOrderCouponInfo(
                                mutableMapOf<String, Any>(
                                    "categoryIds" to categoryIds,
                                    "productIds" to productIds
                                )
                            )
                        } catch (e: Exception) {
                            // A failed request is logged and passed to ExceptionHandle.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.HINDLOADING
                            }
                            KBaseResp<PlaceOrderCouponModel>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception that escapes the IO block is logged and turns into a null
                // response.
                LogUtil.e(e.stackTraceToString())
                null
            }

            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // resp.code is compared as a string, and "200" is the only path that publishes
                    // coupons.
                    when (resp.code) {
                        "200" -> {
                            // resp.data may be null. In that case the list becomes empty and
                            // SUCCESS is still reported.
                            with(resp.data) {
                                // 优惠券文案描述
                                _mCouponCampaignDesc.value = this?.campaignDes.isDefaultValue()

                                // A reload with no coupons clears the coupon an earlier load
                                // selected, before the empty list hides the coupon row.
                                if (this?.couponVOList.isNullOrEmpty() && mSatisfyCoupon.value != null)
                                    _mSatisfyCoupon.value = null
                                // 页面展示的优惠券列表
                                _mPlaceOrderAvailableCouponList.value =
                                    this?.couponVOList ?: emptyList()

                                // With no coupons, selection is skipped.
                                if (this?.couponVOList.isNullOrEmpty()) {
                                    dataStatus.value = DataStatus.SUCCESS
                                } else {
                                    // 接口未返回时默认为true(未领取)
                                    mUserNotGetFlag = this?.userNotGetFlag ?: true

                                    // 判断满足的优惠券
                                    getSatisfyCoupon(productTotalPrice, productList)

                                    dataStatus.value = DataStatus.SUCCESS
                                }
                            }

                            if (resp.msg.isNotNullValue())
                                resp.msg.isDefaultValue()
                        }
                        "user.150303" -> {
                            dataStatus.value = DataStatus.HINDLOADING
                        }
                        else -> {
                            // Other codes are wrapped in a ResponeThrowable only so the code can
                            // be branched on. Session-related codes log out a logged-in user; for
                            // a logged-out user they only hide loading.
                            with(KExceptionHandle.ResponeThrowable(resp.code, resp.msg)) {

                                when (code) {
                                    "user.150300.1" -> {
                                        if (LoginContext.isLogin()) {
                                            // For user.150300.1 the dialog variant of logout is
                                            // used, and the push alias is not deleted, unlike the
                                            // other session codes.
                                            outLoginAndShowDialog()
                                        } else {
                                            dataStatus.value = DataStatus.HINDLOADING
                                        }
                                    }
                                    "user.150300" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            // outLogin gets 0 for user.150300, user.150300.2 and
                                            // user.150306, and 1 for user.150304 and user.150305.
                                            outLogin(0)
                                        } else {
                                            dataStatus.value = DataStatus.HINDLOADING
                                        }
                                    }
                                    "user.150300.2" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            dataStatus.value = DataStatus.HINDLOADING
                                        }
                                    }
                                    "user.150304" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            dataStatus.value = DataStatus.HINDLOADING
                                        }
                                    }
                                    "user.150305" -> {
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            dataStatus.value = DataStatus.HINDLOADING
                                        }
                                    }
                                    "user.150306" -> {
                                        // user.150306 is handled without checking LoginContext:
                                        // the toast and the logout always run.
                                        ToastUtil.show(
                                            GSApplication.getInstance()
                                                .getString(R.string.account_out)
                                        )
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                    else -> dataStatus.value = DataStatus.HINDLOADING
                                }
                            }
                        }
                    }
                } else {
                    // A null response, from a missing API interface or a caught exception, only
                    // hides loading.
                    dataStatus.value = DataStatus.HINDLOADING
                }
            }
        }
    }

    /**
     * 判断符合条件的优惠券
     */
    fun getSatisfyCoupon(
        productTotalPrice: BigDecimal,
        productList: List<ProductListItem>?
    ): CouponListDataModel? {
        // Filtering also mutates every coupon: selection flags are reset to the user's choice and isAvailable is
        // rewritten, so the list items hold the result of this call.
        val mOrderGetCoupon = mPlaceOrderAvailableCouponList.value?.filter {

            // 根据 productCanNotUseFlag 判断 productCanNotUseList 是否是不可用商品
            val isAvailable =
                if (it.productCanNotUseFlag == true) {
                    // A coupon with excluded products is checked only when the cart has two or
                    // more items. The cart total minus the line totals of the excluded products
                    // must reach the threshold. Example: total 100 with an excluded item of 4 × 15
                    // = 60 leaves 40, which is below a threshold of 50, so the coupon is
                    // unavailable.
                    if (!productList.isNullOrEmpty() && productList.size > 1) {
                        productTotalPrice.subtract(
                            productList.filter { productItem ->
                                it.productCanNotUseList.contains(productItem.productInfo?.productId)
                            }.map { productItem ->
                                calculateSingleProductTotalPrice(productItem)
                            }.sumOf { bigDecimal ->
                                bigDecimal
                            }
                        ) >= it.thresholdAmount.toBigDecimal()
                    } else {
                        // With zero or one cart item, such a coupon is always unavailable, even if
                        // that single product is not excluded.
                        false
                    }
                } else {
                    // Without the flag, the whole total is compared. Because >= is used, a total
                    // of 100 meets a threshold of 100.
                    productTotalPrice >= it.thresholdAmount.toBigDecimal()
                }
            // A coupon counts as selected in this pass only if isUserSelected was set before the
            // call. That flag is consumed here, so a later call without a new user choice falls
            // back to the largest amount.
            it.isSelected = false

            if (it.isUserSelected) it.isSelected = true
            it.isUserSelected = false
            it.isAvailable = isAvailable
            // Rejected coupons drop out of the result but keep their rewritten isAvailable and
            // isSelected flags in the published list.
            isAvailable
        }?.sortedByDescending { couponItem ->
            couponItem.amount.toBigDecimal()
        }

        // 优先取选择的优惠券
        var fitCoupon = mOrderGetCoupon?.firstOrNull {
            it.isSelected && it.isAvailable
        }

        // Without an available user-selected coupon, this fallback picks the
        // available coupon with the largest amount.
        if (fitCoupon == null) {
            // 否则取第一张可用的优惠券
            fitCoupon = mOrderGetCoupon?.firstOrNull()
        }

        // When the user has already claimed, the fitting coupon is marked selected and published
        // as mSatisfyCoupon. Otherwise it is only offered through mPlaceOrderCouponInfo, and
        // mSatisfyCoupon keeps its previous value.
        if (fitCoupon != null) {
            if (!mUserNotGetFlag) {
                _mSatisfyCoupon.value = fitCoupon?.apply {
                    isSelected = true
                }
            } else {
                _mPlaceOrderCouponInfo.value = fitCoupon
            }
        } else {
            // When no coupon fits, the selection is cleared. mNotSatisfyCoupon fires only if the
            // list holds any coupons at all.
            _mSatisfyCoupon.value = null
            if (mPlaceOrderAvailableCouponList.value.isNotNullAndNotEmpty()) {
                // 获取都无法满足购物车结算金额时展示
                _mNotSatisfyCoupon.value = ""
            }
            // 获取距离最近的可用优惠券列表
            val mThresholdAmountCouponList =
                mPlaceOrderAvailableCouponList.value?.filter {
                    // Only coupons whose productCanNotUseFlag is exactly false can supply the
                    // hint. A null flag is left out here, even though the filter above treats it
                    // as unrestricted.
                    it.productCanNotUseFlag == false
                }?.sortedBy {
                    it.thresholdAmount.toBigDecimal()
                }?.toList()

            val mRecommendCoupon = mThresholdAmountCouponList?.firstOrNull()
            if (mRecommendCoupon != null) {
                // Every such coupon failed total >= threshold above, so the gap is positive. The
                // lowest threshold gives the smallest gap: threshold 50 and total 30 give a gap of
                // 20.
                val differenceAmount = mRecommendCoupon.thresholdAmount.toBigDecimal()
                    .subtract(productTotalPrice)
                _mRecommendDifferenceCoupon.value = "Buy ${
                    differenceAmount.formatString().us()
                } more to save ${
                    mRecommendCoupon.amount.formatString().us()
                } off your order."
            }
        }
        // Returns the LiveData value rather than fitCoupon. In the unclaimed case the caller gets
        // the earlier mSatisfyCoupon, or null.
        return mSatisfyCoupon.value
    }

    /**
     * Computes the line total of one cart item, which is used to subtract excluded products from
     * the cart total. A missing quantity gives 0, and so a zero line total. Example: price 2.50 ×
     * quantity 4 = 10.00.
     */
    private fun calculateSingleProductTotalPrice(productItem: ProductListItem): BigDecimal {
        val price = productItem.productInfo?.currentGradientPrices?.price.toBigDecimal("0")
        val purchaseQuantity: BigInteger =
            productItem.productInfo?.purchaseQuantity ?: BigInteger("0")
        val newPrice = if (price.isRounding()) price.formatRoundHalfUp() else price

        // Converting through toString turns newPrice into a BigDecimal whichever branch produced
        // it.
        return BigDecimal(newPrice.toString()).multiply(BigDecimal(purchaseQuantity))
    }

    /**
     * Claims couponId through the nested receive view model. On success, the returned coupon
     * replaces its entry in the list, and selection reruns with mUserNotGetFlag false, so the
     * fitting coupon lands in mSatisfyCoupon. Success and failure both end by hiding loading.
     */
    fun poReceiveCoupon(
        productTotalPrice: BigDecimal,
        couponId: String,
        productList: List<ProductListItem>
    ) {
        mPOReceiveCouponViewModel.receiveCoupon(couponId, {
            // 重置单条优惠券
            _mPlaceOrderCouponInfo.value = null
            if (mUserNotGetFlag)
                mUserNotGetFlag = false
            val mAvailableList = mutableListOf<CouponListDataModel>()
            val mPlaceOrderList = _mPlaceOrderAvailableCouponList.value

            // Copies the list in its existing order and swaps in the returned coupon where
            // couponId matches. Indexes arrive in order, so adding at index is the same as
            // appending.
            mPlaceOrderList?.forEachIndexed { index, couponListDataModel ->
                if (couponListDataModel.couponId == it.couponId) {
                    mAvailableList.add(index, it)
                } else {
                    mAvailableList.add(index, couponListDataModel)
                }
            }

            // Must be published before getSatisfyCoupon runs, because that method reads the list
            // back from this LiveData.
            _mPlaceOrderAvailableCouponList.value = mAvailableList


            //排序满减的金额
            mAvailableList.sortedByDescending { item ->
                item.amount?.toBigDecimal()?.toLong() ?: 0L
            }.run {
                // The toast names the largest amount. toLong drops fractions, so 5.99 and 5.50 tie
                // at 5, and the stable sort keeps whichever comes first in the list.
                ToastUtil.show("Congratulations! You have a coupon to save ${first().amount.formatString().us()} off your order.")
            }

            getSatisfyCoupon(
                productTotalPrice,
                productList
            )
            dataStatus.value = DataStatus.HINDLOADING
        }, {

            dataStatus.value = DataStatus.HINDLOADING
        }, true)
    }

    /**
     * Returns the coupon offered to a user who has not claimed yet. It is null after a claim or
     * before any selection.
     */
    fun getRecommendCoupon() = mPlaceOrderCouponInfo.value

    /**
     * Private subclass used only to create a ReceiveCouponViewModel for the claim call.
     */
    private class POReceiveCouponViewModel(application: Application) :
        ReceiveCouponViewModel(application)
}
