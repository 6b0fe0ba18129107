/*
 * A ViewModel that starts chat sessions for buyers and publishes the results through LiveData
 * pairs. It logs into the Tencent IM service, looks up the chat friend for a product, supplier,
 * RFQ, RFI, order or video context, and records EU privacy consent. It also loads friend profiles
 * and online status, and runs sensitive-word and emoji checks. Each mutable underscore field is
 * written on the producer side, and its public read-only twin is what screens observe. Most
 * actions launch in viewModelScope with the shared coroutineExceptionHandler and hand the work to
 * an API-call helper. Login and friend lookups first check UserProfilerManage.getChatFlag().
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.mutableLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.kotlin.buyer.chat.model.ChatFriendProfileModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.OnlineStatusEntity
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

import kotlinx.coroutines.launch

/**
 * 聊天引导相关ViewModel
 */
open class ChatViewModel(application: Application) : BaseViewModel(application) {

    //IM登录标志
    internal val _imLoginSuccess: MutableLiveData<Boolean> by mutableLiveData()
    /**
     * Observers read only this read-only view. Writes go through the underscore field, which is
     * internal so that helper code in the same module can post results.
     */
    val imLoginSuccess: LiveData<Boolean> = _imLoginSuccess.getLiveData()

    //未开通聊天服务提示标志
    private val _noChatService: MutableLiveData<Boolean> by mutableLiveData()
    /**
     * The backing field is private, and the only write in this class is in getChatFriendId, when
     * the chat flag is off.
     */
    val noChatService: LiveData<Boolean> = _noChatService.getLiveData()

    //好友ID获取标志
    internal val _toFriendChatSuccess: MutableLiveData<String> by mutableLiveData()
    val toFriendChatSuccess: LiveData<String> = _toFriendChatSuccess.getLiveData()

    //获取聊天friendId 结果
    internal val _toFriendChatFail: MutableLiveData<String> by mutableLiveData()
    val toFriendChatFail: LiveData<String> = _toFriendChatFail.getLiveData()

    //同意EU隐私通知,开启聊天功能 ,true开始聊天
    internal val _toEUAgreeChatService: MutableLiveData<Boolean> by mutableLiveData()
    val toEUAgreeChatService: LiveData<Boolean> = _toEUAgreeChatService.getLiveData()

    //eU隐私开启结果
    internal val _toEUAgreePrivacyResult: MutableLiveData<Boolean> by mutableLiveData()
    val toEUAgreePrivacyResult: LiveData<Boolean> = _toEUAgreePrivacyResult.getLiveData()

    /**
     * Holds the profile list for a chatUserId requested through getChatFriendProfiler.
     */
    internal val _chatFriendProfile: MutableLiveData<List<ChatFriendProfileModel>> by mutableLiveData()
    val chatFriendProfile: LiveData<List<ChatFriendProfileModel>> =
        _chatFriendProfile.getLiveData()

    /**
     * Receives an empty list when the user is not logged in, so observers still get an update in
     * that case.
     */
    internal val _chatFriendStatusData: MutableLiveData<List<OnlineStatusEntity>> by mutableLiveData()
    val chatFriendStatusData: LiveData<List<OnlineStatusEntity>> =
        _chatFriendStatusData.getLiveData()

    //敏感内容
    internal val _checkSensitiveWordsResult: MutableLiveData<TUIMessageBean> by mutableLiveData()
    val checkSensitiveWordsResult: LiveData<TUIMessageBean> =
        _checkSensitiveWordsResult.getLiveData()

    //是否可以发送敏感词
    internal val _canSendWord: MutableLiveData<Boolean> by mutableLiveData()
    val canSendWord: LiveData<Boolean> = _canSendWord.getLiveData()

    //聊天用户信息
    internal val _mChatAccount: MutableLiveData<Boolean> by mutableLiveData()
    val mChatAccount: LiveData<Boolean> = _mChatAccount.getLiveData()

    /**
     * 在线登录
     */
    fun onChatLogin(
        loginSuccessBlock: () -> Unit = {},
        loginFailBlock: () -> Unit = {},
    ) {
        // When the chat flag is off, no coroutine starts and loginFailBlock runs at once on the
        // caller's thread.
        if (UserProfilerManage.getChatFlag()) {
            viewModelScope.launch(coroutineExceptionHandler) {
                // Passes this ViewModel and the caller's callbacks to the login call, and load()
                // runs inside the launched coroutine.
                ChatViewModelOnChatLoginApiCall(
                    this@ChatViewModel, loginFailBlock, loginSuccessBlock, loginFailBlock
                ).load()
            }
        } else {
            loginFailBlock()
        }
    }

    /**
     * Each entry point below sends a sourceType tag and its own key/value pairs. Here the result
     * is "Product" with one productId pair.
     */
    fun productChat(productId: String) {
        getChatFriendId(
            sourceType = "Product",
            "productId" to productId
        )
    }

    /**
     * 供应商聊天
     *
     * @param supplierId 供应商ID
     */
    fun supplierChat(supplierId: String) {
        // Pair values are Any?, so a Boolean fits alongside the strings. This call sends
        // supplierId plus supplierUrlFlag = false.
        getChatFriendId(
            sourceType = "Supplier",
            "supplierId" to supplierId,
            "supplierUrlFlag" to false
        )
    }

    fun rfqChat(supplierId: String, rfqId: String, businessOwnerId: String) {
        getChatFriendId(
            sourceType = "RFQ",
            "rfqId" to rfqId,
            "supplierId" to supplierId,
            "businessOwnerId" to businessOwnerId,
        )
    }

