/*
 * Sends a PDF catalog upload request for a supplier and file name, then turns the server's reply
 * into a dataStatus value or a forced logout. uploadUserInfo launches in viewModelScope and runs
 * the request on the IO dispatcher. It then switches to Main and picks a branch from the response
 * code: "200" sets SUCCESS, some user.* codes end the login session, and every other outcome sets
 * ERROR. Each write to dataStatus, which comes from BaseViewModel, happens on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.brochure.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrochureViewModel(application: Application) : BaseViewModel(application) {





    /**
     * The request map always sends type PDFCATALOG with the given supplierId and fileName. Neither
     * argument is checked for being empty before it is sent.
     */
    fun uploadUserInfo(supplierId:String,fileName:String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            //业务请求结果
            var resp: KBaseResp<Any>?= null
            //一定要try catch 不然协程未处理异常会导致应用退出
            try {
                // If coroutineGsonInterface is null, the let block is skipped and resp stays null,
                // so the Main block below reports ERROR.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        try {
                            it.pdfLeadsUpload(mapOf( "supplierId" to supplierId,   "fileName" to fileName,"type" to  "PDFCATALOG"))
                            //如果成功的话应该用withContext把返回值带回主线程
                        } catch (e:Exception){
                            LogUtil.e(e.stackTraceToString())
                            val throwable = ExceptionHandle.handleException(e)
                            //注意切换到主线程设置错误异常
                            withContext(Dispatchers.Main){
                                dataStatus.value=DataStatus.ERROR
                            }
                            // Cancelling here makes withContext end with a CancellationException
                            // instead of returning the empty KBaseResp. Control then jumps to the
                            // CancellationException catch below and the result block never runs,
                            // so a failed request sets ERROR only once.
                            cancel()
                            //resp 的值返回空的业务对象即可
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // A failed request has already set ERROR.
                return@launch
            } catch (e:Exception){
                // Any other exception is only logged. If the assignment never completed, resp is
                // still null and the null branch below sets ERROR.
                LogUtil.e(e.stackTraceToString())
            }

            //回复主线程处理结果
            withContext(Dispatchers.Main) {
                // resp is null only when no response was produced, either because the API
                // interface was absent or because a non-cancellation exception escaped the
                // request.
                if (resp == null) {
                    val error = ExceptionHandle.ResponeThrowable(
                        -1,
                        ""
                    )
                    dataStatus.value=DataStatus.ERROR
                } else {
                    // Only the exact string code "200" counts as success. Every other code goes
                    // to the error branches.
                    if (resp?.code =="200") {
                        resp?.data
                        dataStatus.value=DataStatus.SUCCESS




                        if (resp?.msg.isNotNullValue()) {
                            val list = resp?.msg?.isDefaultValue()
                        }
                    } else {
                        // The code user.150303 is checked before the when below and only sets
                        // ERROR; it never touches the login session.
                        if (resp?.code=="user.150303"){
                            val loginError = KExceptionHandle.LoginErrorException(
                               resp?.code ?: "",
                                resp?.data,
                               resp?.msg ?: ""
                            )
                            dataStatus.value=DataStatus.ERROR
                        }
                        else
                        {
                            val errorResp = KExceptionHandle.ResponeThrowable(
                                resp?.code ?: "",
                                resp?.msg ?: ""
                            )
                            // Example: with user.150304 while logged in, the alias is deleted,
                            // outLogin(1) is called and dataStatus is left unchanged; the same
                            // code while logged out only sets ERROR. With user.150300.1 while
                            // logged in, outLoginAndShowDialog runs without deleting the alias.
                            when (errorResp.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        dataStatus.value=DataStatus.ERROR
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        dataStatus.value=DataStatus.ERROR
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        dataStatus.value=DataStatus.ERROR
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        dataStatus.value=DataStatus.ERROR
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        dataStatus.value=DataStatus.ERROR
                                    }
                                }
                                "user.150306" -> {
                                    //账号异常重强登录
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    // Unlike the other user codes, user.150306 logs out whether or
                                    // not LoginContext reports a login, and it leaves dataStatus
                                    // unchanged.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Unrecognised codes, including the empty string used when the
                                    // response code is null, only set ERROR.
                                    dataStatus.value=DataStatus.ERROR
                                }
                            }
                        }
                    }
                }
            }

        }
    }

}
