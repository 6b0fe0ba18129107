package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.isDefaultValue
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
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.UserProfileEntity
import com.prirerex.android.loginlib.model.UserProfileInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the signed-in user's login profile and full profile, stores them through
 * UserProfilerManage and reports the login-profile outcome on mDataStatus.
 */
open class UserProfileViewModel(application: Application) : CountryViewModel(application) {


    /*
    * 获取登录个人信息
    * */
    fun getLoginProfiler() {
        // With no stored login nothing is requested, mDataStatus is left as it was, and the
        // profile-info request below is skipped too.
        if (!UserProfilerManage.isLogin()) {
            return
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // If the API interface is null, resp ends up null and the null branch below
                // reports ERROR.
                KBuyCoreApi.coroutineGsonInterface?.let{
                    withContext(Dispatchers.IO) {
                        val rep: KBaseResp<UserProfileEntity>? = try {
                            it.getLoginProfiler()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val exception = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mDataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp(null)
                        }
                        rep
                    }
                }
            } catch (e: Exception) {
                // Anything thrown while getting the response is logged and becomes a null resp, so
                // it ends in the ERROR branch rather than escaping the coroutine.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // mDataStatus and the saved login info are only updated on the main thread.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // Result codes are strings; only "200" counts as success.
                    if (resp.code == "200") {
                        // A success with null data still reports SUCCESS and leaves the saved
                        // login info unchanged.
                        resp.data?.apply {
                            UserProfilerManage.saveUserLoginInfo(this)
                        }
                        mDataStatus.value = DataStatus.SUCCESS
                        var msg: String? = null
                        if (resp.msg.isNotNullValue()) {
                            msg = if (resp.msg.isDefaultValue().isNotEmpty()) {
                                null
                            } else {
                                resp.msg
                            }
                        }
                    } else if (resp.code == "user.150303"){
                        val exception = KExceptionHandle.LoginErrorException(
                            resp.code,
                            resp.data,
                            resp.msg
                        )
                        mDataStatus.value = DataStatus.ERROR
                    } else {
                        val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        // Session codes log the user out only while LoginContext still reports a
                        // login; otherwise they just report ERROR. The logout branches do not set
                        // mDataStatus themselves.
                        when (exception.code) {
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is cleared before logging out.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog(
                                    )
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else{
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150306" -> {
                                // "user.150306" logs out with a toast even when LoginContext
                                // reports no login.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                mDataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    // A null resp, from a missing interface or a caught failure, is reported as
                    // ERROR.
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
        // Runs right after the launch above, not after it finishes, so both requests are in flight
        // together and may complete in either order.
        this.getUserProfiler()
    }
    /*
* 获取用户信息
* */
    private fun getUserProfiler() {
        // Same login guard as getLoginProfiler, so this only runs for a user with a stored login.
        if (!UserProfilerManage.isLogin()) {
            return
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        val rep: KBaseResp<UserProfileInfoResp>? = try {
                            it.getUserProfileInfo()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val exception = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                            }
                            KBaseResp(null)
                        }
                        rep
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // This request never touches mDataStatus; observers only see the state from
            // getLoginProfiler. Its results show up only in UserProfilerManage or as a logout.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {
                        resp.data?.apply {
                            // The chat flag is forced on before saving, so saved contact info
                            // always has chat enabled. The save still happens when contactInfo is
                            // null.
                            contactInfo?.chatFlag = true
                            UserProfilerManage.saveUserProfileInfo(this)
                        }
                        var msg: String? = null
                        if (resp.msg.isNotNullValue()) {
                            msg = if (resp.msg.isDefaultValue().isNotEmpty()) {
                                null
                            } else {
                                resp.msg
                            }
                        }
                    } else if (resp.code == "user.150303") {
                        val exception = KExceptionHandle.LoginErrorException(
                            resp.code,
                            resp.data,
                            resp.msg
                        )
                    } else {
                        val exception = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        // Same code handling as in getLoginProfiler, except that when no logout
                        // happens nothing is reported.
                        when (exception.code) {
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                            }
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                }
            }
        }
    }

    /**
     * Asks the server whether the trade-show e-badge entry is shown (v4/tradeshow/showEbadge) and
     * hands the answer to [block] on the main thread. A failed request or a missing answer calls
     * nothing, so the entry keeps its layout visibility.
     */
    fun isShowEBadge(block: (Boolean) -> Unit) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val show = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) { it.showEbadge() }
                }?.data
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            show?.let { block(it) }
        }
    }
}
