/*
 * Loads coupon data for a product detail page and publishes it through LiveData, and passes coupon
 * claims to a private subclass of ReceiveCouponViewModel. getCoupon and getCouponList send the
 * same request, whose only parameter is l4CategoryId. The first publishes the whole
 * ProductDetailCouponModel; the second publishes only its couponVOList. Each call launches on
 * viewModelScope, makes the network call on Dispatchers.IO, then moves to the main thread to
 * branch on result.code: "200" publishes the data, several "user." codes run logout helpers for a
 * logged-in user, and most other outcomes reset the target stream to null or an empty list. Both
 * loaders overwrite the shared supplierId field, so the most recent call decides its value.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.coupon.model.ProductDetailCouponModel
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.ReceiveCouponViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ProductDetailCouponViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built only on the first receiveCoupon call. Its constructor takes the Application this view
     * model received, and the class is private, so nothing outside this class can reach the
     * instance.
     */
    private val mPDReceiveCouponViewModel: PDReceiveCouponViewModel by lazy {
        PDReceiveCouponViewModel(application)
    }

    /**
     * Callers observe the read-only mProductDetailCouponInfo. Only code in this class writes
     * through this backing field. Null is published on every failure path and also when a "200"
     * response carries null data.
     */
    private val _mProductDetailCouponInfo by lazy { MutableLiveData<ProductDetailCouponModel?>() }
    val mProductDetailCouponInfo = _mProductDetailCouponInfo.getLiveData()

    /**
     * On failure this stream gets emptyList() rather than null, so observers of the list are not
     * handed null from those branches.
     */
    private val _mProductDetailCouponList by lazy { MutableLiveData<List<CouponListDataModel>>() }
    val mProductDetailCouponList = _mProductDetailCouponList.getLiveData()

    /**
     * Holds whatever value the success callback of mPDReceiveCouponViewModel.receiveCoupon hands
     * back, so the UI can refresh the coupon that was just claimed.
     */
    private val _mRefreshCouponListState by lazy { MutableLiveData<CouponListDataModel?>() }
    val mRefreshCouponListState = _mRefreshCouponListState.getLiveData()

    /**
     * Overwritten at the start of each getCoupon or getCouponList call, before the request is
     * launched. Two overlapping calls therefore leave the second caller's value here.
     */
    private var supplierId: String = ""

    /**
     * supplierId is only stored. The request map carries l4CategoryId alone, so getCoupon("s1",
     * "c9") sends {"l4CategoryId": "c9"}.
     */
    fun getCoupon(supplierId: String, l4CategoryId: String) {
        this.supplierId = supplierId

        val params = mapOf(
            "l4CategoryId" to l4CategoryId,
        )

        // Passing coroutineExceptionHandler to launch means any throwable that escapes the body
        // goes to that handler instead of propagating out of the coroutine.
        viewModelScope.launch(
            coroutineExceptionHandler
        ) {
            // result stays null in two cases: KBuyCoreApi.coroutineGsonInterface is null, so the
            // let block is skipped, or an exception escapes the inner block and the outer catch
            // turns it into null.
            val result: KBaseResp<ProductDetailCouponModel>? = try {
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        // When the call throws, the stack trace is logged and null is posted on
                        // the main thread before the block yields a KBaseResp built from null.
                        try {
                            api.getProductDetailCoupon(params)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _mProductDetailCouponInfo.value = null
                            }
                            // request failed: hand back an empty response
                            KBaseResp<ProductDetailCouponModel>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // LiveData.value may only be set on the main thread, so all result handling and every
            // write to the backing fields happen inside this switch.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // Codes are compared as exact strings. For example "200" publishes data, while
                    // "user.150300.1" falls into the else branch and is matched again there.
                    when (result.code) {
                        "200" -> {
                            val data = result.data
                            _mProductDetailCouponInfo.value = data
                            if (result.msg.isNotNullValue()) {
                                result.msg.isDefaultValue()
                            }
                        }

                        "user.150303" -> {
                            // For "user.150303" no logout helper runs; the only visible effect on
                            // this view model is clearing the coupon info.
                            val errorException = KExceptionHandle.LoginErrorException(
                                result.code,
                                result.data,
                                result.msg,
                            )
                            _mProductDetailCouponInfo.value = null
                        }

                        else -> {
                            // Each remaining code is wrapped in a ResponeThrowable and dispatched
                            // on that wrapper's code.
                            val errorException =
                                KExceptionHandle.ResponeThrowable(result.code, result.msg)
                            // Session codes share one pattern. If LoginContext reports a logged-in
                            // user, a logout helper runs and the stream is left as it was.
                            // Otherwise the stream is cleared to null. "user.150300.1" calls
                            // outLoginAndShowDialog. The other codes delete the JPush alias first
                            // and then call outLogin: with 0 for "user.150300.2" and
                            // "user.150300", with 1 for "user.150304" and "user.150305".
                            when (errorException.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        _mProductDetailCouponInfo.value = null
                                    }
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _mProductDetailCouponInfo.value = null
                                    }
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _mProductDetailCouponInfo.value = null
                                    }
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _mProductDetailCouponInfo.value = null
                                    }
                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _mProductDetailCouponInfo.value = null
                                    }
                                }

                                "user.150306" -> {
                                    // "user.150306" skips the login check: it always shows the
                                    // account_out toast, deletes the JPush alias and calls
                                    // outLogin(0), and leaves the coupon info untouched.
                                    ToastUtil.show(
                                        GSApplication.getInstance()
                                            .getString(R.string.account_out),
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    // Any code not listed above, other than "200", clears the
                                    // coupon info.
                                    _mProductDetailCouponInfo.value = null
                                }
                            }
                        }
                    }
                } else {
                    // Reached when no response was obtained. The stream is cleared just as it is
                    // for an unrecognised code.
                    val errorException = ExceptionHandle.ResponeThrowable(-1, "")
                    _mProductDetailCouponInfo.value = null
                }
            }
        }
    }

    /**
     * Uses the same endpoint and parameters as getCoupon. Only the target stream differs, and this
     * method unwraps couponVOList from the model.
     */
    fun getCouponList(supplierId: String, l4CategoryId: String) {
        this.supplierId = supplierId

        val params = mapOf(
            "l4CategoryId" to l4CategoryId,
        )

        viewModelScope.launch(
            coroutineExceptionHandler
        ) {
            val result: KBaseResp<ProductDetailCouponModel>? = try {
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getProductDetailCoupon(params)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            // The failure handling here mirrors getCoupon, except that it
                            // publishes emptyList() instead of null.
                            cancel()
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _mProductDetailCouponList.value = emptyList()
                            }
                            // request failed: hand back an empty response
                            KBaseResp<ProductDetailCouponModel>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    when (result.code) {
                        "200" -> {
                            val data = result.data
                            // A "200" response with null data publishes emptyList(), so a
                            // successful but empty response looks the same to observers as a
                            // failed one.
                            if (data != null) {
                                _mProductDetailCouponList.value = data.couponVOList
                            } else {
                                _mProductDetailCouponList.value = emptyList()
                            }
                            if (result.msg.isNotNullValue()) {
                                result.msg.isDefaultValue()
                            }
                        }

                        "user.150303" -> {
                            val errorException = KExceptionHandle.LoginErrorException(
                                result.code,
                                result.data,
                                result.msg,
                            )
                            // "user.150303" only empties the list; no logout helper runs.
                            _mProductDetailCouponList.value = emptyList()
                        }

                        else -> {
                            val errorException =
                                KExceptionHandle.ResponeThrowable(result.code, result.msg)
                            // Same code-to-logout mapping as in getCoupon. Logged-out users get
                            // emptyList() instead of null.
                            when (errorException.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        _mProductDetailCouponList.value = emptyList()
                                    }
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _mProductDetailCouponList.value = emptyList()
                                    }
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _mProductDetailCouponList.value = emptyList()
                                    }
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _mProductDetailCouponList.value = emptyList()
                                    }
                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _mProductDetailCouponList.value = emptyList()
                                    }
                                }

                                "user.150306" -> {
                                    // As in getCoupon, this code logs out whatever the login
                                    // state, and the coupon list keeps its previous value.
                                    ToastUtil.show(
                                        GSApplication.getInstance()
                                            .getString(R.string.account_out),
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    // Unlisted codes empty the list.
                                    _mProductDetailCouponList.value = emptyList()
                                }
                            }
                        }
                    }
                } else {
                    // A null result, meaning there was no API instance or the exception was caught
                    // outside, empties the list.
                    val errorException = ExceptionHandle.ResponeThrowable(-1, "")
                    _mProductDetailCouponList.value = emptyList()
                }
            }
        }
    }

    /**
     * Delegates the claim to the nested view model with two callbacks. The first stores its
     * argument in the refresh state. The second sets this view model's dataStatus to HINDLOADING.
     */
    fun receiveCoupon(couponId: String) {
        mPDReceiveCouponViewModel.receiveCoupon(couponId, {
            _mRefreshCouponListState.value = it
        }, {
            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
        })
    }

    /**
     * A private, empty subclass, so this view model can construct its own ReceiveCouponViewModel
     * directly with the Application it was given.
     */
    private class PDReceiveCouponViewModel(application: Application) :
        ReceiveCouponViewModel(application)
}
