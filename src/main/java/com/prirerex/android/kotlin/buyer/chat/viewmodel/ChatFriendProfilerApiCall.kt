/*
 * Fetches a chat friend's profile by user id, running the request on the IO dispatcher and then
 * handling the response on the main dispatcher. A "200" response with data sends a
 * chat-window-open tracking event, filled in from the first user entry, and then publishes the
 * user list to _chatFriendProfile. Error codes in the user.1503xx family decide whether the user
 * is logged out, and whether a dialog, a toast or push alias removal comes with it. Most other
 * paths publish an empty list.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ChatFriendProfileResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ChatViewModel.chatFriendProfilerApiCall(chatUserId: String) {
    viewModelScope.launch {
        val resp: KBaseResp<ChatFriendProfileResp>? = try {
            // When the core Gson interface is null, let yields null and resp becomes null, so this
            // case ends in the empty-list branch at the bottom.
            KBuyCoreApi.coroutineGsonInterface?.let {
                withContext(Dispatchers.IO) {
                    // this@chatFriendProfilerApiCall passes the ChatViewModel receiver to the
                    // request helper, not the coroutine scope.
                    chatFriendProfileRequest(it, this@chatFriendProfilerApiCall, chatUserId)
                }
            }
        } catch (e: Exception) {
            // Any request exception is logged and turned into a null response, so network failures
            // are handled like a missing interface.
            LogUtil.e(e.stackTraceToString())
            null
        }
        // Response handling switches back to the main dispatcher before it sets
        // _chatFriendProfile.value.
        withContext(Dispatchers.Main) {
            if (resp != null) {
                if (resp.code == "200") {
                    val data = resp.data
                    if (data != null) {
                        // The tracking event is built and sent only when a 200 response carries
                        // data.
                        val config = TrackApi.createTrack("SA_gsChatWinOpen")
                        // When the config has no icon_type yet, it defaults to the message chat
                        // type and marks the open as not coming from a call.
                        if (!config.isHasValue("icon_type")) {
                            config.setIconType(ChatTools.ChatType.MESSAGE.chatTypeStr)
                            config.setIsFromCalling(false)
                        }
                        // Only the first user entry supplies the supplier fields; a null or empty
                        // list leaves them unset, but the event is still tracked.
                        data.userInfoList?.firstOrNull()?.let {
                            config.setSupplierId(it.orgId)
                            config.setSupplierType(it.supplierType)
                            config.setSupplierPackage(it.supplierType, it.supplierRanking)
                        }
                        config.track(true)
                    }
                    // A 200 response with null data or a null userInfoList still publishes an
                    // empty list.
                    _chatFriendProfile.value = data?.userInfoList ?: listOf()
                    if (resp.msg.isNotNullValue()) resp.msg.isDefaultValue()
                } else {
                    // "user.150303" clears the list without logging the user out.
                    if (resp.code == "user.150303") {
                        KExceptionHandle.LoginErrorException(
                            resp.code,
                            resp.data,
                            resp.msg
                        )
                        _chatFriendProfile.value = listOf()
                    } else {
                        KExceptionHandle.ResponeThrowable(resp.code, resp.msg).run {
                            // Each logout code acts only while the user is logged in; otherwise
                            // the list is cleared. For example, "user.150300.1" while logged in
                            // calls outLoginAndShowDialog, and while logged out it sets an empty
                            // list.
                            when (code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin())
                                        outLoginAndShowDialog()
                                    else _chatFriendProfile.value = listOf()
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        // "user.150300.2" and "user.150300" delete the push alias
                                        // and then call outLogin(0); "user.150304" and
                                        // "user.150305" call outLogin(1) instead.
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else _chatFriendProfile.value = listOf()
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else _chatFriendProfile.value = listOf()
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else _chatFriendProfile.value = listOf()
                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else _chatFriendProfile.value = listOf()
                                }

                                "user.150306" -> {
                                    // "user.150306" shows the account_out toast and logs out
                                    // whether or not the user is logged in, and it leaves the list
                                    // unchanged.
                                    ToastUtil.show(
                                        GSApplication.getInstance()
                                            .getString(R.string.account_out)
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    // Any unrecognised error code publishes an empty list.
                                    _chatFriendProfile.value = listOf()
                                }
                            }
                        }
                    }

                }
            } else {
                ExceptionHandle.ResponeThrowable(-1, "")
                // A null response, from an exception or a missing interface, publishes an empty
                // list.
                _chatFriendProfile.value = listOf()
            }
        }
    }
}
