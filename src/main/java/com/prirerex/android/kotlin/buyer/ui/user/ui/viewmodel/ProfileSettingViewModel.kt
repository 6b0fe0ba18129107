/*
 * Reads or changes the user's recommendation switch on the server and passes the result to the UI.
 * getOrUploadProfileRecommendSwitch builds the request parameters and runs the API call on the IO
 * dispatcher. It then switches to Main and branches on the response code. "200" posts a
 * before/after pair to mRecommendSwitchLiveData and sets the inherited mDataStatus to SUCCESS;
 * account-state codes either log the user out or set mDataStatus to ERROR. Screens observe the
 * pair through getRecommendSwitchLiveData and the outcome through mDataStatus.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.prirerex.android.kotlin.buyer.model.RecommendSwitchEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSettingViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * The first value is the state the user asked for, or true on a plain read; the second is the
     * server's state, or true when data or its field is null. For example, a user turning the
     * switch off with the server confirming gives Pair(false, false), and a plain read where the
     * server reports false gives Pair(true, false).
     */
    private val mRecommendSwitchLiveData = MutableLiveData<Pair</* ui: before request */Boolean, /* ui: after request */Boolean>>()

    /**
     * 获取ds的推荐开关
     */
    fun getRecommendSwitchLiveData(): LiveData<Pair<Boolean, Boolean>> = getLiveData(mRecommendSwitchLiveData)

    /**
     *  / -----------------------------------------------------
     *  /  获取后台返回的推荐开关，更新到ui上
     *  /  （用户点击开关后，更新服务器返回状态到ui）
     *  / -----------------------------------------------------
     *  /
     *  / @param  recommendSwitch  要更新的状态，空：用户未操作，非空（true/false）：用户操作后的状态
     *  /
     */
    fun getOrUploadProfileRecommendSwitch(recommendSwitch: Boolean? = null) {
        // When recommendSwitch is null, the map stays empty and the call only reads the state.
        // Otherwise the new value is sent under the key "recommendSwitch", so one endpoint serves
        // both reading and uploading.
        val paramsMap = mutableMapOf<String, Any>()
        recommendSwitch?.let { paramsMap["recommendSwitch"] = it }

        // coroutineExceptionHandler is attached to the launch, so any exception that escapes both
        // try blocks goes to it instead of the default handler.
        viewModelScope.launch(coroutineExceptionHandler) {
            // resp stays null if coroutineGsonInterface is null or if the outer try catches an
            // exception; both cases end in the ERROR branch at the bottom.
            var resp: KBaseResp<RecommendSwitchEntity?>? = null
            try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        try {
                            // If the network call fails, the error is logged, mDataStatus is set
                            // to ERROR on Main, and a KBaseResp built from null is returned. That
                            // means resp is assigned, and the Main block below still runs its code
                            // check on that object.
                            return@withContext it.getOrUploadProfileRecommendSwitch(paramsMap)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            this.cancel()
                            val exception = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mDataStatus.value = DataStatus.ERROR
                            }
                            return@withContext KBaseResp<RecommendSwitchEntity>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            // The branching runs on Main because LiveData.value may only be set on the main
            // thread.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    with(resp!!) {
                        /**
                         * 200              接口调用成功
                         * user.150304      账号冻结
                         * user.150305      账号注销中
                         * user.150306      账号已注销
                         **/
                        when (code) {
                            "200" -> {
                                // The first value comes from the argument, not from the server. It
                                // lets the UI compare what the user tapped with the confirmed
                                // state.
                                mRecommendSwitchLiveData.value = Pair(recommendSwitch ?: true, data?.recommendSwitch ?: true)
                                mDataStatus.value = DataStatus.SUCCESS
                                if (msg.isNotNullValue() && msg.isDefaultValue().isNotEmpty()) {
                                }
                            }
                            "user.150303" -> { // user.150303      用户已登出
                                // For the logged-out code, a LoginErrorException is only built and
                                // ERROR is set; this branch does not call outLogin.
                                KExceptionHandle.LoginErrorException(code, resp!!.data, msg)
                                mDataStatus.value = DataStatus.ERROR
                            }
                            else -> {
                                // Any other code is wrapped in ResponeThrowable and matched on its
                                // code. Most account-state codes log out only when
                                // LoginContext.isLogin() is true; otherwise they fall back to
                                // ERROR. The logout branches leave mDataStatus unchanged.
                                val handler = KExceptionHandle.ResponeThrowable(code, msg)
                                when (handler.code) {
                                    "user.150300" -> { // user.150300      用户已失效
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            // outLogin gets 0 here and for "user.150300.2" and
                                            // "user.150306", but 1 for "user.150304" and
                                            // "user.150305".
                                            outLogin(0)
                                        } else {
                                            handler
                                            mDataStatus.value = DataStatus.ERROR
                                        }
                                    }
                                    "user.150300.1" -> { // user.150300.1    账号减权失败
                                        if (LoginContext.isLogin()) {
                                            // For "user.150300.1", the user is logged out through
                                            // outLoginAndShowDialog, and the push alias is not
                                            // deleted first, unlike the other logout branches.
                                            outLoginAndShowDialog()
                                        } else {
                                            handler
                                            mDataStatus.value = DataStatus.ERROR
                                        }
                                    }
                                    "user.150300.2" -> { // user.150300.2    关联账号登出
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(0)
                                        } else {
                                            handler
                                            mDataStatus.value = DataStatus.ERROR
                                        }
                                    }
                                    "user.150304" -> { // user.150304      账号冻结
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            handler
                                            mDataStatus.value = DataStatus.ERROR
                                        }
                                    }
                                    "user.150305" -> { // user.150305      账号注销中
                                        if (LoginContext.isLogin()) {
                                            CommonUtil.deleteJPushAlias()
                                            outLogin(1)
                                        } else {
                                            handler
                                            mDataStatus.value = DataStatus.ERROR
                                        }
                                    }
                                    "user.150306" -> { // user.150306      账号已注销
                                        // "user.150306" is the only case that shows a toast, and
                                        // it logs out without checking LoginContext.isLogin().
                                        ToastUtil.show(GSApplication.getInstance()
                                            .getString(R.string.account_out))
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                    else -> {
                                        handler
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // This branch is reached only when resp is null. It sets ERROR without posting
                    // to mRecommendSwitchLiveData, so observers keep the previous pair.
                    ExceptionHandle.ResponeThrowable(-1, "")
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
    }
}
