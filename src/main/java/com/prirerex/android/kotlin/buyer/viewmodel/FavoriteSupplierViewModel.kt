/*
 * Loads the user's favorite suppliers page by page and removes favorites, on top of the paging
 * state held by KPageViewModel. Each public method launches a coroutine in viewModelScope, runs
 * the KBuyCoreApi call on Dispatchers.IO and then switches to Dispatchers.Main to act on the
 * response code. A "200" response feeds the base class paging callbacks (onPage) or the delete
 * LiveData. Session codes such as "user.150300" and "user.150306" end in the shared logout
 * helpers. Other failures end in onPageError for the list, or in a toast for the delete.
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
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.FavoriteSupplierEntity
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

class FavoriteSupplierViewModel(application: Application) :
    KPageViewModel<FavoriteSupplierEntity>(application) {

    /**
     * Holds the adapter position of the last favorite the server confirmed as removed; it is only
     * written on the main thread, after a "200" response whose data is true.
     */
    private val deleteStatusPosition = MutableLiveData<Int>()

    /**
     * Observers read the deleted row position through this LiveData type, so callers cannot set a
     * value through it.
     */
    val statusResult: LiveData<Int> = getLiveData(deleteStatusPosition)

    /**
     * 获取收藏的供应商列表
     */
    fun getFavoriteSupplierList(isRefresh: Boolean) {

            // The page number is computed before the coroutine starts, so the request below reads
            // the new value; for example, a refresh always asks for page 1, while loading more
            // after page 3 asks for page 4.
            currentPage = if (isRefresh) 1 else currentPage + 1
            viewModelScope.launch(coroutineExceptionHandler) {
                // Stays null when coroutineGsonInterface is null, because the let block is then
                // skipped; the null branch at the end of the main-thread block then reports a page
                // error.
                var result: KBaseResp<KPageResp<FavoriteSupplierEntity>>? = null
                try {
                    KBuyCoreApi.coroutineGsonInterface?.let {
                        // Only the network call runs on the IO dispatcher; the paging callbacks
                        // and LiveData updates happen later, on the main thread.
                        result = withContext(Dispatchers.IO) {
                            try {
                                // The base class field currentSize is sent as pageSize next to the
                                // page number computed above.
                                it.getFavoriteSupplier(mapOf(
                                    "pageNum" to currentPage,
                                    "pageSize" to currentSize
                                ))
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                cancel()
                                // The network failure is converted and the page error is reported
                                // on the main thread here, before the outer dispatch runs.
                                val exception = ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                    onPageError(isRefresh)
                                }
                                // The IO block returns a KBaseResp built from null instead of
                                // throwing, so the outer code keeps its normal flow.
                                KBaseResp(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                }
                withContext(Dispatchers.Main) {
                    result?.let {
                        // Response codes are strings; "200" is the only success path, and every
                        // other code ends either in a logout helper or in onPageError.
                        when (it.code) {
                            "200" -> {
                                // Passes the refresh flag through, so the base class can decide
                                // whether to replace the list or append the page.
                                onPage(
                                    isRefresh,
                                    it.data
                                )
                                if (it.msg.isNotNullValue()) {
                                    it.msg.isDefaultValue()
                                }
                            }

                            "user.150303" -> {
                                val exception =
                                    KExceptionHandle.LoginErrorException(
                                        it.code, it.data, it.msg
                                    )
                                // The code "user.150303" ends the load as a page error without any
                                // logout.
                                onPageError(isRefresh)
                            }
                            else -> {
                                val exception = KExceptionHandle.ResponeThrowable(
                                    it.code,
                                    it.msg
                                )
                                when (exception.code) {
                                    "user.150300.1" -> {
                                        // A session code only logs the user out while LoginContext
                                        // reports a login; a guest just gets the page error. When
                                        // the logout helper runs, onPageError is not called in
                                        // that branch.
                                        if (LoginContext.isLogin()) {
                                            outLoginAndShowDialog()
                                        } else {
                                            onPageError(isRefresh)
                                        }
                                    }
                                    "user.150300.2" -> {
                                        if (LoginContext.isLogin()) {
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
                                        // The codes "user.150304" and "user.150305" pass 1 to
                                        // outLogin, while "user.150300" and "user.150300.2" pass
                                        // 0.
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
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
                                        // Unlike the other session codes, "user.150306" shows the
                                        // account_out toast and logs out without checking
                                        // LoginContext.isLogin().
                                        val accountState =
                                            GSApplication.getInstance()
                                                .getString(R.string.account_out)
                                        ToastUtil.show(accountState)
                                        //退出登录
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                    else -> {
                                        onPageError(isRefresh)
                                    }
                                }
                            }
                        }
                    } ?: let {
                        // Reached when no response was produced at all, for example when the API
                        // interface is null; the list then ends as a page error.
                        val exception =
                            ExceptionHandle.ResponeThrowable(-1, "")
                        onPageError(isRefresh)
                    }
                }
            }

    }


    /**
     * 取消收藏功能
     *
     * @param ids
     * @param collectType
     * @param position
     */
    fun postDeleteFavorite(ids: String, collectType: String, position: Int) {
        // The flow matches getFavoriteSupplierList, except that failures are shown as toasts and
        // success updates the deleted position and the total count.
        viewModelScope.launch(coroutineExceptionHandler) {
            var resultData: KBaseResp<Boolean>? = null
            try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resultData = withContext(Dispatchers.IO) {
                        try {
                            // Both values are sent as plain strings: ids as given by the caller,
                            // and collectType as the string the server expects for the kind of
                            // favorite.
                            it.postDeleteFavorite(
                                mapOf(
                                    "collectType" to collectType,
                                    "ids" to ids
                                )
                            )
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val exception = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // The toast is posted on the main thread because this catch block
                                // still runs on the IO dispatcher.
                                ToastUtil.show(exception.message)
                            }
                            cancel()
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // The failed delete's toast has already been shown.
                return@launch
            } catch (e: Exception) {
                // Any other exception is only logged, and resultData stays null, so the toast in
                // the null branch below is shown.
                LogUtil.e(e.stackTraceToString())
            }

            withContext(Dispatchers.Main) {
                resultData?.let {
                    when (it.code) {
                        "200" -> {
                            // A "200" response whose data is false or null changes neither the
                            // position LiveData nor the count.
                            if (it.data == true) {
                                deleteStatusPosition.value = position
                                // The count drops by exactly one per confirmed delete, for example
                                // from 5 to 4. If mTotalCount has no value yet, minus is skipped
                                // and the value stays null.
                                mTotalCount.value = mTotalCount.value?.minus(1)
                            }

                            if (it.msg.isNotNullValue()) {
                                it.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            // For delete requests, "user.150303" only shows the exception message
                            // and does not touch the login state.
                            val exception =
                                KExceptionHandle.LoginErrorException(
                                    it.code, it.data, it.msg
                                )
                            ToastUtil.show(exception.message)
                        }
                        else -> {
                            val exception = KExceptionHandle.ResponeThrowable(
                                it.code,
                                it.msg
                            )
                            when (exception.code) {
                                "user.150300.1" -> {
                                    // The session codes use the same login checks as the list
                                    // request, but a guest sees a toast with the server message
                                    // instead of a page error.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        ToastUtil.show(exception.message)
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        ToastUtil.show(exception.message)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        ToastUtil.show(exception.message)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        ToastUtil.show(exception.message)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        ToastUtil.show(exception.message)
                                    }
                                }
                                "user.150306" -> {
                                    val accountState =
                                        GSApplication.getInstance()
                                            .getString(R.string.account_out)
                                    ToastUtil.show(accountState)
                                    //退出登录
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Any unlisted error code shows the message from the
                                    // ResponeThrowable built from the response code and msg.
                                    ToastUtil.show(exception.message)
                                }
                            }
                        }
                    }
                } ?: let {
                    val exception =
                        ExceptionHandle.ResponeThrowable(-1, "")
                    // The toast shows the message of a throwable built with -1 and an empty
                    // message, because no response was produced.
                    ToastUtil.show(exception.message)
                }
            }
        }
    }




    /**
     * Each constant carries a lowercase string in type. postDeleteFavorite takes collectType as a
     * String, so a caller using this enum passes its type value, not the constant itself.
     */
    enum class Type(val type: String) {
        PRODUCT("product"), SUPPLIER("supplier")
    }
}
