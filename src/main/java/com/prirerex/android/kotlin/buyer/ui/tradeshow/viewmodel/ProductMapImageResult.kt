/*
 * Interprets a map-image response on the main thread. Code "200" with data saves the answer
 * through the cache preference and then starts the image download from its base URL. Account codes
 * log the user out, or log out with a dialog, mostly only when a login exists. Every other
 * outcome, including a null response, is only logged under the "yga" tag.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.Preference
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
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapResp

internal fun handleProductMapImageResult(
    resp: KBaseResp<TradeShowMapResp>?,
    model: ShowMapViewModel,
    preference: Preference<TradeShowMapResp>,
) {
    if (resp != null) {
        // Only the exact string "200" counts as success. Data may still be null, and then nothing
        // is stored or downloaded.
        if (resp.code == "200") {
            resp.data?.run {
                // run makes the data the receiver, so baseImageUrl on the next line is a field of
                // the same object. The data is stored before the download is started.
                storeProductMapImage(preference, this)
                model.downloadProductMapImage(baseImageUrl)
            }
            if (resp.msg.isNotNullValue() && resp.msg.isDefaultValue().isNotEmpty()) {
            }
        } else if (resp.code == "user.150303") {
            // For user.150303 a login-error exception is built only to log its message. No logout
            // happens for this code.
            KExceptionHandle.LoginErrorException(
                resp.code,
                resp.data,
                resp.msg,
            ).message.let { LogUtil.d("yga", "getMapImage categoryMapImage = $it") }
        } else {
            // The code and msg are wrapped once, so every branch below can log the same message.
            // The when dispatches on that code string.
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when (throwable.code) {
                "user.150300.1" -> {
                    // For user.150300.1, a logged-in user is logged out with a dialog. Without a
                    // login, the message is only logged.
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        throwable.message.let {
                            LogUtil.d("yga", "getMapImage categoryMapImage = $it")
                        }
                    }
                }
                "user.150300.2", "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        // The push alias is deleted before outLogin. This pair of codes passes 0,
                        // while user.150304 and user.150305 pass 1.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        throwable.message.let {
                            LogUtil.d("yga", "getMapImage categoryMapImage = $it")
                        }
                    }
                }
                "user.150304", "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        throwable.message.let {
                            LogUtil.d("yga", "getMapImage categoryMapImage = $it")
                        }
                    }
                }
                "user.150306" -> {
                    // Unlike the other account codes, user.150306 does not check for a login. It
                    // always shows the account_out text, deletes the push alias and calls
                    // outLogin(0).
                    ToastUtil.show(
                        GSApplication.getInstance()
                            .getString(R.string.account_out),
                    )
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    throwable.message.let {
                        LogUtil.d("yga", "getMapImage categoryMapImage = $it")
                    }
                }
            }
        }
    } else {
        // A null response, meaning the request was skipped or failed, is logged as code -1 with an
        // empty message.
        ExceptionHandle.ResponeThrowable(-1, "").message.let {
            LogUtil.d("yga", "getMapImage categoryMapImage = $it")
        }
    }
}

/**
 * Saves the map-image answer through the cache preference, so the next request sends its
 * timestamp.
 */
internal fun storeProductMapImage(preference: Preference<TradeShowMapResp>, resp: TradeShowMapResp) {
    // The local var is delegated to the preference, so the assignment below goes through the
    // delegate's setter rather than a plain field.
    var stored by preference
    stored = resp
}
