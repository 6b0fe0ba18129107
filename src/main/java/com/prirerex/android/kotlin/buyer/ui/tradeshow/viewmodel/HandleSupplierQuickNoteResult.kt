/*
 * Turns a supplier quick note response into view model state. A success stores the note data; a
 * failure code either logs the user out or picks a toast message and sets dataStatus to ERROR.
 * handleSupplierQuickNoteError makes the toast choice for thrown errors, and
 * handleSupplierQuickNoteResult repeats the same choice inline for its own error branches. The
 * callers shown switch to Dispatchers.Main before calling either function.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity

// Shows the matching toast for a failed supplier quick note request
fun MyAssistantViewModel.handleSupplierQuickNoteError(
    e: Throwable,
    tsPhase: String
) {
    // A KExceptionHandle error with code "1103" produces a QuickLoginWordEntity built from that
    // code and tsPhase. Every other case puts a string resource id in _mToastContent.
    when (e) {
        is KExceptionHandle.ResponeThrowable -> {
            //ev 1103
            if (e.code == "1103") {
                _mToastContentWord.value = QuickLoginWordEntity(
                    e.code,
                    tsPhase
                )
            } else {
                _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
            }
        }
        is ExceptionHandle.ResponeThrowable -> {
            // An ExceptionHandle code of -1 selects the no-internet message.
            // handleSupplierQuickNoteResult builds exactly such an error when the response is
            // null.
            if (-1 == e.code) {
                _mToastContent.value = R.string.no_internet_please_try_again_later
            } else {
                _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
            }
        }
        else -> {
            _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
        }
    }
    // Every branch above ends here, so any error handled by this function leaves dataStatus at
    // ERROR.
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}

fun MyAssistantViewModel.handleSupplierQuickNoteResult(
    resp: KBaseResp<SupplierNoteEntity>?,
    tsPhase: String
) {
    // There are four outcomes. Code "200" is success, "user.150303" goes through
    // LoginErrorException, and any other code is wrapped as a KExceptionHandle.ResponeThrowable. A
    // null response is treated as a network failure.
    if (resp != null) {
        if ("200" == resp.code) {
            _mSupplierQuickNoteInfoData.value = resp.data
            dataStatus.value = BaseViewModel.DataStatus.SUCCESS
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if ("user.150303" != resp.code) {
            // The wrapped code decides the action. The "user.150300" codes and
            // "user.150304"/"user.150305" log out only when LoginContext reports a logged-in user;
            // otherwise the error goes to the toast handler.
            val ex = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
            when (ex.code) {
                "user.150300.1" -> {
                    if (LoginContext.isLogin()) {
                        // The ".1" variant calls outLoginAndShowDialog and, unlike the other
                        // logout cases, does not delete the JPush alias.
                        outLoginAndShowDialog()
                    } else {
                        handleSupplierQuickNoteError(ex, tsPhase)
                    }
                }
                "user.150300.2", "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        // outLogin gets 0 here and 1 for "user.150304"/"user.150305", and the
                        // alias is removed first in both cases.
                        outLogin(0)
                    } else {
                        handleSupplierQuickNoteError(ex, tsPhase)
                    }
                }
                "user.150304", "user.150305" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        handleSupplierQuickNoteError(ex, tsPhase)
                    }
                }
                "user.150306" -> {
                    // This code logs out whether or not LoginContext reports a login, and it
                    // leaves dataStatus unchanged.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    handleSupplierQuickNoteError(ex, tsPhase)
                }
            }
        } else {
            // The LoginErrorException is matched against the same types as in
            // handleSupplierQuickNoteError. Whichever branch applies, dataStatus ends as ERROR.
            when (val ex = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg) as Throwable) {
                is KExceptionHandle.ResponeThrowable -> {
                    //ev 1103
                    if (ex.code == "1103") {
                        _mToastContentWord.value = QuickLoginWordEntity(
                            ex.code,
                            tsPhase
                        )
                    } else {
                        _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
                    }
                }
                is ExceptionHandle.ResponeThrowable -> {
                    if (-1 == ex.code) {
                        _mToastContent.value = R.string.no_internet_please_try_again_later
                    } else {
                        _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
                    }
                }
                else -> {
                    _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
                }
            }
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    } else {
        // For a missing response, an ExceptionHandle error with code -1 is built so that the
        // shared type checks pick the no-internet toast.
        when (val ex = ExceptionHandle.ResponeThrowable(-1, "") as Throwable) {
            is KExceptionHandle.ResponeThrowable -> {
                //ev 1103
                if (ex.code == "1103") {
                    _mToastContentWord.value = QuickLoginWordEntity(
                        ex.code,
                        tsPhase
                    )
                } else {
                    _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
                }
            }
            is ExceptionHandle.ResponeThrowable -> {
                if (-1 == ex.code) {
                    _mToastContent.value = R.string.no_internet_please_try_again_later
                } else {
                    _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
                }
            }
            else -> {
                _mToastContent.value = R.string.please_scan_the_correct_booth_QR_code
            }
        }
        dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
