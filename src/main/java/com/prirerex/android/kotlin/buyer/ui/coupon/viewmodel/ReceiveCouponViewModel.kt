/*
 * Claims a coupon by its ID through the coroutine Gson API, with the network call on
 * Dispatchers.IO and the result handled on the main thread. The overload that takes a position
 * posts the claimed coupon data to mRefreshCouponList and turns server error codes into toasts or
 * logout flows. The callback overload reports success or failure through optional lambdas and, if
 * asked, a toast. The one-argument overload delegates to the callback overload with empty lambdas.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coupon corresponding to the viewmodel
 */
open class ReceiveCouponViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        //order_from
        const val RECEIVE_COUPON_SOURCES_ORDER_FROM = "OrderFrom"

        //ready_to_order
        const val RECEIVE_COUPON_SOURCES_READY_TO_ORDER = "ReadyToOrder"
    }

    private val _mRefreshCouponList by lazy {
        MutableLiveData<CouponListDataModel>()
    }
    /**
     * Observers read claimed coupon data here; only this class writes to the backing
     * MutableLiveData.
     */
    val mRefreshCouponList: LiveData<CouponListDataModel> = _mRefreshCouponList.getLiveData()


    /**
     * Receive coupons
     *
     * @param couponId 优惠券ID
     */
    fun receiveCoupon(couponId: String, position: Int = -1) {
        // Any exception that escapes the try blocks below goes to coroutineExceptionHandler
        // instead of crashing the scope.
        viewModelScope.launch(coroutineExceptionHandler) {
            // result is null when getCoroutineGsonInterface returns null or the outer catch runs;
            // both cases end in the generic -1 toast.
            val result: KBaseResp<CouponListDataModel>? = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.receiveCoupon(mapOf("couponId" to couponId))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(responeThrowable)
                            }
                            KBaseResp<CouponListDataModel>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // Main dispatcher is needed because both the toasts and the LiveData value assignment
            // below run on the UI thread.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // On "200" a non-null data payload means the coupon was claimed; null data is
                    // reported as out of stock and posts nothing.
                    if (result.code == "200") {
                        if (result.data != null) {
                            ToastUtil.show(
                                GSApplication.getContext()
                                    .getString(R.string.successfully_collected_the_coupon)
                            )
                            //Front end cache maintenance
                            _mRefreshCouponList.value = result.data
                        } else {
                            ToastUtil.show(
                                GSApplication.getContext().getString(R.string.this_coupon_is_out_of_stock)
                            )
                        }

                        if (result.msg.isNotNullValue()) {
                            result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        val otherUserException = KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)
                        ToastUtil.show(otherUserException)
                    } else {
                        val responeThrowable =
                            KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        // Logout codes act only while a user is logged in and otherwise just show
                        // the error: "user.150300.1" shows the logout dialog, "user.150300.2" and
                        // "user.150300" call outLogin(0), "user.150304" and "user.150305" call
                        // outLogin(1), and the last two cases delete the JPush alias first.
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                //User needs to be logged in, page lost focus to show dialog
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    ToastUtil.show(responeThrowable)
                                }
                            }

                            "user.150300.2", "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(responeThrowable)
                                }
                            }

                            "user.150304", "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(responeThrowable)
                                }
                            }

                            "user.150306" -> {
                                // "user.150306" differs from the other logout codes: it always
                                // shows the account_out message and logs out with outLogin(0),
                                // whether or not LoginContext reports a login.
                                ToastUtil.show(GSApplication.getInstance()
                                    .getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                ToastUtil.show(responeThrowable)
                            }
                        }

                    }
                } else {
                    // Reached only when result is null, so a generic error with code -1 and an
                    // empty message is shown.
                    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, ""))
                }
            }
        }
    }

    /**
     * @param couponId Coupon ID
     */
    fun receiveCoupon(couponId: String) {
        // Empty lambdas make success and failure silent apart from the default toasts, because
        // isShowTips keeps its default of true.
        receiveCoupon(couponId, {}, {})
    }

    /**
     * @param couponId Coupon ID
     * @param receiveSuccessBlock called with the received coupon data
     * @param receiveFailBlock called when receiving fails
     * @param isShowTips whether to show toast tips
     */
    fun receiveCoupon(
        couponId: String,
        receiveSuccessBlock: ((data: CouponListDataModel) -> Unit)? = null,
        receiveFailBlock: (() -> Unit)? = null,
        isShowTips: Boolean = true,
    ) {
        // This catch covers only exceptions thrown while launching; anything thrown inside the
        // coroutine is handled by its own try.
        try {
            viewModelScope.launch {
                val result = try {
                    // If getCoroutineGsonInterface returns null, result is null and falls to the
                    // else branch, where only receiveFailBlock runs because there is no msg to
                    // show.
                    withContext(Dispatchers.IO) {
                        KBuyCoreApi.getCoroutineGsonInterface()
                            ?.receiveCoupon(mapOf("couponId" to couponId))
                    }
                } catch (e: Exception) {
                    // A network exception hides the loading state and reports failure without any
                    // toast, even when isShowTips is true.
                    dataStatus.value = DataStatus.HINDLOADING
                    receiveFailBlock?.invoke()
                    return@launch
                }
                if (result?.code == "200") {
                    // A "200" response with null data still counts as a failure and calls
                    // receiveFailBlock.
                    result.data?.let { data ->
                        if (isShowTips) {
                            //Successfully collected the coupon
                            ToastUtil.show(GSApplication.getContext()
                                .getString(R.string.successfully_collected_the_coupon))
                        }
                        receiveSuccessBlock?.invoke(data)
                    } ?: run {
                        receiveFailBlock?.invoke()
                    }
                } else {
                    // The server's msg is shown only when tips are enabled and msg is non-null;
                    // receiveFailBlock runs in every case.
                    if (isShowTips) {
                        result?.msg?.let {
                            ToastUtil.show(it)
                        }
                    }
                    receiveFailBlock?.invoke()
                }


            }
        } catch (e: Exception) {
            dataStatus.value = DataStatus.HINDLOADING
            receiveFailBlock?.invoke()
        }
    }
}
