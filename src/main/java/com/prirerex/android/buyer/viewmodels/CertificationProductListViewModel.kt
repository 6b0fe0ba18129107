/*
 * Loads pages of one supplier's products filtered by a single standard and hands them to the
 * paging base class. requestProductList builds the request parameters, calls the supplier-products
 * endpoint on the IO dispatcher, then switches to the main thread to route the response. A "200"
 * code goes to onPage, several "user." codes end the session, and every other outcome, including a
 * missing response, goes to onPageError. supplierId and currentStandard must be assigned before
 * the first call, because reading an unset lateinit property throws.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//商品
class CertificationProductListViewModel(application: Application) :
    KPageViewModel<ProductListVO>(application) {

    lateinit var standardList: ArrayList<String>
    lateinit var currentStandard: String
    lateinit var supplierId: String

    fun requestProductList(isRefresh: Boolean) {
        // The map is filled before launch, so the page number and page size are fixed at call time
        // even if the base class changes them while the request is in flight.
        val paramsMap: LinkedHashMap<String, Any?> = LinkedHashMap()
        paramsMap["langCode"] = "en"
        paramsMap["pageNum"] = currentPage
        paramsMap["orgId"] = supplierId
        paramsMap["pcs"] = currentStandard
        paramsMap["pageSize"] = currentSize
        viewModelScope.launch(coroutineExceptionHandler) {
            var myProductRespData: KBaseResp<KPageResp<ProductListVO>>? = null
            try {
                // If no API interface is returned, apply is skipped and myProductRespData stays
                // null, which the final run block reports as a page error.
                KBuyCoreApi.getCoroutineGsonInterface()?.apply {
                    myProductRespData = withContext(Dispatchers.IO) {
                        try {
                            getSupplierProducts2(paramsMap)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val ex: Throwable = ExceptionHandle.handleException(e!!)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<ProductListVO>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // This only logs the error, and execution continues with whatever response was
                // assigned, possibly none.
                LogUtil.e(e.stackTraceToString())
            }
            // Routing runs on Main so that onPage, onPageError, toasts and logout calls touch UI
            // state only from the main thread.
            withContext(Dispatchers.Main) {
                myProductRespData?.let {
                    // Only the exact string "200" counts as success. The page data is passed on
                    // together with isRefresh, so the base class knows whether this was a refresh.
                    if (it.code.equals("200")) {
                        onPage(isRefresh, it.data)
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }
                    } else if (it.code.equals("user.150303")) {
                        val ex = KExceptionHandle.LoginErrorException(it.code, it.data, it.msg)
                        onPageError(isRefresh)

                    } else {
                        val throwable = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                        // Codes "user.150300.1", ".2", "user.150300", "user.150304" and
                        // "user.150305" act only when a user is logged in, and otherwise fall back
                        // to onPageError. The first shows a logout dialog, and the others delete
                        // the push alias before calling outLogin with 0 or 1. On these logout
                        // paths onPageError is not called.
                        when (throwable.code) {
                            "user.150300.1" -> {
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
                                // Unlike the other codes, "user.150306" shows the account message
                                // and logs out whether or not LoginContext reports a login.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                onPageError(isRefresh)
                            }
                        }
                    }
                } ?: run {
                    val ex = ExceptionHandle.ResponeThrowable(-1, "")
                    onPageError(isRefresh)
                }

            }
        }
    }
}
