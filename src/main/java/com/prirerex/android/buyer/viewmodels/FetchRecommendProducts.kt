/*
 * Loads one page of recommended products for HomeViewModel: the request runs on the IO dispatcher,
 * and the result is applied on the main dispatcher. A "200" response records product ids in
 * ignoreProductIds, publishes the page to _homeRecommendData, decides whether more pages exist,
 * and advances currentPage. Login-related error codes sign the user out when logged in. All other
 * failures, including a null response, set _showLoadMoreData to false and mDataStatus to ERROR.
 * Because currentPage and ignoreProductIds change with each successful response, the order of
 * calls decides which page is requested next.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.HomeJustForYouBody
import com.prirerex.android.kotlin.buyer.resp.RecommendProductResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

//waterfall请求数据api
suspend fun HomeViewModel.fetchRecommendProducts(entity: HomeJustForYouBody) {
    //协程尝试执行
    val kbaseResp: KBaseResp<RecommendProductResp>? = try {
        // If coroutineGsonInterface is null, let yields null, and the null-response branch at the
        // end reports ERROR.
        KBuyCoreApi.coroutineGsonInterface?.let { api ->
            withContext(Dispatchers.IO) {
                try {
                    api.postHomeJustForYouList(entity)
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    cancel()
                    ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        _showLoadMoreData.value = false
                        mDataStatus.value = DataStatus.ERROR
                    }
                    KBaseResp<RecommendProductResp>(null)
                }
            }
        }
    } catch (e: Exception) {
        // Any exception escaping the IO block is logged and becomes a null response instead of
        // propagating to the caller.
        LogUtil.e(e.stackTraceToString())
        null
    }
    // All the .value assignments below happen on the main dispatcher.
    withContext(Dispatchers.Main) {
        //判断请求数据是否成功
        if (kbaseResp != null) {
            //成功
            with(kbaseResp) {
                // The code is compared as a string, and only "200" counts as success; with null
                // data, nothing is published and the page does not advance.
                if (code == "200"){
                    data?.let {
                        it.list?.forEach { item->
                            if (item.productCard.isNotNull()) {
                                // Only items whose productCard passes isNotNull() contribute an
                                // id.
                                ignoreProductIds.add(item.productCard.productId.isDefaultValue())
                            }
                        }
                        // This replaces the value with the current page only, and does not append
                        // to earlier pages.
                        _homeRecommendData.value = it.list
                        //是否展示加载更多数据
                        //当前页数小于总页数
                        _showLoadMoreData.value = currentPage <  it.totalPage
                        // The increment comes after the comparison, so the comparison uses the
                        // page just loaded.
                        currentPage++
                    }
                    if (msg.isNotNullValue()) {
                        msg.isDefaultValue()
                    }
                }else if (code=="user.150303"){
                    KExceptionHandle.LoginErrorException(
                        code,
                        this.data,
                        msg)
                    // For "user.150303" nothing signs the user out; paging just stops and the load
                    // is marked as failed.
                    _showLoadMoreData.value = false
                    mDataStatus.value = DataStatus.ERROR
                }else{
                    with(KExceptionHandle.ResponeThrowable(
                        code, msg)) {
                        // Each login-related code signs the user out only when
                        // LoginContext.isLogin() is true; otherwise it falls back to the same
                        // ERROR state as unknown codes.
                        when (code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    // Unlike the other logout codes, "user.150300.1" calls
                                    // outLoginAndShowDialog and does not delete the JPush alias.
                                    outLoginAndShowDialog()
                                } else {
                                    _showLoadMoreData.value = false
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _showLoadMoreData.value = false
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _showLoadMoreData.value = false
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }


                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    // "user.150304" and "user.150305" call outLogin(1), while
                                    // "user.150300", "user.150300.2" and "user.150306" call
                                    // outLogin(0).
                                    outLogin(1)
                                } else {
                                    _showLoadMoreData.value = false
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _showLoadMoreData.value = false
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }

                            //账号被操
                            "user.150306" -> {
                                // "user.150306" shows the account_out toast and logs out whether
                                // or not the user is logged in, and it leaves mDataStatus
                                // unchanged.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(
                                        R.string.account_out
                                    )
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Unrecognised codes only stop paging and mark the load as failed.
                                _showLoadMoreData.value = false
                                mDataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                }
            }
        } else {
            //失败
            ExceptionHandle.ResponeThrowable(-1, "")
            // A null response comes from a missing API interface or an exception caught earlier.
            _showLoadMoreData.value = false
            mDataStatus.value = DataStatus.ERROR

        }
    }

}
