/*
 * Sends a map upload flag for one trade show period and phase, then publishes the outcome to
 * _mMapUploadData. The request runs on Dispatchers.IO and yields a KBaseResp or null. Handling
 * then switches to Main, where the response code picks the branch. "200" publishes the converted
 * data. Session-related "user.*" codes either log the user out or publish false. Any other code,
 * or no response at all, publishes false.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.MapInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun ExhibitorsMapViewModel.postMapUploadFlagApiCall(tsPeriod: String, tsPhase: String) {
    val mBaseCommonListData: KBaseResp<Boolean>? = try {
        // If coroutineGsonInterface is null, let yields null, and the else branch at the end
        // publishes false.
        KBuyCoreApi.coroutineGsonInterface?.let { api ->
            withContext(Dispatchers.IO) {
                try {
                    api.postMapUploadFlag(
                        MapInfoParam(tsPeriod, tsPhase)
                    )
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    cancel()
                    // The false is written on Main here, and the code below can write
                    // _mMapUploadData again once this block returns.
                    ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        _mMapUploadData.value = false
                    }
                    // The error path returns a wrapper built from null rather than null itself, so
                    // the value is non-null and still goes through the code checks below.
                    KBaseResp<Boolean>(null)
                }
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        if (mBaseCommonListData != null) {
            if (mBaseCommonListData.code == "200") {
                // data is nullable, and isDefault() turns it into the published value.
                _mMapUploadData.value = mBaseCommonListData.data.isDefault()
                if (mBaseCommonListData.msg.isNotNullValue()) {
                    mBaseCommonListData.msg.isDefaultValue()
                }
            } else if (mBaseCommonListData.code == "user.150303") {
                // This branch writes false without logging out, unlike the "user.1503xx" codes
                // handled below.
                KExceptionHandle.LoginErrorException(
                    mBaseCommonListData.code,
                    mBaseCommonListData.data,
                    mBaseCommonListData.msg
                )
                _mMapUploadData.value = false
            } else {
                val exceptionHandle = KExceptionHandle.ResponeThrowable(
                    mBaseCommonListData.code,
                    mBaseCommonListData.msg
                )
                // When the user is logged in, the logout branches below do not write
                // _mMapUploadData, so observers get no new value on those paths.
                when (exceptionHandle.code) {
                    "user.150300", "user.150300.1", "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            when (exceptionHandle.code) {
                                "user.150300.1" -> {
                                    // Only "user.150300.1" shows a dialog. "user.150300.2" and
                                    // plain "user.150300" run the same steps: remove the push
                                    // alias, then call outLogin(0).
                                    outLoginAndShowDialog()
                                }

                                "user.150300.2" -> {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                            }
                        } else {
                            _mMapUploadData.value = false
                        }
                    }

                    "user.150304", "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // These two codes call outLogin with 1, while the other logout paths
                            // pass 0.
                            outLogin(1)
                        } else {
                            _mMapUploadData.value = false
                        }
                    }

                    "user.150306" -> {
                        // "user.150306" shows the account_out toast and logs out whether or not
                        // LoginContext reports a login.
                        ToastUtil.show(
                            GSApplication.getInstance().getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else -> {
                        _mMapUploadData.value = false
                    }
                }
            }
        } else {
            ExceptionHandle.ResponeThrowable(-1, "")
            // This is reached when the API interface is missing or the outer try caught an
            // exception.
            _mMapUploadData.value = false
        }
    }
}
