/*
 * Requests trade-show map image data on the IO dispatcher and applies the answer on the main
 * thread. A "200" answer with data is cached through the given preference, and the base image
 * download is started. The category map URL is then published to the view model. Session error
 * codes trigger a logout, which happens only while the user is logged in, except user.150306. A
 * missing shared interface or a thrown exception leaves the response null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.Preference
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapResp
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
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShowMapViewModel.mapImageApiCall(timestamp: Ref.LongRef, tsIds: String, mapPreference: Preference<TradeShowMapResp>) {
    // The response is null when the shared interface is null, because the let block is skipped, or
    // when any Exception is thrown, which is logged here.
    val response = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                fetchMapImage(it, timestamp.element, tsIds)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // All handling after the request runs on the main thread, since it writes observable
    // view-model state and may show toasts or log out.
    withContext(Dispatchers.Main) {
        if (response != null) {
            // Success is the literal string "200"; every other code falls to the branches below.
            if (response.code == "200") {
                // A success with null data leaves the cache, the download and the URL values
                // unchanged.
                response.data?.let {
                    storeMapImageData(mapPreference, it)
                    downloadMapImage(it.baseImageUrl)
                    // The same URL goes both to the observable backing value and to the plain
                    // categoryMapImage field, so readers of either see it.
                    _categoryMapImageUrl.value = it.categoryMapImageUrl
                    categoryMapImage = it.categoryMapImageUrl
                    LogUtil.d("yga", "categoryMapImage = ${it.categoryMapImageUrl}")
                }
                if (response.msg.isNotNullValue()) {
                    response.msg.isDefaultValue()
                }
            } else if (response.code == "user.150303") {
                KExceptionHandle.LoginErrorException(response.code, response.data, response.msg)
            } else {
                val throwable = KExceptionHandle.ResponeThrowable(response.code, response.msg)
                // Session-related error codes log the user out when logged in
                when (throwable.code) {
                    "user.150300.1" -> {
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }
                    }

                    "user.150300.2", "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }

                    "user.150304", "user.150305" -> {
                        if(LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }

                    "user.150306" -> {
                        // Unlike the other session codes, user.150306 shows the account_out toast
                        // and logs out without checking LoginContext.isLogin().
                        ToastUtil.show(GSApplication.getInstance().getString(
                            R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }

                    else ->{
                    }
                }
            }
        } else {
            // Reached when the interface was null or the request threw.
            ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}

/**
 * Saves the map-image answer through the cache preference, so the next request sends its
 * timestamp.
 */
internal fun ShowMapViewModel.storeMapImageData(preference: Preference<TradeShowMapResp>, resp: TradeShowMapResp) {
    storeProductMapImage(preference, resp)
}
