/*
 * Loads one supplier's product list page by page for a chosen category or product group,
 * optionally filtered by a keyword. The caller sets category, supplierId and keyword, then calls
 * requestProductList. That method builds a query map, runs the request on the IO dispatcher, and
 * on the main thread passes the result to the paging base class through onPage or onPageError.
 * Failing response codes are matched against login-related codes, some of which log the user out
 * before the page error is reported.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.ProductListVO
import com.prirerex.android.kotlin.buyer.resp.TopCategoryVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupplierCategoriesProductResultViewModel(application: Application) :
    KPageViewModel<ProductListVO>(application) {

    /**
     * Must be assigned before requestProductList runs, because reading an uninitialized lateinit
     * property throws.
     */
    lateinit var category: TopCategoryVO

    /**
     * Sent as orgId on every request; keyword is added as query only when it is non-empty.
     */
    var supplierId = ""
    var keyword = ""

    /**
     * Set from data?.total on each "200" response, so it becomes null when that response carries
     * no body.
     */
    private val _totalCountData = MutableLiveData<Int>()
    val totalCountData: LiveData<Int> = _totalCountData


    fun requestProductList(isRefresh: Boolean, showProductGroup: Boolean) {
        val param = LinkedHashMap<String, Any?>()
        // The page number changes before the request is sent: a refresh resets it to 1, otherwise
        // it moves forward by one, e.g. from 3 to 4.
        currentPage = if (isRefresh) {
            1
        } else {
            currentPage.plus(1)
        }

        // Both branches send the same category.id, either as a group id with its level or as a
        // plain category id.
        if (showProductGroup) {
            param["groupId"] = category.id
            param["groupLevel"] = category.groupLevel
        } else {
            param["categoryId"] = category.id
        }
        param["langCode"] = "en"
        // currentPage and currentSize come from KPageViewModel, which also owns the list state
        // that onPage and onPageError update.
        param["pageNum"] = currentPage
        param["orgId"] = supplierId
        param["pageSize"] = currentSize
        if (keyword.isNotEmpty())
            param["query"] = keyword

        viewModelScope.launch(coroutineExceptionHandler) {
            // response ends up null when coroutineGsonInterface is null, because let is skipped,
            // or when the outer catch runs.
            val response = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            it.getSupplierProducts2(param)
                        } catch (e: Exception) {
                            // A failed call is logged and passed to ExceptionHandle, and the page
                            // error is reported on the main thread. A response with null data is
                            // then returned in place of the real one.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<ProductListVO>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // The result is handled on Main because LiveData.value may only be set from the main
            // thread.
            withContext(Dispatchers.Main) {
                if (response != null) {
                    // Codes are compared as strings, and only "200" counts as success.
                    when (response.code) {
                        "200" -> {
                            val data = response.data
                            // data may be null here; onPage receives it as it is.
                            onPage(isRefresh, data)
                            _totalCountData.value = data?.total
                            if (response.msg.isNotNullValue()) { response.msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            val exception =
                                KExceptionHandle.LoginErrorException(response.code, response.data, response.msg)
                            onPageError(isRefresh)
                        }
                        else -> {
                            // Every other code is wrapped in a ResponeThrowable and sorted by its
                            // code, and all branches end with onPageError.
                            val throwable = KExceptionHandle.ResponeThrowable(response.code, response.msg)
                            when (throwable.code) {
                                "user.150300.1" -> {
                                    // While logged in, this code logs out through
                                    // outLoginAndShowDialog. A logged-out user only gets the page
                                    // error.
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                        onPageError(isRefresh)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300.2" -> {
                                    // This code and "user.150300" behave alike: the push alias is
                                    // deleted and outLogin(0) is called. "user.150304" and
                                    // "user.150305" do the same with outLogin(1).
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                        onPageError(isRefresh)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                        onPageError(isRefresh)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                        onPageError(isRefresh)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin() ) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                        onPageError(isRefresh)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150306" -> {
                                    // Unlike the codes above, this one does not check
                                    // LoginContext.isLogin(). It always shows the account_out
                                    // string, clears the push alias and logs out.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                    onPageError(isRefresh)
                                }
                                else -> {
                                    // Unrecognized codes are treated as a plain page error.
                                    onPageError(isRefresh)
                                }
                            }
                        }
                    }
                } else {
                    // A null response reaches this branch, so a missing API interface or a thrown
                    // request still reports a page error.
                    ExceptionHandle.ResponeThrowable(-1, "")
                    onPageError(isRefresh)
                }
            }
        }
    }

}
