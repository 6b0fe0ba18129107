/*
 * Turns the supplier contact-number response into screen state. A "200" response with data is
 * formatted into a landline string and a mobile string. Both are published as a pair in
 * _supplierContactNumber, and the card is marked as exchanged. Every other response code either
 * ends the login session through outLogin or outLoginAndShowDialog, or clears the loading
 * indicator through dataStatus, as a null result does.
 */
package com.prirerex.android.buyer.viewmodels

import android.text.TextUtils
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.SupplierContactNumber

fun NewSupplierDetailsViewModel.getSupplierContactNumberResult(
    result: KBaseResp<SupplierContactNumber>?,
    score: String?
) {
    if (result != null) {
        // Only this branch publishes contact numbers. When data is null it changes nothing, not
        // even the loading state.
        if (result.code == "200") {
            val supplierContactNumber = result.data
            if (supplierContactNumber != null) {

                //修改固话显示格式:（国家代码-地区代码） 电话号码
                val telNumBuffer = StringBuffer()
                // Each phone entry becomes one line. Codes go in parentheses only when a country
                // code exists, so an area code on its own is dropped. For example, entries (44,
                // empty, 555) and (empty, 20, 777) give "(44) 555\n777".
                if (supplierContactNumber.phoneList != null) {
                    for ((i, item) in supplierContactNumber.phoneList.withIndex()) {
                        if (!TextUtils.isEmpty(item.countryCode)) {
                            telNumBuffer.append("(").append(item.countryCode)
                            if (!TextUtils.isEmpty(item.areaCode)) {
                                telNumBuffer.append("-").append(item.areaCode).append(") ")
                            } else {
                                telNumBuffer.append(") ")
                            }
                        }

                        if (!TextUtils.isEmpty(item.telNum)) {
                            telNumBuffer.append(item.telNum)
                        }

                        // The newline goes only between entries, so the text never ends with one.
                        if (i < supplierContactNumber.phoneList.size - 1) {
                            telNumBuffer.append("\n")
                        }
                    }
                }

                val mobileBuffer = StringBuffer()
                // A null mobile leaves the second string empty. Otherwise country code 1 with
                // number 999 gives "1-999", and a null number leaves just "1-".
                if (supplierContactNumber.mobile != null) {
                    if (!TextUtils.isEmpty(supplierContactNumber.mobile.countryCode)) {
                        mobileBuffer.append(supplierContactNumber.mobile.countryCode).append("-")
                    }

                    mobileBuffer.append(supplierContactNumber.mobile.telNum ?: "")
                }


                // The first element is the landline text and the second is the mobile text; either
                // may be an empty string.
                _supplierContactNumber.value = Pair(
                    telNumBuffer.toString(), mobileBuffer.toString()

                )
                // The exchange is recorded both as observable data and in the plain
                // isExchangedCard field.
                _exchangeContractCardData.value = true
                isExchangedCard = true

                ToastUtil.showScoreToast(score)
            }
            if (result.msg.isNotNullValue()) {
                result.msg.isDefaultValue()
            }
        } else if (result.code == "user.150303") {
            KExceptionHandle.LoginErrorException(result.code, result.data, result.msg)

            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
        } else {

            // For the codes below that check LoginContext, the session is ended only when a user
            // is logged in. Otherwise, as for unlisted codes, only the loading indicator is
            // cleared.
            val responeThrowable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
            when (responeThrowable.code) {
                "user.150300.2" -> if (LoginContext.isLogin()) {
                    com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()//删除推送别名

                    outLogin(0)
                    return
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                }
                "user.150300" -> if (LoginContext.isLogin()) {
                    com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()//删除推送别名

                    outLogin(0)
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                }

                "user.150304" -> if (LoginContext.isLogin()) {
                    com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()//删除推送别名

                    outLogin(1)
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                }
                "user.150305" -> if (LoginContext.isLogin()) {
                    com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()//删除推送别名

                    outLogin(1)
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                }
                "user.150306" -> {
                    ToastUtil.show(GSApplication.instance.getString(com.prirerex.android.buyer.R.string.account_out))
                    com.prirerex.android.buyer.util.CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                "user.150300.1" -> if (LoginContext.isLogin()) {
                    outLoginAndShowDialog()
                } else {
                    dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
                }
                else -> dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            }
        }
    } else {
        ExceptionHandle.ResponeThrowable(-1, "")
        dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
    }
}
