/*
 * Maps an add-supplier-note response onto view-model state. Code "200" publishes the returned flag
 * for visitPlanId and data and marks SUCCESS. When immediatelyUpload is set, it also posts to the
 * bus_supplier_note_refresh key and launches postAddSupplierNoteRefresh on IO. A null response,
 * "user.150303" and unlisted codes publish false for errVisitPlanId and errData and mark ERROR.
 * The "user.150300" family, "user.150304" and "user.150305" log the user out instead when
 * LoginContext reports a login, and "user.150306" always shows a toast and logs out.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteSuccess
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//处理请求结果

fun MyAssistantViewModel.postAddSupplierNoteResult(
    it: KBaseResp<Boolean>?,
    visitPlanId: String, data: SupplierNoteEntity, immediatelyUpload: Boolean,
    errVisitPlanId: String, errData: SupplierNoteEntity
) {
    if (null != it) {
        when (it.code) {
            "200" -> {
                // it.data may be null even with code 200, and then the status reports false; the
                // third argument is whether data.createDate is a default value.
                _mAddSupplierNoteStatus.value =
                    SupplierNoteSuccess(
                        it.data ?: false,
                        visitPlanId,
                        isDefaultValue(data.createDate)
                    )
                if (immediatelyUpload) {
                    // An empty-string payload goes out on the refresh key before the background
                    // refresh is launched.
                    LiveEventBus.get<Any>("bus_supplier_note_refresh").post("")
                    // A freshly built CoroutineScope has its own job, so this refresh is not
                    // cancelled along with the view model.
                    CoroutineScope(Dispatchers.IO).launch {
                        postAddSupplierNoteRefresh(data)
                    }
                }
                // SUCCESS is set for every 200 response, even when it.data is false or null.
                dataStatus.value = DataStatus.SUCCESS
                if (isNotNullValue(it.msg)) {
                    isDefaultValue(it.msg)
                }
            }
            "user.150303" -> {
                val e: Throwable =
                    KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                // For user.150303, failure is always reported with the err arguments, whatever the
                // login state, and no logout happens.
                _mAddSupplierNoteStatus.value =
                    SupplierNoteSuccess(
                        false,
                        errVisitPlanId,
                        isDefaultValue(errData.createDate)
                    )
                dataStatus.value = DataStatus.ERROR
            }
            else -> {
                // Only e.code is read from this wrapper, so the branches below compare the raw
                // response code.
                val e = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                when (e.code) {
                    "user.150300.1" -> {
                        // When logged in, 150300.1 logs out with a dialog and leaves both
                        // _mAddSupplierNoteStatus and dataStatus unchanged.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        } else {
                            // When logged out, each user.150300-style code falls back to the same
                            // failure report as the default branch.
                            _mAddSupplierNoteStatus.value =
                                SupplierNoteSuccess(
                                    false,
                                    errVisitPlanId,
                                    isDefaultValue(errData.createDate)
                                )
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // 150300.2 and 150300 take the same logged-in path: clear the JPush
                            // alias, then call outLogin(0).
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mAddSupplierNoteStatus.value =
                                SupplierNoteSuccess(
                                    false,
                                    errVisitPlanId,
                                    isDefaultValue(errData.createDate)
                                )
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            _mAddSupplierNoteStatus.value =
                                SupplierNoteSuccess(
                                    false,
                                    errVisitPlanId,
                                    isDefaultValue(errData.createDate)
                                )
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // 150304 and 150305 differ from the 150300 codes only in passing 1 to
                            // outLogin.
                            outLogin(1)
                        } else {
                            _mAddSupplierNoteStatus.value =
                                SupplierNoteSuccess(
                                    false,
                                    errVisitPlanId,
                                    isDefaultValue(errData.createDate)
                                )
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            _mAddSupplierNoteStatus.value =
                                SupplierNoteSuccess(
                                    false,
                                    errVisitPlanId,
                                    isDefaultValue(errData.createDate)
                                )
                            dataStatus.value = DataStatus.ERROR
                        }
                    }
                    "user.150306" -> {
                        // 150306 skips the LoginContext check and never updates either status
                        // value.
                        ToastUtil.show(
                            GSApplication.getInstance().getString(R.string.account_out)
                        )
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        // For any unlisted code, such as "500", the result is
                        // SupplierNoteSuccess(false, errVisitPlanId, createDate flag) followed by
                        // ERROR.
                        _mAddSupplierNoteStatus.value =
                            SupplierNoteSuccess(
                                false,
                                errVisitPlanId,
                                isDefaultValue(errData.createDate)
                            )
                        dataStatus.value = DataStatus.ERROR
                    }
                }
            }
        }
    } else {
        val e = ExceptionHandle.ResponeThrowable(-1, "")
        // A null response ends in the same failure state as an unlisted error code.
        _mAddSupplierNoteStatus.value =
            SupplierNoteSuccess(
                false,
                errVisitPlanId,
                isDefaultValue(errData.createDate)
            )
        dataStatus.value = DataStatus.ERROR
    }
}
