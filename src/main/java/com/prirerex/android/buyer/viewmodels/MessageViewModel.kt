/*
 * Loads supplier chat user info over the network, exposes it as LiveData, and forwards
 * friend-profile requests to a privately held ChatViewModel subclass. getChatUserInfoList launches
 * a coroutine in viewModelScope, runs the request on Dispatchers.IO, then switches to Main to
 * branch on the response code. On success it publishes the returned user list. Most failures
 * publish an empty list, while some account codes log a logged-in user out instead. The
 * friend-profile LiveData is read from the delegate during construction, so the lazy delegate is
 * built at that moment.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application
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
import com.prirerex.android.kotlin.buyer.chat.viewmodel.ChatViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ChatUserInfoData
import com.prirerex.android.kotlin.buyer.resp.ChatUserInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Delegate that owns the friend-profile state. It is first touched when mChatFriendProfile is
     * initialised, so in practice it is created while this ViewModel is being constructed.
     */
    private val mOnFriendState by lazy {
        OnFriendState(application)
    }

    //供应商信息
    private val _ChatUserInfoData by lazy { MutableLiveData<List<ChatUserInfoData>>() }
    /**
     * Read-only view for observers. Every write goes through _ChatUserInfoData, and each of those
     * writes runs on the main thread.
     */
    val mChatUserInfoData = _ChatUserInfoData.getLiveData()

    //邀请卡片信息
    @JvmField
    var mChatFriendProfile = mOnFriendState.chatFriendProfile

    /**
     * Only forwards the ids to the delegate. Results surface through mChatFriendProfile, which is
     * the same object taken from the delegate at construction.
     */
    fun getChatFriendProfiler(supplierIds: String) {
        mOnFriendState.getChatFriendProfiler(supplierIds)
    }

    /**
     * 获取供应商基本信息
     */
    fun getChatUserInfoList(chatUserId: String) {
        // Exceptions escaping the coroutine go to coroutineExceptionHandler. If
        // getCoroutineGsonInterface returns null, run is skipped and resp is null, which leads to
        // the network-error branch below.
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.getCoroutineGsonInterface()
                    ?.run {
                        withContext(Dispatchers.IO) {
                            try {
                                // The whole chatUserId string is sent unchanged as the single
                                // value under the chatUserIdList key.
                                getChatUserInfoList(mapOf("chatUserIdList" to chatUserId))
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                cancel()
                                val throwable = ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                    // LiveData.value may only be set on the main thread, so the
                                    // empty list is published after switching to Dispatchers.Main.
                                    _ChatUserInfoData.value = listOf()
                                }
                                KBaseResp<ChatUserInfoResp>(null)
                            }
                        }
                    }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            //处理返回
            withContext(Dispatchers.Main) {
                if (null != resp) {
                    if ("200" == resp.code) {
                        val chatUserInfoResp = resp.data
                        // If data or its userInfoList is null, an empty list is still published,
                        // so observers receive a non-null list on every success.
                        val chatUserInfoList = chatUserInfoResp?.userInfoList ?: listOf()
                        _ChatUserInfoData.value = chatUserInfoList
                        if (resp.msg.isNotNullValue()) {
                            resp.msg.isDefaultValue()
                        }
                    } else if ("user.150303" == resp.code) {
                        val throwable = KExceptionHandle.LoginErrorException(resp.code,
                                resp.data, resp.msg)
                        _ChatUserInfoData.value = listOf()
                    } else {
                        val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        // For the account codes below, a logged-in user is logged out and the
                        // LiveData is left unchanged, while a logged-out user only gets an empty
                        // list. For example, user.150304 while logged out publishes listOf().
                        when (throwable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _ChatUserInfoData.value = listOf()
                                }
                            }
                            //解除注册并且退出登录
                            "user.150300.2",
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _ChatUserInfoData.value = listOf()
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _ChatUserInfoData.value = listOf()
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _ChatUserInfoData.value = listOf()
                                }
                            }
                            "user.150306" -> {
                                // Unlike the other account codes, this one shows a toast, clears
                                // the push alias and calls outLogin(0) without checking login
                                // state, and it publishes no list.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any code not listed above replaces the current list with an
                                // empty one, so earlier supplier data is not kept.
                                _ChatUserInfoData.value = listOf()
                            }
                        }
                    }
                } else {//网络错误
                    val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    // resp is null when the API interface was unavailable or the outer catch ran,
                    // and observers then receive an empty list.
                    _ChatUserInfoData.value = listOf()
                }
            }
        }
    }

    /**
     * Private concrete subclass of ChatViewModel that adds no members. It is instantiated directly
     * with this ViewModel's Application.
     */
    private class OnFriendState(application: Application): ChatViewModel(application)
}
