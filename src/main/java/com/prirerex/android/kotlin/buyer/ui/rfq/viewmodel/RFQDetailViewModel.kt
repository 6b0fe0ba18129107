/*
 * Loads one RFQ detail over the network on a coroutine and turns the response into LiveData for
 * the screen: user info, a chat label, and either a tab list or a single title, plus the inherited
 * dataStatus. getRfqDetail picks the endpoint by which id is set, runs the call on the IO
 * dispatcher, then handles the response on the main thread, caching the detail before it notifies
 * any observer. Response codes of the form "user.1503xx" lead to logout helpers when the user is
 * logged in, and to an ERROR status otherwise. track() reads the cached detail, so its supplier
 * fields come from a response only after a successful load.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.chat.ChatState
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqDetailResp
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqDetailTabItem
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqDetailUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RFQDetailViewModel(application: Application): BaseViewModel(application) {
    /**
     * Display strings for the tabs; the item text is what gets wrapped in RfqDetailTabItem or used
     * as the page title.
     */
    enum class RFQDetailTabItem(val item: String){
        QUOTATION("Quotation"),
        MYREQUEST("My Request"),
        MESSAGE("Message"),
    }

    /**
     * Holds the last detail from a "200" response with non-null data; nothing here clears it, so a
     * later failed reload keeps the earlier detail.
     */
    private var _rfqDetail: RfqDetailResp? = null
    val rfqDetail: RfqDetailResp? get() = _rfqDetail

    /**
     * The public field below reads this lazy value while the object is built, so the
     * MutableLiveData is created at construction.
     */
    private val _rfqDetailUserInfo by lazy { MutableLiveData<RfqDetailUserInfo>() }
    val rfqDetailUserInfo: LiveData<RfqDetailUserInfo> = _rfqDetailUserInfo.getLiveData()

    private val _rfqDetailChatState by lazy { MutableLiveData<String>() }
    val rfqDetailChatState: LiveData<String> = _rfqDetailChatState.getLiveData()

    private val _rfqDetailTabLayoutList by lazy { MutableLiveData<List<RfqDetailTabItem>>() }
    val rfqDetailTabLayoutList: LiveData<List<RfqDetailTabItem>> = _rfqDetailTabLayoutList.getLiveData()

    private val _rfqDetailTitle by lazy { MutableLiveData<String>() }
    val rfqDetailTitle: LiveData<String> = _rfqDetailTitle.getLiveData()

    /**
     * rfqId takes priority: if it passes isNotNullValue, the rfq endpoint is called even when a
     * quotation id is given; otherwise a usable rfqQuotationId selects the quotation endpoint;
     * with neither, the rfq endpoint is called with an empty rfqId.
     */
    fun getRfqDetail(rfqId: String = "", rfqQuotationId: String = "") {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = try {
                // If coroutineGsonInterface is null, run is skipped and result is null, which ends
                // in the ERROR branch at the bottom.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            if (rfqId.isNotNullValue()) {
                                this@run.getRfqDetailData(mapOf("rfqId" to rfqId))
                            } else {
                                if (rfqQuotationId.isNotNullValue()) {
                                    this@run.getRfqQuotationDetailData(mapOf("quotationId" to rfqQuotationId))
                                }else{
                                    this@run.getRfqDetailData(mapOf("rfqId" to ""))
                                }
                            }
                        } catch (e: Exception) {
                            // A failed call sets ERROR here, then returns an empty response so
                            // result is not null; the handling below still routes that response by
                            // its code.
                            LogUtil.e(e.stackTraceToString())
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<RfqDetailResp>(null)
                        }
                    }
                }

            } catch (e: Exception) {
                // This catch only logs; the null result then sets ERROR in the fallback branch.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // LiveData.value may only be set on the main thread, so all result handling switches
            // back to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                result?.let {
                    when (it.code) {
                        "200" -> {
                            val data = it.data
                            if (data != null) {
                                // The detail is cached before any LiveData is updated, because
                                // setting .value notifies active observers at once, and they may
                                // read rfqDetail or track().
                                _rfqDetail = data
                                data.run {
                                    // drawUserInfo runs only for a non-null userInfo, so observers
                                    // keep whatever value they had before when it is missing.
                                    this.userInfo?.let { it1 -> drawUserInfo(userInfo = it1) }
                                    // The status is compared case-insensitively with
                                    // ChatState.ONLINE's text; on a match the label carries the
                                    // status, as in "Chat(<status>)", otherwise it is just "Chat".
                                    _rfqDetailChatState.value = if (ChatState.ONLINE.state.equals(this.chatOnlineStatus.isDefaultValue(),true)) {
                                        "Chat(${this.chatOnlineStatus})"
                                    } else {
                                        "Chat"
                                    }
                                }

                                // The list is either empty or holds two tabs, Quotation then My
                                // Request, and only when quotationInfo is present; with no
                                // quotation the screen gets the "My Request" title and no tab
                                // list.
                                val tabItems = arrayListOf<RfqDetailTabItem>()
                                if (data.quotationInfo != null) {
                                    tabItems.add(RfqDetailTabItem(RFQDetailTabItem.QUOTATION.item))
                                    tabItems.add(RfqDetailTabItem(RFQDetailTabItem.MYREQUEST.item))
                                }

                                if (tabItems.isNotNullAndNotEmpty()) {
                                    _rfqDetailTabLayoutList.value = tabItems
                                } else {
                                    _rfqDetailTitle.value = RFQDetailTabItem.MYREQUEST.item
                                }
                                // SUCCESS is set last, after every piece of data has been
                                // published to observers.
                                dataStatus.value = DataStatus.SUCCESS
                            } else {
                                dataStatus.value = DataStatus.ERROR
                            }

                            if (it.msg.isNotNullValue()) {
                                it.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            // For this code only the ERROR status is set; no logout helper is
                            // called.
                            val ex = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                            dataStatus.value = DataStatus.ERROR
                        }
                        else -> {
                            val ex = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                            // Logged-in users are signed out: ".1" shows a dialog, ".2" and
                            // "user.150300" call outLogin(0), while 150304 and 150305 call
                            // outLogin(1), each after deleting the push alias. Logged-out users
                            // get ERROR instead, and the logout branches leave dataStatus
                            // untouched.
                            when (ex.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) outLoginAndShowDialog()else{dataStatus.value = DataStatus.ERROR}
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }else{dataStatus.value = DataStatus.ERROR}
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }else{dataStatus.value = DataStatus.ERROR}
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }else{dataStatus.value = DataStatus.ERROR}
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }else{dataStatus.value = DataStatus.ERROR}
                                }
                                "user.150306" -> {
                                    // This code logs the user out with a toast whether or not they
                                    // are logged in, and does not change dataStatus.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }
                        }
                    }
                } ?: let {
                    // Reached when the interface was null or the outer catch fired; only the ERROR
                    // status has any effect here.
                    val ex = ExceptionHandle.ResponeThrowable(-1, "")
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * Each call replaces the value and notifies active observers at once.
     */
    private fun drawUserInfo(userInfo: RfqDetailUserInfo) {
        _rfqDetailUserInfo.value = userInfo
    }

    /**
     * A new config is built on each call; before a successful load _rfqDetail is null, so each
     * field gets isDefaultValue of null.
     */
    fun track(): ChatTrackConfig {
        val chatTrackConfig = ChatTrackConfig()
        chatTrackConfig.supplierId = _rfqDetail?.quotationInfo?.supplierId.isDefaultValue()
        chatTrackConfig.supplierType = _rfqDetail?.quotationInfo?.supplierType.isDefaultValue()
        chatTrackConfig.supplierMaxStartLevel = _rfqDetail?.quotationInfo?.maxContractLevel.isDefaultValue()
        return chatTrackConfig
    }
}
