/*
 * Turns a visit-plan response into view-model state on the main thread. Code "200" publishes the
 * list and SUCCESS. A null response, code "user.150303" and any unlisted code publish an empty
 * list and ERROR. The session codes sign the user out, for most of them only when someone is
 * logged in.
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
import com.prirerex.android.kotlin.buyer.resp.VisitPlanListEntity

/**
 * The receiver is null when KBuyCoreApi.coroutineGsonInterface was null or the fetch threw an
 * exception other than cancellation.
 */
suspend fun KBaseResp<List<VisitPlanListEntity>>?.postVisitPlanListApiCallHandle(model: MyAssistantViewModel) {
    if (this != null) {
        when {
            code == "200" -> { // 成功
                // The response data is written as is, without the empty-list fallback that the
                // error branches use.
                model._mVisitPlanListData.value = this.data

                model.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                if (msg.isNotNullValue()) {
                    msg.isDefaultValue()
                }
            }

            code == "user.150303" -> {
                KExceptionHandle.LoginErrorException(code, data, msg)
                model._mVisitPlanListData.value = emptyList()
                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
            }

            else -> {
                // Inside apply, code refers to the ResponeThrowable built from this response's
                // code and msg.
                KExceptionHandle.ResponeThrowable(code, msg).apply {
                    // 检查登陆情况
                    when (this.code) {
                        "user.150300.1" -> {
                            // When a user is logged in, the session branches sign out and leave
                            // the list and dataStatus as they were. Only the logged-out path
                            // publishes an empty list and ERROR.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                model._mVisitPlanListData.value = emptyList()
                                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }

                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                model._mVisitPlanListData.value = emptyList()
                                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                model._mVisitPlanListData.value = emptyList()
                                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }

                        "user.150304" -> {
                            // The codes "user.150300.2" and "user.150300" pass 0 to outLogin,
                            // while "user.150304" and "user.150305" pass 1. Otherwise these four
                            // branches do the same steps.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                model._mVisitPlanListData.value = emptyList()
                                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                model._mVisitPlanListData.value = emptyList()
                                model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                            }
                        }

                        "user.150306" -> {
                            // This code signs the user out without checking isLogin and sets
                            // neither data nor status, so the screen keeps its previous state.
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {  // 其他错误
                            // Any code not listed above, for example "500", ends here with an
                            // empty list and ERROR.
                            model._mVisitPlanListData.value = emptyList()
                            model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                        }
                    }
                }

            }
        }
    } else {
        // A null response takes the same data and status path as an unknown error code.
        ExceptionHandle.ResponeThrowable(-1, "")
        model._mVisitPlanListData.value = emptyList()
        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
