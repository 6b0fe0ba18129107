/*
 * Loads paged product alerts for one email id from the network and passes the result to the paging
 * base class's success or error callbacks. getProductAlertItem first moves currentPage, then
 * launches a coroutine on viewModelScope that runs the request on the IO dispatcher and handles
 * the response on the main thread. A "200" code hands the page data to onPage, several account
 * codes lead to logout handling, and the remaining failures end in onPageError. currentPage is
 * state shared with the base class and is changed before the request starts, so page numbers
 * follow the order of calls.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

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
import com.prirerex.android.kotlin.buyer.model.OtherPAListEntity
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
 * Paging view model whose page items are OtherPAListEntity; currentPage, currentSize, onPage and
 * onPageError come from KPageViewModel.
 */
class ProductAlertModel(application: Application) : KPageViewModel<OtherPAListEntity>(application) {

    /**
     * 查询其他Alert列表: loads a page of product alerts for [emailId];
     * [isRefresh] restarts from the first page.
     */
    fun getProductAlertItem(
        isRefresh: Boolean = true,
        emailId: String
    ) {
        // With currentPage at 3, a refresh sets it to 1 and a load-more sets it to 4; the new
        // value is sent as pageNum.
        currentPage = if (isRefresh) 1 else currentPage + 1
        viewModelScope.launch(coroutineExceptionHandler) {

            var resp: KBaseResp<KPageResp<OtherPAListEntity>>? = null

            try {
                // If no API interface is returned, the let block is skipped, resp stays null and
                // the null branch at the end reports a page error.
                KBuyCoreApi.getCoroutineGsonInterface()?.let {
                    resp = withContext(Dispatchers.IO){
                        try {
                            val params = mapOf(
                                "pageNum" to currentPage,
                                "pageSize" to currentSize,
                                "emailId" to emailId
                            )
                            it.getOrderItemList(params)
                        }catch (e: Exception){
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val throwable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main){
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<OtherPAListEntity>>(null)
                        }
                    }
                }
            }catch (e: Exception){
                LogUtil.e(e.stackTraceToString())
            }

            // All callbacks below touch paging state and UI, so they run on the main dispatcher.
            withContext(Dispatchers.Main){
                if (resp != null){
                    // The status code is a string, so success is the exact text "200".
                    if (resp!!.code == "200"){
                        onPage(isRefresh, resp!!.data)
                        if (resp!!.msg.isNotNullValue() && resp!!.msg.isDefaultValue().isNotEmpty()){
                        }
                    }else if(resp!!.code == "user.150303"){
                        val pageException: KExceptionHandle.LoginErrorException =
                            KExceptionHandle.LoginErrorException(
                                resp!!.code,
                                resp!!.data,
                                resp!!.msg
                            )
                        // For "user.150303" only a page error is reported; no logout happens.
                        onPageError(isRefresh)
                    }else {
                        val pageException: KExceptionHandle.ResponeThrowable =
                            KExceptionHandle.ResponeThrowable(resp!!.code, resp!!.msg)

                        // Each account code below logs out only while LoginContext reports a
                        // logged-in user, and otherwise falls back to a page error.
                        when(pageException.code){
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()){
                                    outLoginAndShowDialog()
                                }else{
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()){
                                    // The push alias is deleted before outLogin is called; codes
                                    // "user.150300.2" and "user.150300" pass 0, "user.150304" and
                                    // "user.150305" pass 1.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()){
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }else{
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()){
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()){
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }else{
                                    onPageError(isRefresh)
                                }
                            }
                            "user.150306" -> {
                                // "user.150306" shows the account_out message and logs out with 0
                                // whatever the login state, and calls no page callback.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any code not matched above is treated as a plain page error.
                                onPageError(isRefresh)
                            }
                        }
                    }
                }else{
                    val pageException: ExceptionHandle.ResponeThrowable =
                        ExceptionHandle.ResponeThrowable(-1, "")

                    // A null response reaches here when the API interface was missing or the
                    // request threw outside the inner handler.
                    onPageError(isRefresh)
                }
            }

        }
    }
}
