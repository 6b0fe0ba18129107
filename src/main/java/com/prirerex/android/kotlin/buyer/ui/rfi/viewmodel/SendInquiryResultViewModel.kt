/*
 * Loads the products recommended after an inquiry is sent and publishes them to the UI.
 * getInquiryRecommendList launches in viewModelScope, calls the API on the IO dispatcher, and then
 * returns to the main dispatcher to inspect the response code. A "200" response fills
 * _mSendInquiryResult, which observers read through mSendInquiryResult. Several user.* codes
 * instead clear the push alias and end the login session. Failures post no result, so observers
 * see no update.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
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
import com.prirerex.android.kotlin.buyer.model.SendInquiryResultEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * inquiry相关接口viewModel
 */
class SendInquiryResultViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 获取询价成功后推荐商品
     */
    private val _mSendInquiryResult = MutableLiveData<List<SendInquiryResultEntity>>()
    /**
     * Observers read from this view, and only this class writes, through _mSendInquiryResult.
     */
    val mSendInquiryResult: LiveData<List<SendInquiryResultEntity>> = getLiveData(_mSendInquiryResult)
    /**
     * Both IDs go to the API as a two-entry map keyed upsellId and productId. Each call starts a
     * new coroutine, so overlapping calls are possible and the last response to arrive sets the
     * value.
     */
    fun getInquiryRecommendList(upsellId:String,productId:String) {
        viewModelScope.launch(coroutineExceptionHandler) {

            val baseRsp = try {
                // If no API interface is available, let is skipped and baseRsp becomes null, which
                // leads to the final else branch.
                KBuyCoreApi.getCoroutineGsonInterface()?.let { api ->
                    withContext(Dispatchers.IO) {
                        // A failed request is logged and passed to ExceptionHandle, and a response
                        // with null data is built as the fallback value.
                        try {
                            api.getInquiryRecommendList(
                                mapOf("upsellId" to upsellId,"productId" to productId)
                            )
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // 请求异常不做额外处理
                            }
                            KBaseResp<List<SendInquiryResultEntity>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception that escapes the IO block is logged and turned into null instead
                // of reaching the coroutine handler.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // LiveData.value may only be set on the main thread, so all result handling runs on
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (baseRsp != null) {
                    // The code is compared as a string: "200" means success, and every other value
                    // is treated as an error or session code.
                    when (baseRsp.code) {
                        "200" -> {
                            // data may be null, in which case observers receive null rather than
                            // an empty list.
                            _mSendInquiryResult.value = baseRsp.data
                            if (isNotNullValue(baseRsp.msg)) { isDefaultValue(baseRsp.msg)
                            }
                        }

                        "user.150303" -> {
                            // 异常仅创建，不抛出
                            KExceptionHandle.LoginErrorException(
                                baseRsp.code,
                                baseRsp.data,
                                baseRsp.msg
                            )
                        }

                        else -> {
                            val error = KExceptionHandle.ResponeThrowable(baseRsp.code, baseRsp.msg)
                            // Codes not listed below are ignored and give the user no feedback.
                            when (error.code) {
                                "user.150300.1" -> {
                                    // Unlike the other session codes, this one keeps the push
                                    // alias and logs out through the dialog variant.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {//若先前已登录，退出登录状态
                                        CommonUtil.deleteJPushAlias()
                                        // user.150300.2 and user.150300 call outLogin(0), while
                                        // user.150304 and user.150305 below call outLogin(1).
                                        outLogin(0)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {//若先前已登录，退出登录状态
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {//若先前已登录，退出登录状态
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {//若先前已登录，退出登录状态
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }
                                }
                                "user.150306" -> {
                                    // This code skips the isLogin check, so the toast and logout
                                    // run even when the user is not logged in.
                                    ToastUtil.show(GSApplication.instance.getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                } else {
                    // 异常仅创建，不抛出
                    ExceptionHandle.ResponeThrowable(-1, "")
                }
            }
        }
    }

}
