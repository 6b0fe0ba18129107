/*
 * Loads a supplier's products page by page, and a supplier's trade-show details. Each request runs
 * in a coroutine that calls KBuyCoreApi.coroutineGsonInterface on the IO dispatcher and then
 * handles the response on the main thread. Product pages go to the paging base class through
 * onPage or onPageError. Trade-show data is posted to supplierTradeShowResult and observed through
 * supplierTradeShowData, with mDataStatus marking success or error. Both methods map the same
 * non-200 response codes to logout, dialog or error handling, and query must be set before
 * getSupplierCategoryProduct because the request map reads it at call time.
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
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.SupplierCategoryProductEntity
import com.prirerex.android.kotlin.buyer.model.SupplierHomeTradeShowEntity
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
 * Paging view model for SupplierCategoryProductEntity items; currentPage, onPage and onPageError
 * are inherited and hold the paging state shared across calls.
 */
class SupplierSearchContentViewModel(application: Application) :
    KPageViewModel<SupplierCategoryProductEntity>(application) {

    /**
     * Set only by getSupplierHomeTradeShow, on the main thread, when the response code is "200";
     * result.data may be null at that point.
     */
    var supplierTradeShowResult = MutableLiveData<SupplierHomeTradeShowEntity>()
    /**
     * Read-only view of supplierTradeShowResult for observers, built once at construction through
     * getLiveData.
     */
    val supplierTradeShowData: LiveData<SupplierHomeTradeShowEntity> = getLiveData(supplierTradeShowResult)

    /**
     * Search text sent as the query parameter on every product page request; an empty string is
     * sent as is when no search has been set.
     */
    var query: String = ""


    /**
     * Requests one page of products for categoryId and orgId, filtered by query, 30 per page. A
     * refresh restarts from page 1 and otherwise the next page is requested. Failures end in
     * onPageError(isRefresh) unless the response code leads to a logout.
     */
    fun getSupplierCategoryProduct(isRefresh: Boolean, categoryId: String, orgId: String) {
        // currentPage is changed before the request is sent, so the map carries the new value:
        // with currentPage 3, a refresh sends 1 and a load-more sends 4.
        currentPage =
            if (isRefresh) {//如果是刷新，当前页赋值为1
                1
            } else {//否则+1
                currentPage + 1
            }
        val map = mutableMapOf<String, Any>()
        map["categoryId"] = categoryId
        map["orgId"] = orgId
        map["query"] = query
        // currentPage is sent as a number, while pageSize is sent as the string "30".
        map["currentPage"] = currentPage
        map["pageSize"] = "30"
        //请求失败的回调
        val onError: (Throwable) -> Unit = {
            onPageError(isRefresh)
        }
        // Launched on viewModelScope, so the request is cancelled with the view model;
        // coroutineExceptionHandler receives anything uncaught inside.
        viewModelScope.launch(coroutineExceptionHandler) {
            // result is null when coroutineGsonInterface is null or when the outer catch fires;
            // both cases reach the -1 error at the end.
            val result: KBaseResp<KPageResp<SupplierCategoryProductEntity>>? = try {
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getSupplierCategoryProducts(map)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            // handleException turns the raw exception into the throwable passed to
                            // onError, although this method's onError ignores its argument.
                            val responeThrowable = ExceptionHandle.handleException(e)
                            //切回主线程回调错误
                            withContext(Dispatchers.Main) {
                                onError(responeThrowable)
                            }
                            // A response with null data is returned so the expression still has a
                            // value of the expected type.
                            KBaseResp<KPageResp<SupplierCategoryProductEntity>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // The result is always handled on the main thread, so the paging callbacks, toasts and
            // logout helpers run there.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // Codes are compared as strings; "200" hands the page data, possibly null, to
                    // onPage with the same isRefresh flag that set currentPage.
                    if (result.code == "200") {
                        //数据处理逻辑写到基类
                        onPage(isRefresh, result.data)
                        if (result.msg.isNotNullValue()) {
                            result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        // user.150303 wraps code, data and msg in a LoginErrorException, but this
                        // method's onError only uses isRefresh.
                        onError(KExceptionHandle.LoginErrorException(result.code, result.data, result.msg))
                    } else {
                        val ex = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        // For the remaining codes, the account-related cases act only while
                        // LoginContext.isLogin() is true; when logged out, they fall back to
                        // onError like any unknown code.
                        when (ex.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    // user.150300.1 logs out and shows a dialog without removing
                                    // the push alias.
                                    outLoginAndShowDialog()
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150300.2" -> {
                                // user.150300.2 and user.150300 remove the push alias and then
                                // call outLogin(0); user.150304 and user.150305 do the same with
                                // outLogin(1).
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150306" -> {
                                // user.150306 is the only code handled regardless of login state:
                                // it shows the account_out string, removes the push alias and
                                // calls outLogin(0), never onError.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                //推送解除别名
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                onError(ex)
                            }
                        }
                    }
                } else {
                    // A null result, from a missing API instance or a caught exception, is
                    // reported with code -1 and an empty message.
                    onError(ExceptionHandle.ResponeThrowable(-1, ""))
                }
            }
        }
    }

    /**
     * 供应商详情页 信息
     * @param supplierId String
     */
    fun getSupplierHomeTradeShow(supplierId: String) {
        //请求失败的回调
        val onError: (Throwable) -> Unit = {
            ToastUtil.show(it.message)
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        // Loads trade-show details for supplierId. Its onError shows the throwable's message as a
        // toast and sets mDataStatus to ERROR, so unlike in the paging method, the error text
        // reaches the user.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<SupplierHomeTradeShowEntity>? = try {
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            // The request body is a single-entry map keyed by supplierId.
                            api.getSupplierHomeTradeShow(mapOf("supplierId" to supplierId))
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val responeThrowable = ExceptionHandle.handleException(e)
                            //切回主线程回调错误
                            withContext(Dispatchers.Main) {
                                onError(responeThrowable)
                            }
                            // Here onError runs before the launching coroutine is cancelled. In
                            // getSupplierCategoryProduct the order is reversed: cancel() comes
                            // first and targets only the withContext scope.
                            this@launch.cancel()
                            KBaseResp<SupplierHomeTradeShowEntity>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    if (result.code == "200") {
                        // The data is posted before mDataStatus becomes SUCCESS, so observers of
                        // supplierTradeShowData see the new value before the status changes.
                        supplierTradeShowResult.value = result.data
                        mDataStatus.value = BaseViewModel.DataStatus.SUCCESS
                        if (result.msg.isNotNullValue()) {
                            result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        onError(KExceptionHandle.LoginErrorException(result.code, result.data, result.msg))
                    } else {
                        val ex = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        // The code handling below matches getSupplierCategoryProduct case by case;
                        // only the onError callback differs.
                        when (ex.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    //推送解除别名
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    onError(ex)
                                }
                            }
                            "user.150306" -> {
                                // As in the paging method, user.150306 logs out without checking
                                // login state.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                //推送解除别名
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                onError(ex)
                            }
                        }
                    }
                } else {
                    // A null result ends in onError with code -1, which sets mDataStatus to ERROR.
                    onError(ExceptionHandle.ResponeThrowable(-1, ""))
                }
            }
        }
    }
}
