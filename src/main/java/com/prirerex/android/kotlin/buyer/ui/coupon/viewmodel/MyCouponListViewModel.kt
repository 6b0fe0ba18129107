/*
 * Loads one page of the signed-in user's coupons for a given status and passes the outcome to the
 * paging base class. A coroutine on the view model's scope sends the request on the IO dispatcher.
 * It then reads the response code on the main dispatcher. Code "200" adds a page through onPage.
 * Several account error codes sign the user out. Every other outcome, including a missing
 * response, ends in onPageError with the same isRefresh flag.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel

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
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyCouponListViewModel (application: Application) : KPageViewModel<CouponListDataModel>(application) {

    /**
     * Coupon status strings. Any of them can be passed as type, which is sent to the request
     * unchanged under the "type" key.
     */
    companion object{
        const val  COUPON_ACTIVE_TYPE = "Active"

        const val  COUPON_NOT_ACTIVE_YET_TYPE = "Inactive"

        const val  COUPON_USED_TYPE = "Used"
    }

    /**
     * Because isRefresh has a default and comes before type, callers that leave it out must name
     * type, as in getUserCouponbyType(type = COUPON_USED_TYPE). The same isRefresh value goes to
     * getParams, onPage and every onPageError call.
     */
    fun getUserCouponbyType(isRefresh: Boolean = true, type: String) {
        viewModelScope.launch(coroutineExceptionHandler){
            // Stays null if the API interface is null or an exception escapes the IO block. The
            // main-thread step below then reports a page error.
            var result: KBaseResp<KPageResp<CouponListDataModel>>? = null
            try {
                //开启协程--网络请求数据
                KBuyCoreApi.coroutineGsonInterface?.let {
                    result = withContext(Dispatchers.IO) { //在IO线程中执行
                        try {
                            // getParams from KPageViewModel gets isRefresh together with the type
                            // and the current user id from UserProfilerManage.
                            val map = getParams(
                                isRefresh,
                                Pair("type", type),
                                Pair("userId", UserProfilerManage.getUserId())
                            )

                            it.getUserCouponbyType(map)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<CouponListDataModel>>(null)
                        }
                    }
                }
            }catch(e:Exception){
                LogUtil.e(e.stackTraceToString())
            }


            //主线程中处理数据
            withContext(Dispatchers.Main) {
                // result is a var captured by the lambda above, so it is read here only after the
                // IO withContext has returned.
                result?.let {
                    // The safe call compares against "200" only when code is non-null; a null code
                    // falls through to the error branches.
                    if (it.code?.equals("200") == true) {
                        onPage(isRefresh, it.data as KPageResp<CouponListDataModel>)
                        if (it.msg.isNotNullValue()){
                            it.msg.isDefaultValue()
                        }
                    } else {
                        // This code shows a page error but does not sign the user out.
                        if (it.code == "user.150303") {
                            onPageError(isRefresh)
                        } else {
                            val throwable = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                           // Each user.1503xx case below signs out only while LoginContext reports
                           // a login. Without a login it falls back to onPageError.
                           when (throwable.code) {
                                "user.150300.1" -> {
                                    //提示踢下线弹框并退出登录
                                    if (LoginContext.isLogin()) {
                                        // Case "user.150300.1" is the only one that signs out
                                        // through outLoginAndShowDialog, with a dialog, instead of
                                        // outLogin.
                                        outLoginAndShowDialog()
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300.2" -> {
                                    //退出登录
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // Cases "user.150300.2" and "user.150300" behave the same:
                                        // they delete the JPush alias and call outLogin(0).
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150300" -> {
                                    //退出登录
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150304" -> {
                                    //退出登录
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // Cases "user.150304" and "user.150305" do the same steps
                                        // but pass 1 to outLogin.
                                        outLogin(1)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150305" -> {
                                    //退出登录
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150306" -> {
                                    // Unlike the other cases, "user.150306" shows the account_out
                                    // toast and signs out whether or not LoginContext reports a
                                    // login.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }

                                else -> onPageError(isRefresh)
                            }
                        }
                    }
                } ?: let {
                    // Reached when result is null, so the page still leaves its loading state
                    // through the error path.
                    onPageError(isRefresh)
                }
            }
        }
    }

}
