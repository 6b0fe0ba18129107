/*
 * Loads booth coordinates for a trade show phase and applies the result to the ShowMapViewModel's
 * state. The request runs on the IO dispatcher through fetchBoothCoordinate. Any exception is
 * logged and treated as a missing response. The result is then handled on the Main dispatcher. A
 * 200 code with data refreshes the stored preference, boothMap, boothList, mTsIds and the booth
 * LiveData, while a 200 code with no data reports the last phase instead. Session error codes may
 * log the user out, and most other failures set tsPhase from phase.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.text.TextUtils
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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * datasource and phaseCode are Ref holders passed into fetchBoothCoordinate, and phaseCode.element
 * is read back on success. When a 200 response has no data, boolean chooses between reporting the
 * last phase and flagging the data as unusable.
 */
suspend fun ShowMapViewModel.requestBoothCoordinate(
    phase: String,
    datasource: Ref.LongRef,
    phaseCode: Ref.ObjectRef<String>,
    boolean: Boolean?,
    lastPhaseName: String,
    lastPhaseStr: String,
    mLastTsPhase: String,
    mapBoothPreference: Preference<TradeShowMapBoothResp>,
) {
    // Stays null if the API interface is null or the fetch throws, which sends control to the
    // HTTP-error branch below.
    var bean: KBaseResp<TradeShowMapBoothResp>? = null
    try {
        bean = KBuyCoreApi.getCoroutineGsonInterface()?.let {
            // Only the network call runs off the main thread; the state updates below switch back
            // to Main.
            withContext(Dispatchers.IO) {
                fetchBoothCoordinate(it, phase, this@requestBoothCoordinate, datasource, phaseCode)
            }
        }
    } catch (exp: Exception) {
        // The exception is logged and not rethrown, so the Main-thread handling still runs with
        // bean null.
        LogUtil.e(exp.stackTraceToString())

    }
    withContext(Dispatchers.Main) {
        bean.apply {
            if (this != null) {
                if (code == "200") {
                    //http200
                    val respBean = data as TradeShowMapBoothResp?
                    if (respBean == null) {
                        // Example: boolean true posts lastPhaseName to _onlyToast and lastPhaseStr
                        // to _onlyPhase; false or null posts true to _notUseData instead.
                        if (boolean == true) {
                            _onlyToast.value = lastPhaseName
                            _onlyPhase.value = lastPhaseStr
                        } else {
                            _notUseData.value = true
                        }
                        // Whichever LiveData was posted, tsPhase falls back to the last phase when
                        // lastPhaseStr is non-empty.
                        if (!TextUtils.isEmpty(lastPhaseStr))
                            tsPhase = lastPhaseStr.isDefaultValue()
                    } else {
                        // store the response through the preference delegate
                        var mapBoothData by mapBoothPreference
                        // Assigning through the delegated local writes respBean into
                        // mapBoothPreference.
                        mapBoothData = respBean
                        // The map is cleared only when new booths exist, so an empty list keeps
                        // the earlier entries, while boothList below is always replaced.
                        if (respBean.booths.size > 0) {
                            boothMap.clear()
                        }
                        // Booths are keyed by b, so a later booth with the same b replaces an
                        // earlier one.
                        respBean.booths.forEach { booth ->
                            boothMap.put(booth.b, booth)
                        }
                        boothList.clear()
                        boothList.addAll(respBean.booths)
                        // mTsIds takes the phase code held in the shared ref, so it changes only
                        // when booth data was returned.
                        mTsIds = phaseCode.element as String
                        if (!TextUtils.isEmpty(mLastTsPhase))
                            tsPhase = mLastTsPhase.isDefaultValue()
                        // Posted after the map, list and ids are updated, so anything reacting to
                        // it finds them already in place.
                        _boothListData.value = respBean.booths
                    }
                    if (msg.isNotNullValue()) {
                        msg.isDefaultValue()
                    }
                } else if (code == "user.150303") {
                    // Whichever branch the exception type selects, tsPhase is reset from a
                    // non-empty phase; the first branch skips the reset when the exception code is
                    // ts.1008.
                    when (val exception: Throwable =
                        KExceptionHandle.LoginErrorException(this.code, this.data, this.msg)) {
                        is KExceptionHandle.ResponeThrowable -> {
                            if (exception.code != "ts.1008") {
                                if (!TextUtils.isEmpty(phase))
                                    tsPhase = phase.isDefaultValue()
                            }
                        }
                        else -> {
                            if (!TextUtils.isEmpty(phase))
                                tsPhase = phase.isDefaultValue()
                        }
                    }
                } else {
                    // Wraps the server code and message so that the session codes below can be
                    // matched.
                    val onlyToast =
                        KExceptionHandle.ResponeThrowable(
                            this.code,
                            this.msg
                        )
                    when (onlyToast.code) {

                        "user.150300.1" -> {
                            // Example: if the user is logged in, the session ends with a dialog;
                            // if not, tsPhase is taken from phase when phase is non-empty.
                            if (LoginContext.isLogin())
                                outLoginAndShowDialog()
                            else {
                                if ((onlyToast as KExceptionHandle.ResponeThrowable).code != "ts.1008") {
                                    if (!TextUtils.isEmpty(phase))
                                        tsPhase = phase.isDefaultValue()
                                }
                            }
                        }
                        "user.150300.2" -> {
                            // If the user is logged in, the push alias is deleted before
                            // outLogin(0) runs; user.150300 does the same, while user.150304 and
                            // user.150305 pass 1.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                if ((onlyToast as KExceptionHandle.ResponeThrowable).code != "ts.1008") {
                                    if (!TextUtils.isEmpty(phase))
                                        tsPhase = phase.isDefaultValue()
                                }
                            }
                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                if ((onlyToast as KExceptionHandle.ResponeThrowable).code != "ts.1008") {
                                    if (!TextUtils.isEmpty(phase))
                                        tsPhase = phase.isDefaultValue()
                                }
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                if ((onlyToast as KExceptionHandle.ResponeThrowable).code != "ts.1008") {
                                    if (!TextUtils.isEmpty(phase))
                                        tsPhase = phase.isDefaultValue()
                                }
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                if ((onlyToast as KExceptionHandle.ResponeThrowable).code != "ts.1008") {
                                    if (!TextUtils.isEmpty(phase))
                                        tsPhase = phase.isDefaultValue()
                                }
                            }
                        }
                        "user.150306" -> {
                            // Unlike the other session codes, this one logs out without checking
                            // the login state, after showing a toast from the account_out string.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any other code only resets tsPhase from a non-empty phase, behind
                            // the ts.1008 check.
                            if ((onlyToast as KExceptionHandle.ResponeThrowable).code != "ts.1008") {
                                if (!TextUtils.isEmpty(phase))
                                    tsPhase = phase.isDefaultValue()
                            }
                        }
                    }
                }
            } else {//http错误
                // Reached when no response arrived: a throwable with code -1 and an empty message
                // is built, and either type branch sets tsPhase from a non-empty phase, the first
                // only if its code is not ts.1008.
                when (val exception: Throwable = ExceptionHandle.ResponeThrowable(-1, "")) {
                    is KExceptionHandle.ResponeThrowable -> {
                        if (exception.code != "ts.1008") {
                            if (!TextUtils.isEmpty(phase))
                                tsPhase = phase.isDefaultValue()
                        }
                    }
                    else -> {
                        if (!TextUtils.isEmpty(phase))
                            tsPhase = phase.isDefaultValue()
                    }
                }
            }
        }
    }
}
