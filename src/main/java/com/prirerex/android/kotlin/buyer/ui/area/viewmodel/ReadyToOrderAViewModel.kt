/*
 * Loads the ready-to-order area's coupon data and turns each server result into a page choice: a
 * pair of an ActivityAreaEnum and an optional coupon model, posted to mShowRTOAreaPage for the UI
 * to observe. getRTOCoupons fetches on the IO dispatcher, then on the main dispatcher maps
 * success, an empty list, null data, login error codes and failures to a page kind, logging the
 * user out for some codes. onReceiveCoupon fetches the same endpoint again and publishes the
 * coupon list to mCouponList. It hands a claim to the nested receive-coupon view model only when
 * the chosen coupon can still be claimed; otherwise it hides the loading state.
 */
package com.prirerex.android.kotlin.buyer.ui.area.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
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
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponRtoVOModel
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.ReceiveCouponViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadyToOrderAViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Page state for the area: only COUPON_READY_TO_ORDER carries the coupon model, and every
     * other kind is posted with null.
     */
    private val _mShowRTOAreaPage by lazy { MutableLiveData<Pair<ActivityAreaEnum, CouponRtoVOModel?>>() }
    val mShowRTOAreaPage = getLiveData(_mShowRTOAreaPage)

    private val _mCouponList by lazy { MutableLiveData<List<CouponListDataModel>>() }
    val mCouponList = getLiveData(_mCouponList)

    /**
     * Created on first access with the same application; onReceiveCoupon delegates the actual
     * claim to it.
     */
    val mReceiveCouponViewModel by lazy { RTOReceiveCouponViewModel(application) }

    fun getRTOCoupons() {
        viewModelScope.launch(coroutineExceptionHandler) {
            var data: KBaseResp<CouponRtoVOModel?>? = null
            try {
                // If coroutineGsonInterface is null, the let is skipped and data stays null, so
                // the final else branch posts READY_TO_ORDER.
                data = KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            it.getRTOCoupons()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _mShowRTOAreaPage.value = Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            // Every LiveData write below uses .value, which must run on the main thread, so the
            // mapping happens after switching back to Main.
            withContext(Dispatchers.Main) {

                if (data != null) {
                    // On success the page is chosen from the payload. A non-null model with a
                    // non-empty couponVOList gives COUPON_READY_TO_ORDER plus the model. A model
                    // whose list is empty or null gives READY_TO_ORDER. A null model gives
                    // NORMAL_READY_TO_ORDER.
                    if (data.code == "200") {
                        data.data.let {
                            if (it != null) {
                                if (it.couponVOList.isNotNullAndNotEmpty()) {
                                    _mShowRTOAreaPage.value =
                                        Pair(ActivityAreaEnum.COUPON_READY_TO_ORDER, it)
                                } else {
                                    _mShowRTOAreaPage.value =
                                        Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                                }
                            } else {
                                _mShowRTOAreaPage.value =
                                    Pair(ActivityAreaEnum.NORMAL_READY_TO_ORDER, null)
                            }
                        }
                        if (data.msg.isNotNullValue()) {
                            data.msg.isDefaultValue()
                        }

                    } else if (data.code == "user.150303") {
                        val throwable =
                            KExceptionHandle.LoginErrorException(data.code, data.data, data.msg)
                        // For user.150303 the page simply falls back to READY_TO_ORDER without
                        // logging out.
                        _mShowRTOAreaPage.value = Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                    } else {
                        val throwable = KExceptionHandle.ResponeThrowable(data.code, data.msg)
                        // Login-related codes log out a logged-in user: user.150300.1 through
                        // outLoginAndShowDialog, and the others by deleting the push alias and
                        // then calling outLogin (0 or 1 depending on the code). A logged-out user
                        // instead gets READY_TO_ORDER.
                        when (throwable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _mShowRTOAreaPage.value =
                                        Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _mShowRTOAreaPage.value =
                                        Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _mShowRTOAreaPage.value =
                                        Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _mShowRTOAreaPage.value =
                                        Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _mShowRTOAreaPage.value =
                                        Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other codes, user.150306 does not check isLogin. It
                                // always shows the account_out toast and logs out, and it posts no
                                // page value.
                                ToastUtil.show(
                                    GSApplication.getInstance()
                                        .getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any unlisted error code falls back to READY_TO_ORDER.
                                _mShowRTOAreaPage.value = Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                            }
                        }
                    }
                } else {
                    val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    // data is null here when the API interface is missing or the outer catch ran.
                    _mShowRTOAreaPage.value = Pair(ActivityAreaEnum.READY_TO_ORDER, null)
                }
            }
        }
    }

    /**
     * position defaults to -1 and is forwarded unchanged to receiveCoupon.
     */
    fun onReceiveCoupon(couponId: String, position: Int = -1) {
        try {
            viewModelScope.launch {
                val couponList = withContext(Dispatchers.IO) {
                    return@withContext kotlin.run {
                        // A thrown exception, a null interface or a null response all make the
                        // whole block return null, so couponList is null.
                        val response = try {
                            KBuyCoreApi.coroutineGsonInterface?.getRTOCoupons()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            null
                        } ?: return@run null
                        return@run response.data?.couponVOList
                    }
                }
                // The fetched list is published before the claim check runs, and it is published
                // even when it is null.
                _mCouponList.value = couponList
                if (couponList != null) {
                    // couponId is matched ignoring case against each item's
                    // couponId.isDefaultValue(), and only the first match is used.
                    val sData = couponList.filter { couponId.equals(it.couponId.isDefaultValue(), true) }
                    if (sData.isNotEmpty()) {
                        val couponListDataModel = sData[0]
                        // Only an explicit false counts as not yet received: a userReceivedFlag of
                        // null fails this check, so loading is hidden and no claim is sent. A
                        // coupon that is sold out (isReceiveFinish) is also skipped.
                        if (couponListDataModel.userReceivedFlag == false
                            && !couponListDataModel.isReceiveFinish
                        ) {
                            mReceiveCouponViewModel.receiveCoupon(couponId, position)
                        } else {
                            dataStatus.value = DataStatus.HINDLOADING
                        }
                    } else {
                        dataStatus.value = DataStatus.HINDLOADING
                    }
                } else {
                    dataStatus.value = DataStatus.HINDLOADING
                }

            }

        } catch (e: Exception) {
            // This catch wraps only the launch call; exceptions thrown inside the coroutine body
            // do not reach it.
            dataStatus.value = DataStatus.HINDLOADING
        }
    }

    /**
     * Adds no members of its own and inherits all claim behaviour from ReceiveCouponViewModel.
     */
    class RTOReceiveCouponViewModel(application: Application) :
        ReceiveCouponViewModel(application)

}
