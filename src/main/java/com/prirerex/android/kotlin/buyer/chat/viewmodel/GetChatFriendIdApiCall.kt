/*
 * Fetches the chat friend id for the current buyer and turns the response into ChatViewModel
 * state. invoke builds the request map on IO and calls getChatFriendId through the service from
 * KBuyCoreApi. It then switches to Main to read the result. A "200" response with data sets
 * _toEUAgreeChatService or _toFriendChatSuccess, calling imLogin first when IM is not logged in.
 * Other codes, missing data and a null result set _toFriendChatFail and show a toast, except some
 * user codes that log the user out. Request exceptions go to getChatFriendIdFailure and end the
 * call before the Main step.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.chat.model.ChatModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * pairs holds extra request parameters and sourceType is sent under its own key; every outcome is
 * written into model.
 */
class GetChatFriendIdApiCall(
    private val model: ChatViewModel,
    private vararg val pairs: Pair<String, Any?>,
    private val sourceType: String
) {
    /**
     * Suspends until the outcome reaches the model. All model writes and toasts run on
     * Dispatchers.Main, so the caller can be on any dispatcher.
     */
    suspend operator fun invoke() {
        // The request runs on IO; a missing interface yields a null result. A failed request ends
        // the call by cancellation.
        val httpErrorInfo: KBaseResp<ChatModel>? = try {
            KBuyCoreApi.getCoroutineGsonInterface()?.let { service ->
                withContext(Dispatchers.IO) {
                    try {
                        // The fixed keys go in first, so an entry in pairs with the same key
                        // replaces them: a pair "userType" to "SELLER" is sent instead of "BUYER".
                        // sourceType is written last and always overrides a pair of that name.
                        val map: MutableMap<String, Any?> = mutableMapOf()
                        map["userType"] = "BUYER"
                        map["euConsent"] = true
                        map["buyerId"] = UserProfilerManage.getUserId()
                        pairs.forEach {
                            map[it.first] = it.second
                        }
                        map["sourceType"] = sourceType
                        service.getChatFriendId(map)
                    } catch (e: Exception) {
                        LogUtil.e(e.stackTraceToString())
                        // The error action runs on Main; cancel() then ends the request, so the
                        // outer branch reports nothing more.
                        val error = ExceptionHandle.handleException(e)
                        withContext(Dispatchers.Main) {
                            model.getChatFriendIdFailure(error)
                        }
                        cancel()
                        // This value only satisfies the block's type. After cancel(), the
                        // surrounding withContext ends with CancellationException instead of
                        // returning it.
                        KBaseResp<ChatModel>(null)
                    }
                }
            }
        } catch (e: CancellationException) {
            // This catch must stay ahead of the Exception catch because CancellationException is a
            // subclass. In the reverse order, a failure already sent to getChatFriendIdFailure
            // would be followed by a second report from the null branch.
            return
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // Any other exception thrown outside the inner catch leaves the result null, which the
            // Main step reports as a generic failure.
            null
        }

        withContext(Dispatchers.Main) {
            if (httpErrorInfo != null) {
                // The code is compared as a string, and "200" is the only value treated as
                // success.
                if (httpErrorInfo.code == "200") {
                    httpErrorInfo.data?.let {
                        // The T002 check runs when IM is already logged in and after a fresh
                        // imLogin.
                        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                            if (it.type == "T002") {
                                model._toEUAgreeChatService.value = true
                            } else {
                                model._toFriendChatSuccess.value = it.chatUserId
                            }
                        } else {
                            // The failure callback sets _toFriendChatFail to an empty string and
                            // shows the toast, the same result as when data is null.
                            model.imLogin(it.tencentId, it.signature, {
                                if (it.type == "T002") {
                                    model._toEUAgreeChatService.value = true
                                } else {
                                    model._toFriendChatSuccess.value = it.chatUserId
                                }
                            }, {
                                model._toFriendChatFail.value = ""
                                ToastUtil.show("This user has no chat asscess yet.")
                            })
                        }
                    } ?: {
                        model._toFriendChatFail.value = ""
                        ToastUtil.show("This user has no chat asscess yet.")
                    }.invoke()
                    if (httpErrorInfo.msg.isNotNullValue()) {
                        httpErrorInfo.msg.isDefaultValue()
                    }
                } else {
                    // user.150303 is wrapped in LoginErrorException. Only its message is used, and
                    // it goes to _toFriendChatFail with the usual toast.
                    if (httpErrorInfo.code == "user.150303") {
                        val throwable = KExceptionHandle.LoginErrorException(
                            httpErrorInfo.code, httpErrorInfo.data, httpErrorInfo.msg
                        )
                        model._toFriendChatFail.value = throwable.message
                        ToastUtil.show("This user has no chat asscess yet.")
                    } else {
                        val throwable = KExceptionHandle.ResponeThrowable(
                            httpErrorInfo.code, httpErrorInfo.msg
                        )
                        // When the user is logged in, user.150300.1 shows the logout dialog.
                        // user.150300.2 and user.150300 delete the push alias and call
                        // outLogin(0), and user.150304 and user.150305 do the same with
                        // outLogin(1). When the user is not logged in, all five fall back to the
                        // generic failure.
                        when (throwable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    model._toFriendChatFail.value = throwable.message
                                    ToastUtil.show("This user has no chat asscess yet.")
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    model._toFriendChatFail.value = throwable.message
                                    ToastUtil.show("This user has no chat asscess yet.")
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    model._toFriendChatFail.value = throwable.message
                                    ToastUtil.show("This user has no chat asscess yet.")
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    model._toFriendChatFail.value = throwable.message
                                    ToastUtil.show("This user has no chat asscess yet.")
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    model._toFriendChatFail.value = throwable.message
                                    ToastUtil.show("This user has no chat asscess yet.")
                                }
                            }
                            "user.150306" -> {
                                // user.150306 logs out whatever LoginContext.isLogin returns,
                                // after showing the account_out string.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                model._toFriendChatFail.value = throwable.message
                                ToastUtil.show("This user has no chat asscess yet.")
                            }
                        }
                    }
                }
            } else {
                // Reached when no service interface was available or an exception escaped the
                // inner catch. The throwable has code -1 and an empty message, and only its
                // message reaches _toFriendChatFail.
                val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                model._toFriendChatFail.value = throwable.message
                ToastUtil.show("This user has no chat asscess yet.")
            }
        }
    }
}
