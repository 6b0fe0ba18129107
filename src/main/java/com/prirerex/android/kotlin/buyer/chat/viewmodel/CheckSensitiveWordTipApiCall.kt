/*
 * Checks whether the locally stored sensitive-word library is still current. The key request runs
 * on the IO dispatcher, and the response is handled on Main. A success response compares the
 * returned key with the key in the library JSON kept in SPUtil under "sensitive_keyword_content",
 * and asks the view model to fetch again when they differ or nothing is stored. Failure codes are
 * mapped to logout actions instead.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import android.text.TextUtils
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.SensitiveWordEntity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * 检测敏感词库更新
 */
suspend fun ChatViewModel.checkSensitiveWordTipApiCall() {
    val resp = try {
        val api = KBuyCoreApi.coroutineGsonInterface // 获取API实例
        // With no API instance, resp is null and the final else branch runs.
        api?.let {
            withContext(Dispatchers.IO) { // 在IO线程中发起网络请求
                try {
                    it.checkSensitiveWordTipKey() // 获取敏感词库key
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    cancel()
                    val responeThrowable = ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        // 错误回调不做额外处理
                        responeThrowable
                    }
                    KBaseResp<String>(null)
                }
            }
        }
    } catch (e: Exception) { // 捕获异常
        // 处理异常
        LogUtil.e(e.stackTraceToString())
        // A failure anywhere in the request chain ends up as a null resp, so nothing is refreshed.
        null
    }
    // 处理网络响应
    withContext(Dispatchers.Main) { // 切换到Main线程处理响应
        if (resp != null) {
            // The code is compared as a string, so only the exact "200" counts as success.
            if (resp.code == "200") { // 请求成功
                val data = resp.data
                // 获取本地保存的敏感词库
                val wordContent = SPUtil.getSaveSP("sensitive_keyword_content", "")
                // With no stored library there is no key to compare, so a fetch is always
                // requested.
                if (!TextUtils.isEmpty(wordContent)) {
                    // The parsed entity supplies the stored key that is compared with the server's
                    // data.
                    val entity = Gson().fromJson(wordContent, SensitiveWordEntity::class.java)
                    // key不一致时重新获取敏感词库
                    if (entity.key != data) {
                        // For example, a stored key "k1" and a returned key "k2" trigger a fetch.
                        // A matching key skips it, so the library is fetched again only when the
                        // key changes.
                        this@checkSensitiveWordTipApiCall.checkSensitiveWordTipKey()
                    }
                } else {
                    this@checkSensitiveWordTipApiCall.checkSensitiveWordTipKey()
                }
                if (resp.msg.isNotNullValue()) {
                    resp.msg.isDefaultValue()
                }
            } else if (resp.code == "user.150303") {
                // 登录错误，不做额外处理
                KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
            } else {
                // 根据错误码处理登录状态
                val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                // Codes not listed below, including an unknown one, fall through with no action.
                when (throwable.code) {
                    "user.150300.1" -> {
                        // The dialog logout happens only while a user is logged in, so repeated
                        // errors after logout are ignored.
                        if (LoginContext.isLogin()) {
                            outLoginAndShowDialog()
                        }
                    }
                    "user.150300.2" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            // Codes "user.150300" and "user.150300.2" take the same path with
                            // argument 0, while 150304 and 150305 pass 1.
                            outLogin(0)
                        }
                    }
                    "user.150300" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                    }
                    "user.150304" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }
                    "user.150305" -> {
                        if (LoginContext.isLogin()) {
                            CommonUtil.deleteJPushAlias()
                            outLogin(1)
                        }
                    }
                    "user.150306" -> {
                        // Unlike the other codes, this one does not check the login state first,
                        // so the toast, alias removal and logout happen every time.
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                }
            }
        } else {
            // 无响应，不做额外处理
            ExceptionHandle.ResponeThrowable(-1, "")
        }
    }
}
