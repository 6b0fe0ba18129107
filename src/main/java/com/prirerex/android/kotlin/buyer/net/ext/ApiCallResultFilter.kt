/*
 * Sorts a server response: code "200" passes data to onSuccess, other codes become exceptions for
 * onFailure, and most user.1503xx session codes log a logged-in user out instead of reporting. A
 * null resp is reported as a ResponeThrowable with code -1. The user.150306 code never reaches
 * either callback.
 */
package com.prirerex.android.kotlin.buyer.net.ext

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

/**
 * 请求结果过滤，判断请求服务器请求结果是否成功，不成功则回调onFailure
 */
fun apiCallResultFilter(onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit, resp: KBaseResp<Any?>?) {
    //这里的resp可能为null
    resp?.let {
        // Only an exact "200" code counts as success; every other code falls to the failure branch
        // below.
        if (it.code == "200") {
            //成功能，直接返回数据类的data
            onSuccess(it.data)
            //可以根据自己的业务多值来是否弹Toast，我这里不弹
            if (it.msg.isNotNullValue()) {
                it.msg.isDefaultValue()
            }
        } else {
            when (it.code) {
                "user.150303" -> {
                    // user.150303 is reported as a LoginErrorException carrying code, data and
                    // msg, so the caller also gets the response data with the error.
                    onFailure(
                        KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                    )
                }

                else -> {
                    //这里不管如何，都构造一个自定义异常
                    val thr = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                    when (thr.code) {
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()){
                                // A logged-in user goes through outLoginAndShowDialog here, and
                                // unlike the neighbouring codes the alias is not deleted.
                                outLoginAndShowDialog()
                            }else {
                                onFailure(thr)
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()){
                                //删除极光alias
                                CommonUtil.deleteJPushAlias()
                                // user.150300.2 and user.150300 call outLogin(0), while
                                // user.150304 and user.150305 call outLogin(1); all four report
                                // thr only when nobody is logged in.
                                outLogin(0)
                            }else {
                                onFailure(thr)
                            }

                        }
                        "user.150300" -> {
                            if (LoginContext.isLogin()){
                                //删除极光alias
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }else {
                                onFailure(thr)
                            }

                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()){
                                //删除极光alias
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }else {
                                onFailure(thr)
                            }

                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()){
                                //删除极光alias
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            }else {
                                onFailure(thr)
                            }

                        }
                        "user.150306" -> {
                            // The isLogin check is skipped for this code, so it always shows the
                            // account_out toast, deletes the alias and calls outLogin(0).
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            //删除极光alias
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            // Any other code, including unlisted user.* codes, is passed on as a
                            // plain ResponeThrowable with the server's code and msg.
                            onFailure(thr)
                        }
                    }
                }
            }
        }
    } ?: onFailure(ExceptionHandle.ResponeThrowable(-1, ""))
}
