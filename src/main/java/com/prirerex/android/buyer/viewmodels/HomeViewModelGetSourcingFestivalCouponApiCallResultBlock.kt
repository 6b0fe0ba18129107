/*
 * Turns a coupon response into an update of _mSourcingFestivalCouponResult or a logout. A null
 * response, code "200", "user.150303" and any unlisted code all set the result to "". All other
 * codes are wrapped in a KExceptionHandle.ResponeThrowable and matched on its code. Codes in the
 * user.1503xx family log a signed-in user out, and when no user is signed in they only set "". The
 * caller runs this on Main.
 */
package com.prirerex.android.buyer.viewmodels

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

internal suspend fun HomeViewModel.getSourcingFestivalCouponApiCallResultBlock(result: KBaseResp<Any>?) {
    // The caller passes null when no interface was available or when the request threw.
    val resp = result ?: run {
        val throwable = ExceptionHandle.ResponeThrowable(-1, "")
        _mSourcingFestivalCouponResult.value = ""
        return@getSourcingFestivalCouponApiCallResultBlock
    }

    when (resp.code) {
        "200" -> {
            resp.data
            _mSourcingFestivalCouponResult.value = ""

            if (resp.msg.isNotNullValue()) { resp.msg.isDefaultValue()
            }
        }
        "user.150303" -> {
            val loginErrorException = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            _mSourcingFestivalCouponResult.value = ""
        }
        else -> {
            val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

            // For example, "user.150304" with a signed-in user deletes the push alias and calls
            // outLogin(1), and the result value is not set at all.
            when (exception.code) {
                "user.150300.1" -> if (LoginContext.isLogin()) {
                    // Unlike the other logout branches, this one leaves the push alias in place
                    // and uses the dialog variant of the logout.
                    outLoginAndShowDialog()
                } else {
                    _mSourcingFestivalCouponResult.value = ""
                }
                "user.150300.2" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                } else {
                    _mSourcingFestivalCouponResult.value = ""
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        _mSourcingFestivalCouponResult.value = ""
                    }
                }
                "user.150304" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    _mSourcingFestivalCouponResult.value = ""
                }
                "user.150305" -> if (LoginContext.isLogin()) {
                    CommonUtil.deleteJPushAlias()
                    outLogin(1)
                } else {
                    _mSourcingFestivalCouponResult.value = ""
                }
                "user.150306" -> {
                    // This branch does not check LoginContext. It always shows the account_out
                    // toast and logs out with 0, and it leaves the result value unset.
                    ToastUtil.show(GSApplication.getInstance()
                        .getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }
                else -> {
                    _mSourcingFestivalCouponResult.value = ""
                }
            }

        }

    }

}
