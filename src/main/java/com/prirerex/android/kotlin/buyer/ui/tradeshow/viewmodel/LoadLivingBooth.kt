/*
 * Loads the suppliers that are currently live and points a ShowMapViewModel at the booth of the
 * first one. loadLivingBooth runs fetchLivingBooth on the IO dispatcher, turning a missing API
 * interface or a thrown exception into a null response. It then hands the result to
 * handleLivingBoothResult on the main thread, because that handler sets _livingBoothData.value and
 * may show a toast. A "200" code stores the supplier list and resolves a booth through boothMap.
 * Other codes are sorted by value into login errors, some of which log the user out.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.LivingSupplierInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun loadLivingBooth(
    params: Map<String, Any?>,
    viewModel: ShowMapViewModel,
) {
    val resp = try {
        withContext(Dispatchers.IO) {
            // coroutineGsonInterface is nullable; when it is null the block is skipped and resp
            // becomes null.
            KBuyCoreApi.coroutineGsonInterface?.run {
                // Inside run, this is the API interface. fetchLivingBooth's CoroutineScope
                // receiver is the withContext block, so its cancel() cancels that block.
                fetchLivingBooth(this, params)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // A thrown exception becomes null, so the result handler below still runs.
        null
    }
    withContext(Dispatchers.Main) {
        handleLivingBoothResult(resp, viewModel)
    }
}

/**
 * Returns getCurrentSupplier's response. On an exception it logs the exception, cancels the
 * receiver scope and returns a KBaseResp wrapping null.
 */
suspend fun CoroutineScope.fetchLivingBooth(
    kbci: KBuyCoreInterface,
    params: Map<String, Any?>
): KBaseResp<ArrayList<LivingSupplierInfo>>? {
    return try {
        kbci.getCurrentSupplier(params)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val exception = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
        }
        KBaseResp(null)
    }
}

/**
 * Expects to run on the main thread. A null resp skips every branch and reaches the elvis at the
 * end.
 */
fun handleLivingBoothResult(
    resp: KBaseResp<ArrayList<LivingSupplierInfo>>?,
    viewModel: ShowMapViewModel,
) {
    resp?.apply {
        if (code == "200") {
            data?.let {
                // livingData is replaced whenever data is non-null, even if no booth is found
                // below.
                viewModel.livingData = it
                // Only the first supplier's first booth number is used. For example, boothNum
                // ["A12","B3"] looks up boothMap["A12"]. An empty list, a null or empty boothNum,
                // or a key missing from boothMap leaves _livingBoothData unchanged.
                val boothNum = it.firstOrNull()?.boothNum
                if (boothNum != null && boothNum.size > 0) {
                    val booth = boothNum[0]
                    val entity = viewModel.boothMap[booth]
                    if (entity != null) {
                        viewModel._livingBoothData.value = entity!!
                    }
                }
            }
            if (msg.isNotNullValue()) {
                msg.isDefaultValue()
            }
        } else {
            if ("user.150303" == code) {
                KExceptionHandle.LoginErrorException(code, data, msg).toString()
            } else {
                val exception = KExceptionHandle.ResponeThrowable(code, msg)
                // For 150300.1, 150300.2, 150300, 150304 and 150305, logout happens only while
                // LoginContext.isLogin() is true. 150300.1 logs out with a dialog, 150300.2 and
                // 150300 pass 0 to outLogin, and 150304 and 150305 pass 1.
                when (exception.code) {
                    ("user.150300.1") -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            exception.toString()
                        }
                    }

                    ("user.150300.2") -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias();
                            outLogin(0);
                        } else {
                            exception.toString()
                        }
                    }

                    ("user.150300") -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias();
                            outLogin(0);
                        } else {
                            exception.toString()
                        }
                    }

                    ("user.150304") -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias();
                            outLogin(1);
                        } else {
                            exception.toString()
                        }
                    }

                    ("user.150305") -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias();
                            outLogin(1);
                        } else {
                            exception.toString()
                        }
                    }

                    ("user.150306") -> {
                        // user.150306 is the one code that logs out without checking
                        // LoginContext.isLogin(), after showing the account_out toast.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias();
                        outLogin(0);
                    }

                    else -> {
                        exception.toString()
                    }
                }

            }
        }
    } ?: ExceptionHandle.ResponeThrowable(-1, "").toString()
}
