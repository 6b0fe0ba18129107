/*
 * Turns the exchange-contract-card response into view-model state. A "200" code branches on the
 * payload status. Pending and limited each publish their own value. Any other status counts as a
 * completed exchange, which either continues to the supplier's contact number or marks the card
 * exchanged and may toast the user's score. Session codes may log the user out. Remaining
 * failures, including a null response, hide loading and publish false.
 */
package com.prirerex.android.buyer.viewmodels

import android.text.TextUtils
import com.example.ktbaselib.ext.isDefault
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
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

fun NewSupplierDetailsViewModel.exchangeContractCardResultHandler(
    resp: KBaseResp<*>?,
    userScoreData: KBaseResp<RfiUserScoreEntity>?,
    isLoadContractNumber: Boolean,
    supplierId: String
) {
    if (resp != null) {
        if (resp.code == "200") {
            // resp is star-typed, so its data is cast here; a non-null payload of another type
            // would throw ClassCastException.
            val data: ExChangeCardResp? = resp.data as ExChangeCardResp?
            if (TextUtils.equals(data?.status, EXCHARE_CARD_STATUS_PENDING)) {
                _showPendingData.value = true
            } else if (TextUtils.equals(
                    data?.status,
                    EXCHARE_CARD_STATUS_LIMITED
                )
            ) {
                // The limited case publishes data's limitCount instead of a success flag.
                _showLimitedData.value = data?.limitCount
            } else {
                // hasScoreFlag is derived from the score response's flag through isDefault. It
                // decides whether the score is passed on or shown.
                val hasScoreFlag = userScoreData?.data?.hasScoreFlag.isDefault()
                if (isLoadContractNumber) {
                    // When the contact number is wanted, the flow continues into
                    // getSupplierContactNumber instead of publishing the result. It passes the
                    // score, or "" when hasScoreFlag is false.
                    getSupplierContactNumber(supplierId, if (hasScoreFlag) userScoreData?.data?.score else "")
                } else {
                    // Otherwise the handler publishes success and records isExchangedCard. It
                    // shows the score toast only when hasScoreFlag holds.
                    _exchangeContractCardData.value = true
                    isExchangedCard = true
                    if (hasScoreFlag) {
                        ToastUtil.showScoreToast(userScoreData?.data?.score)
                    }
                }
            }
            if (resp.msg.isNotNullValue()) {
                resp.msg.isDefaultValue()
            }
        } else if (resp.code == "user.150303") {
            val responeThrowable =
                KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)

            // Code user.150303 ends like a generic failure: loading is hidden and the exchange
            // result is false.
            dataStatus.value = DataStatus.HINDLOADING
            _exchangeContractCardData.value = false
        } else {
            val responeThrowable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

            // Codes are matched as exact strings. Login-related codes act only when
            // LoginContext.isLogin() is true. A logged-out user gets the same reset as an unknown
            // code.
            when (responeThrowable.code) {
                "user.150300.1" -> if (LoginContext.isLogin()) {
                    // user.150300.1 logs out and shows a dialog.
                    outLoginAndShowDialog()
                } else {
                    dataStatus.value = DataStatus.HINDLOADING
                    _exchangeContractCardData.value = false
                }
                "user.150300.2", "user.150300" -> if (LoginContext.isLogin()) {
                    // user.150300.2 and user.150300 delete the JPush alias and then call
                    // outLogin(0). user.150304 and user.150305 do the same with outLogin(1).
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    dataStatus.value = DataStatus.HINDLOADING
                    _exchangeContractCardData.value = false
                }
                "user.150304" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    dataStatus.value = DataStatus.HINDLOADING
                    _exchangeContractCardData.value = false
                }
                "user.150305" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    dataStatus.value = DataStatus.HINDLOADING
                    _exchangeContractCardData.value = false
                }
                "user.150306" -> {
                    // user.150306 logs out whatever the login state, after a toast of the
                    // account_out string, and leaves dataStatus unchanged.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    dataStatus.value = DataStatus.HINDLOADING
                    _exchangeContractCardData.value = false
                }
            }
        }
    } else {

        // A null response is handled like an unknown failure code.
        val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")

        dataStatus.value = DataStatus.HINDLOADING
        _exchangeContractCardData.value = false
    }
}
