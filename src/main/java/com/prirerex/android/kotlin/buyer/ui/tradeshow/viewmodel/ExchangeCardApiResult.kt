/*
 * Maps an exchange-card response to UI effects. Success, a null response and unknown codes raise
 * the view model's _goToAddVisitData flag. A set of user.1503xx codes logs a signed-in user out
 * through outLogin or outLoginAndShowDialog, most of them clearing the push alias first. When
 * LoginContext reports no login, those codes raise the flag instead, except user.150306. Values
 * are written straight to LiveData.value, so this must run on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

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
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp

fun exchangeCardApiResult(kBaseResp: KBaseResp<ExChangeCardResp>?,model:ExhibitorSupplierInfoViewModel){
    if (kBaseResp!=null){
        // Codes are compared as exact strings.
        if (kBaseResp.code=="200"){
            model._goToAddVisitData.value=true
            if (kBaseResp.msg.isNotNullValue()){
                kBaseResp.msg.isDefaultValue()
            }
        } else if (kBaseResp.code=="user.150303"){
            val throwable: Throwable= KExceptionHandle.LoginErrorException(kBaseResp.code,kBaseResp.data,kBaseResp.msg)
            model._goToAddVisitData.value=true


        }else {
            val throwable = KExceptionHandle.ResponeThrowable(kBaseResp.code,kBaseResp.msg)
            // The logout codes differ in the outLogin argument: 0 for user.150300.2, user.150300
            // and user.150306, and 1 for user.150304 and user.150305. user.150300.1 uses the
            // dialog variant and leaves the push alias alone.
            when(throwable.code){
                "user.150300.1" -> {
                    if (LoginContext.isLogin()){
                        outLoginAndShowDialog()
                    }else{
                        model._goToAddVisitData.value=true

                    }

                }
                "user.150300.2" -> {
                    if (LoginContext.isLogin()){
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }else{
                        model._goToAddVisitData.value=true

                    }
                }
                "user.150300" -> {
                    if (LoginContext.isLogin()){
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }else{
                        model._goToAddVisitData.value=true

                    }
                }
                "user.150304" -> {
                    if (LoginContext.isLogin()){
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }else{
                        model._goToAddVisitData.value=true

                    }
                }
                "user.150305" -> {
                    if (LoginContext.isLogin()){
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    }else{
                        model._goToAddVisitData.value=true

                    }
                }
                "user.150306" -> {
                    // Unlike the other logout codes, this one skips the LoginContext check, so it
                    // always toasts and logs out and never raises the flag.
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                    CommonUtil.deleteJPushAlias()
                    outLogin(0)
                }

                else -> {
                    model._goToAddVisitData.value=true

                }
            }
        }

    }else{

        val throwable: Throwable=  ExceptionHandle.ResponeThrowable(-1, "")
        // A null response is handled like an unknown error code: only the flag is raised.
        model._goToAddVisitData.value=true

    }
}
