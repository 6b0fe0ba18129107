/*
 * Backs a screen listing "other" order notices: it loads the list page by page, deletes one notice
 * and marks one as read, and also sends click tracking events. Each of the three requests starts a
 * coroutine in viewModelScope, calls the API on Dispatchers.IO, then reads the response code on
 * the main thread. Code "200" counts as success. The user.* codes listed in each method can sign
 * the user out, and every other outcome counts as a failure. Paging goes through currentPage,
 * currentSize, onPage and onPageError from KPageViewModel. Delete and read results are published
 * as a list position on success or -1 on failure.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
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
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.chat.message.OtherOrderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OthersListViewModel(application: Application) :
    KPageViewModel<OtherOrderModel>(application) {

    /**
     * Only this class writes it. It carries the list position of a removed notice, or -1 when the
     * delete fails, the item is missing, or the server rejects the request without a logout path.
     */
    private val _deleteMsg by lazy { MutableLiveData<Int>() }
    val deleteMsg: LiveData<Int> = _deleteMsg.getLiveData()

    /**
     * Same contract as _deleteMsg: the position of the notice marked as read, or -1 on any failure
     * that does not sign the user out.
     */
    private val _updateReadState by lazy { MutableLiveData<Int>() }
    val updateReadState: LiveData<Int> = _updateReadState.getLiveData()

    /**
     * A refresh resets to page 1, and a load-more moves one page ahead. For example, with
     * currentPage at 3, getOthersList(false) asks for page 4, while getOthersList(true) asks for
     * page 1 again. The page counter changes before the request runs, so a failed load-more leaves
     * it on the page that was asked for.
     */
    fun getOthersList(isRefresh: Boolean = true) {
        currentPage =
            if (isRefresh) {
                1
            } else {
                currentPage + 1
            }
        // The page number is copied now so the request sends the value chosen by this call, even
        // if a later call changes currentPage before the coroutine runs.
        val requestPage = currentPage
        viewModelScope.launch(coroutineExceptionHandler) {
            // If coroutineGsonInterface is null, run is skipped and resp is null, so the
            // main-thread block below falls to its null branch and reports a page error.
            val resp = KBuyCoreApi.coroutineGsonInterface?.run {
                try {
                    withContext(Dispatchers.IO) {
                        try {
                            // The request body has two keys: pageNum is the page chosen above, and
                            // pageSize is the page size kept by the base class.
                            val page = mapOf(
                                "pageNum" to requestPage,
                                "pageSize" to currentSize
                            )
                            getOrderNoticeList(page)
                        } catch (e: Exception) {
                            // Network or parsing failures are logged here. The catch then ends
                            // with an empty KBaseResp, not with an exception.
                            val error = e.stackTraceToString()
                            LogUtil.e(error)
                            cancel()
                            val handleException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            // Empty response once the error has been reported
                            KBaseResp<KPageResp<OtherOrderModel>>(null)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception that escapes the IO block is logged and becomes a null resp,
                    // which the null branch below handles.
                    LogUtil.e(e.stackTraceToString())
                    null
                }
            }

            // The result is read on the main thread because it updates the paging state and
            // LiveData values that the UI observes.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {
                        // On success, the response data is taken as a page of OtherOrderModel and
                        // passed to onPage, together with the refresh flag.
                        onPage(isRefresh, resp.data as KPageResp<OtherOrderModel>)

                        if (resp.msg.isNotNullValue()) {
                            resp.msg.isDefaultValue()
                        }
                    } else {
                        // user.150303 takes no logout step here. It ends only in onPageError.
                        if (resp.code == "user.150303") {
                            val exception =
                                KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                            onPageError(isRefresh)
                        } else {
                            val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                            // For user.150300, user.150300.1, user.150300.2, user.150304 and
                            // user.150305, a signed-in user is signed out, and onPageError is not
                            // called. A signed-out user gets onPageError instead. user.150306
                            // always shows the account_out toast and signs out, whatever the login
                            // state.
                            when (exception.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        // For user.150300.2, the push alias is deleted before
                                        // outLogin(0). The same two steps run for user.150300.
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)

                                    }
                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // user.150304 and user.150305 both call outLogin(1)
                                        // instead of outLogin(0).
                                        outLogin(1)
                                    } else {
                                        onPageError(isRefresh)
                                    }

                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPageError(isRefresh)
                                    }

                                }

                                "user.150306" -> {
                                    // No LoginContext check applies to this code: the toast, the
                                    // alias deletion and outLogin(0) run even when no one is
                                    // signed in.
                                    ToastUtil.show(
                                        GSApplication.getInstance().getString(
                                            R.string.account_out
                                        )
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    // Any other non-200 code is reported only as a page error.
                                    onPageError(isRefresh)
                                }
                            }

                        }
                    }
                } else {
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    // A null resp is reached when there is no API interface or an exception
                    // escaped the IO block. It is reported the same way as a server error.
                    onPageError(isRefresh)
                }
            }
        }
    }

    /**
     * position indexes the current refreshDataList. The value emitted on success is that same
     * position, so an observer can remove the row there; for example, deleting at 2 emits 2.
     */
    fun deleteMsg(position: Int) {
        // getOrNull gives null for an index out of range. The request is still sent, but the
        // removal below cannot succeed, so the result is -1.
        val bean = refreshDataList.value?.getOrNull(position)
        val messageId = bean?.id.isDefaultValue()
        // The click is tracked before the request, so it is recorded whether or not the delete
        // succeeds.
        trackContentClick("Notifications Delete Button", messageId)
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = KBuyCoreApi.coroutineGsonInterface?.run {
                try {
                    withContext(Dispatchers.IO) {
                        try {
                            // Sends the id of the notice to delete.
                            orderMsgDelete(messageId)
                        } catch (e: Exception) {
                            val error = e.stackTraceToString()
                            LogUtil.e(error)
                            cancel()
                            val handleException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _deleteMsg.value = -1
                            }
                            // Empty response once the error has been reported
                            KBaseResp<Any>(null)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    null
                }
            }

            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {

                        // The notice is removed from the list object held by refreshDataList, so
                        // the cast requires that object to be a MutableList. remove uses equality
                        // with bean, which was looked up before the request. It returns false when
                        // bean is null or was already removed, and that case emits -1 instead of a
                        // position.
                        val remove =
                            (refreshDataList.value as MutableList<OtherOrderModel>).remove(bean)
                        if (remove) {
                            _deleteMsg.value = position
                        } else {
                            _deleteMsg.value = -1
                        }

                        if (resp.msg.isNotNullValue()) {
                            resp.msg.isDefaultValue()
                        }
                    } else {
                        // The error handling matches getOthersList code for code, except that
                        // failures set _deleteMsg to -1 instead of calling onPageError.
                        if (resp.code == "user.150303") {
                            val exception =
                                KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                            _deleteMsg.value = -1
                        } else {
                            val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                            when (exception.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        _deleteMsg.value = -1
                                    }
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _deleteMsg.value = -1
                                    }

                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _deleteMsg.value = -1
                                    }
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _deleteMsg.value = -1
                                    }

                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _deleteMsg.value = -1
                                    }

                                }

                                "user.150306" -> {
                                    ToastUtil.show(
                                        GSApplication.getInstance().getString(
                                            R.string.account_out
                                        )
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    _deleteMsg.value = -1
                                }
                            }

                        }
                    }
                } else {
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    // A null resp is reported to observers as -1.
                    _deleteMsg.value = -1

                }
            }
        }
    }

    /**
     * The caller passes the notice itself along with its position. On success, that object is
     * updated in place, so any list holding the same instance sees the new state.
     */
    fun updateReadState(position: Int, msg: OtherOrderModel) {
        val messageId = msg.id.isDefaultValue()

        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = KBuyCoreApi.coroutineGsonInterface?.run {
                try {
                    withContext(Dispatchers.IO) {
                        try {
                            // this@run names the API interface as the receiver, because inside
                            // withContext the implicit this is a CoroutineScope.
                            this@run.readNotice(messageId)
                        } catch (e: Exception) {
                            val error = e.stackTraceToString()
                            LogUtil.e(error)
                            cancel()
                            val handleException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _updateReadState.value = -1
                            }
                            // Empty response once the error has been reported
                            KBaseResp<Any>(null)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    null
                }
            }

            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {

                        // The status is set only after the server answers "200". On failure,
                        // messageStatus keeps its old value.
                        msg.messageStatus = 1

                        // The position is emitted after the model changes, so an observer that
                        // redraws that row sees the updated status.
                        _updateReadState.value = position

                        if (resp.msg.isNotNullValue()) {
                            resp.msg.isDefaultValue()
                        }
                    } else {
                        // Same code handling as the other two requests, with failures reported as
                        // -1 on _updateReadState.
                        if (resp.code == "user.150303") {
                            val exception =
                                KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                            _updateReadState.value = -1
                        } else {
                            val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                            when (exception.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        _updateReadState.value = -1
                                    }
                                }

                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _updateReadState.value = -1
                                    }

                                }

                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _updateReadState.value = -1
                                    }
                                }

                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _updateReadState.value = -1
                                    }

                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _updateReadState.value = -1
                                    }

                                }

                                "user.150306" -> {
                                    ToastUtil.show(
                                        GSApplication.getInstance().getString(
                                            R.string.account_out
                                        )
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> {
                                    _updateReadState.value = -1
                                }
                            }

                        }
                    }
                } else {
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    _updateReadState.value = -1

                }
            }
        }
    }

    /**
     * Builds one SA_gsContentClick event with three caller-supplied values and sends it at once
     * with track().
     */
    fun trackSAClick(moduleName: String, infoType: String, contentType: String) {
        TrackApi.createTrack("SA_gsContentClick").run {
            appendParams("module_name", moduleName)
            appendParams("info_type", infoType)
            appendParams("content_type", contentType)
            track()
        }
    }

    /**
     * Sends an SA_gsContentClick event with module_name, info_type and page_type fixed for this
     * list. Only the content type and message id vary. deleteMsg uses this with "Notifications
     * Delete Button".
     */
    fun trackContentClick(contentType: String, messagesId: String) {
        TrackApi.createTrack("SA_gsContentClick").run {
            appendParams("module_name", "Messages List Page")
            appendParams("info_type", "Notifications List")
            appendParams("content_type", contentType)
            appendParams("messages_id", messagesId)
            appendParams("page_type", "Others")
            track()
        }
    }
}
