/*
 * Turns a visit-plan delete response into a value on the view model's _delVisitPlant or into a
 * sign-out. The null check comes first, then the raw code. Codes other than 200 and user.150303
 * are switched on the code of the ResponeThrowable built from them. It sets _delVisitPlant.value
 * directly, and postDelVisitPlanApiCall calls it inside withContext(Dispatchers.Main).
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

/**
 * Null, "200" and the user.* session codes each take a separate path. A 200 with non-null data
 * posts the server's value to _delVisitPlant. A null response or another failure posts false,
 * except user.150303 and the codes that sign out (a session code while logged in, or
 * user.150306), which post nothing.
 */
fun KBaseResp<Boolean>?.handleDelVisitPlanResult(entrance: ExhibitorSupplierInfoViewModel) {
    when (this) {
        null -> {
            ExceptionHandle.ResponeThrowable(-1, "")
            entrance._delVisitPlant.value = false
        }
        else -> when (this.code) {
            "200" -> {
                // A 200 with null data leaves _delVisitPlant unset in this branch.
                when (this.data) {
                    null->{
                    }
                    else -> {
                        // The server's Boolean is posted as is, so a 200 carrying false still
                        // reports false.
                        entrance._delVisitPlant.value=this.data
                    }
                }
                if (this.msg.isNotNullValue()) {
                    this.msg.isDefaultValue()
                }
            }
            "user.150303" -> {
                // In this branch only a LoginErrorException is constructed, and no sign-out or
                // _delVisitPlant value follows here.
                KExceptionHandle.LoginErrorException(
                    this.code,
                    this.data,
                    this.msg
                )
            }
            else -> {
                // The switch below reads fail.code rather than this.code.
                val fail =
                    KExceptionHandle.ResponeThrowable(this.code, this.msg)
                when (fail.code) {
                    "user.150300.1" -> {
                        // Each user.150300 to user.150305 code signs out only while LoginContext
                        // reports a login. When logged out it posts false instead; for example,
                        // user.150304 with no login posts false.
                        if (LoginContext.isLogin()) {
                            // user.150300.1 is the only session code that signs out through
                            // outLoginAndShowDialog without deleting the push alias.
                            outLoginAndShowDialog()
                        } else {
                            fail
                            entrance._delVisitPlant.value = false
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            // user.150300.2, user.150300, user.150304 and user.150305 all delete
                            // the push alias before calling outLogin.
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            fail
                            entrance._delVisitPlant.value = false
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        } else {
                            fail
                            entrance._delVisitPlant.value = false
                        }
                    }

                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // user.150304 and user.150305 pass 1 to outLogin, where user.150300
                            // and user.150300.2 pass 0.
                            outLogin(1)
                        } else {
                            fail
                            entrance._delVisitPlant.value = false
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        } else {
                            fail
                            entrance._delVisitPlant.value = false
                        }
                    }
                    "user.150306" -> {

                        // user.150306 signs out whatever LoginContext says, after showing the
                        // account_out string, and posts no value.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                            fail
                            // Any code not matched above posts false.
                            entrance._delVisitPlant.value = false
                    }
                }
            }
        }
    }
}
