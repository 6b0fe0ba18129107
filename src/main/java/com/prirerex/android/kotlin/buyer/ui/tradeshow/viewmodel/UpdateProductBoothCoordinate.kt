/*
 * Applies a booth-coordinate response to the view model's state. A 200 response with data saves it
 * through preference, rebuilds boothMap keyed by each booth's b, records the show IDs and the
 * phase, then publishes the booth list. A 200 response without data signals that nothing was
 * found. Logout codes end the session for a logged-in user; in most other failure cases, and when
 * result is null, the earlier phase is restored from oldPhase.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import kotlin.jvm.internal.Ref

/**
 * A phase is restored or replaced only when the given string is non-empty; a null or empty phase
 * leaves tsProductPhase as it is.
 */
internal fun ShowMapViewModel.updateProductBoothCoordinate(
    result: KBaseResp<TradeShowMapBoothResp>?,
    mPhaseFromFilter: Boolean?,
    showMapViewModel: ShowMapViewModel,
    oldName: String?,
    emptyDataOldPhase: String?,
    tsIds: Ref.ObjectRef<String>,
    mTsPhase: String?,
    preference: Preference<TradeShowMapBoothResp>,
    oldPhase: String?
) {
    if (result != null) {
        if (result.code == "200") {
            val tradeShowMapBoothResp = result.data
            // When a 200 response has no data, boothMap and mProductTsIds are left untouched. A
            // filter-driven request shows a toast with oldName; otherwise _notUseData is raised.
            if (tradeShowMapBoothResp == null) {
                //为空的时候，接口没有取到数据的时候
                if (mPhaseFromFilter == true) {
                    _onlyProductToast.value = oldName
                } else {
                    _notUseData.value = true
                }
                // For example, if the filter picked a phase that has no data and emptyDataOldPhase
                // is non-empty, tsProductPhase goes back to that phase.
                if (!emptyDataOldPhase.isNullOrEmpty()) {
                    //恢复原来的阶段
                    showMapViewModel.tsProductPhase = emptyDataOldPhase.isDefaultValue()
                }
            } else {
                //写入展位偏好设置
                var mapBoothPreference by preference
                // Assigning through the delegated property passes the whole response to
                // preference's setter, even when booths is empty.
                mapBoothPreference = tradeShowMapBoothResp
                // Only a non-empty list clears boothMap. An empty success keeps the old map
                // entries while _boothProductListData still receives the empty list.
                if (tradeShowMapBoothResp.booths.size > 0) {
                    //有新的展位数据时清空原来的数据
                    boothMap.clear()
                }
                // Booths that share the same b overwrite each other. With b values A, B, A the map
                // ends with two keys, and the later A wins.
                tradeShowMapBoothResp.booths.forEach { booth ->
                    boothMap[booth.b] = booth
                }
                //保存当前产品的展会ID
                showMapViewModel.mProductTsIds = tsIds.element
                if (!mTsPhase.isNullOrEmpty()) {
                    showMapViewModel.tsProductPhase =
                        mTsPhase.isDefaultValue()
                }
                _boothProductListData.value = tradeShowMapBoothResp.booths
            }
            if (result.msg.isNotNullValue()) {
                result.msg.isDefaultValue()
            }
        } else if (result.code == "user.150303") {
            // A 150303 code is wrapped with its code, data and message. Either branch below then
            // restores oldPhase, and the ts.1008 check applies only to a ResponeThrowable.
            val exception: Throwable = KExceptionHandle.LoginErrorException(
                result.code,
                result.data,
                result.msg
            )
            if (exception is KExceptionHandle.ResponeThrowable) {
                if (exception.code != "ts.1008") {
                    //恢复原来的阶段
                    if (!oldPhase.isNullOrEmpty()) {
                        showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                    }
                }
            } else {
                if (!oldPhase.isNullOrEmpty()) {
                    showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                }
            }
        } else {
            // Other codes are wrapped so the when can dispatch on them. Logout codes act only for
            // a logged-in user; a logged-out user instead gets oldPhase restored.
            val errorMap = KExceptionHandle.ResponeThrowable(result.code, result.msg)
            when (errorMap.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        outLoginAndShowDialog()
                    } else {
                        // Inside a named branch the code is already fixed, so this check passes,
                        // and the phase is restored whenever oldPhase is non-empty.
                        if (errorMap.code != "ts.1008") {
                            if (!oldPhase.isNullOrEmpty()) {
                                showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                            }
                        }
                    }
                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()) {
                        // The push alias is deleted before outLogin runs. 150300.2 and 150300 pass
                        // 0, while 150304 and 150305 pass 1.
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        if (errorMap.code != "ts.1008") {
                            if (!oldPhase.isNullOrEmpty()) {
                                showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                            }
                        }
                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        if (errorMap.code != "ts.1008") {
                            if (!oldPhase.isNullOrEmpty()) {
                                showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                            }
                        }
                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        if (errorMap.code != "ts.1008") {
                            if (!oldPhase.isNullOrEmpty()) {
                                showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                            }
                        }
                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        if (errorMap.code != "ts.1008") {
                            if (!oldPhase.isNullOrEmpty()) {
                                showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                            }
                        }
                    }
                }
                "user.150306" -> {
                    // This code shows the account_out message and logs out whether or not
                    // LoginContext reports a login, and it never restores the phase.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    // For any unlisted code except ts.1008, oldPhase is restored if it is
                    // non-empty.
                    if (errorMap.code != "ts.1008") {
                        if (!oldPhase.isNullOrEmpty()) {
                            showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                        }
                    }
                }
            }
        }
    } else {
        // A null result, from a thrown request or a missing API client, becomes an error with code
        // -1 and an empty message, and it only leads to restoring oldPhase.
        val exception: Throwable = ExceptionHandle.ResponeThrowable(-1, "")
        if (exception is KExceptionHandle.ResponeThrowable) {
            if (exception.code != "ts.1008") {
                //恢复原来的阶段
                if (!oldPhase.isNullOrEmpty()) {
                    showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
                }
            }
        } else {
            if (!oldPhase.isNullOrEmpty()) {
                showMapViewModel.tsProductPhase = oldPhase.isDefaultValue()
            }
        }
    }
}