    /**
     * Like rfqChat but keyed by rfqQuotationId, with the tag "RFQ Quotation".
     */
    fun rfqQuotationChat(supplierId: String, rfqQuotationId: String, businessOwnerId: String) {
        getChatFriendId(
            sourceType = "RFQ Quotation",
            "rfqQuotationId" to rfqQuotationId,
            "supplierId" to supplierId,
            "businessOwnerId" to businessOwnerId,
        )
    }

    /**
     * rfi聊天
     *
     * @param supplierId 供应商B/可选
     * @param rfiId  rfiId/可选
     * @param businessOwnerId  businessOwnerId(BuyerId A) 采购message/可选
     */
    fun rfiChat(supplierId: String, rfiId: String, businessOwnerId: String) {
        getChatFriendId(
            sourceType = "RFI",
            "rfiId" to rfiId, "supplierId" to supplierId,
            "businessOwnerId" to businessOwnerId,
        )
    }

    /**
     * 订单聊天
     *
     * @param supplierId 供应商B/可选
     * @param orderId 订单Id/可选
     * @param businessOwnerId businessOwnerId(BuyerId A) 采购message/可选
     */
    fun orderChat(supplierId: String, orderId: String, businessOwnerId: String) {
        getChatFriendId(
            sourceType = "DO",
            "orderId" to orderId,
            "supplierId" to supplierId,
            "businessOwnerId" to businessOwnerId,
        )
    }

    /**
     * 视频页面的产品聊天
     */
    fun videoChat(productId: String, videoId: String) {
        getChatFriendId(
            sourceType = "VIDEO",
            "videoId" to videoId,
            "productId" to productId
        )
    }

    /**
     * Collects the context pairs as a vararg. For example, orderChat("S1", "O9", "B2") arrives
     * with sourceType "DO" and the pairs orderId=O9, supplierId=S1, businessOwnerId=B2.
     */
    private fun getChatFriendId(sourceType: String, vararg mPairs: Pair<String, Any?>) {
        if (UserProfilerManage.getChatFlag()) {
            viewModelScope.launch(coroutineExceptionHandler) {
                // The spread operator forwards the pairs unchanged, and sourceType must be passed
                // by name because it follows the vararg.
                GetChatFriendIdApiCall(this@ChatViewModel, *mPairs, sourceType = sourceType)()
            }
        } else {
            // With the chat flag off, no request is made and observers of noChatService receive
            // true instead.
            _noChatService.value = true
        }
    }

    /**
     * 同意欧盟隐私协议
     */
    fun agreeEUPrivacy() {
        viewModelScope.launch(coroutineExceptionHandler) {
            agreeEUPrivacyApiCall()
        }
    }

    /**
     * 获取用户信息
     * @param chatUserId 聊天用户ID
     */
    fun getChatFriendProfiler(chatUserId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            chatFriendProfilerApiCall(chatUserId)
        }
    }

    /**
     * 获取用户在线状态
     */
    fun getChatFriendOnLienStatus(ids: String) {
        // The double negative means the status request runs only for a logged-in user.
        if (!LoginContext.isNotLogin()) {
            viewModelScope.launch(coroutineExceptionHandler) {
                fetchChatFriendOnLineStatus(this@ChatViewModel, ids)
            }
        } else {
            // A logged-out user gets an empty list rather than no update.
            _chatFriendStatusData.value = listOf()
        }
    }

    fun getChatInfo() {
        // Requests conversations starting at sequence 0, with a count of Integer.MAX_VALUE so the
        // whole list comes back in one page.
        V2TIMManager.getConversationManager()
            .getConversationList(0, Integer.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }

    /**
     * 聊天系统登录
     */
    internal fun imLogin(
        tencentId: String, signature: String, loginSuccessBlock: () -> Unit = {},
        loginFailBlock: () -> Unit = {},
    ) {
        // On error only loginFailBlock runs and _imLoginSuccess is left unchanged.
        TUILogin.login(
            GSApplication.getContext(), 1400072170, tencentId, signature,
            object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    loginFailBlock()
                }

                override fun onSuccess() {
                    // Set before loginSuccessBlock so that code in the block already sees
                    // imLoginSuccess as true.
                    _imLoginSuccess.value = true
                    loginSuccessBlock()
                }
            })
    }

    /**
     * Like the other launchers below, this returns at once, and the request's outcome is handled
     * inside the helper.
     */
    fun chatToSupplierCount(supplierId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            requestChatToSupplierCount(supplierId)
        }
    }

    fun checkSensitiveWords(tuiMessageBean: TUIMessageBean, targetChatUserId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The same message bean goes into three argument positions, together with the id of
            // the chat partner being checked.
            checkSensitiveWordsRequest(
                tuiMessageBean, tuiMessageBean, targetChatUserId, tuiMessageBean
            )
        }
    }

    fun checkSensitiveWordTip() {
        viewModelScope.launch(coroutineExceptionHandler) {
            checkSensitiveWordTipApiCall()
        }
    }

    /**
     * Internal, so only code in this module can trigger the key lookup, unlike the public tip
     * check above.
     */
    internal fun checkSensitiveWordTipKey() {
        viewModelScope.launch(coroutineExceptionHandler) {
            checkSensitiveWordTipKeyApiCall()
        }
    }

    fun checkFaceEmoUpdate() {
        viewModelScope.launch(coroutineExceptionHandler) {
            checkFaceEmoUpdateApiCall()
        }
    }

    /**
     * Internal counterpart of checkFaceEmoUpdate that loads the emoji list itself.
     */
    internal fun getFaceEmoList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            faceEmoListApiCall()
        }
    }

}
