/*
 * Fetches the live-stream top data for the home screen and publishes it to observers, while
 * reporting load progress through the inherited mDataStatus. getHomeLiveTop launches in
 * viewModelScope, runs the request on the IO dispatcher, then switches to Main to read the
 * response code. A code of "200" stores the data and sets SUCCESS. Several user.* codes start a
 * logout path when LoginContext reports a logged-in user, and every other outcome logs the message
 * and sets ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import android.util.Log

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
import com.prirerex.android.buyer.ui.main.data.HomeLiveStreamTopData
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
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
 * Holds the home live top data across configuration changes; callers trigger loading with
 * getHomeLiveTop and observe mHomeLiveTopData together with mDataStatus.
 */
class HomeLiveViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        private const val TAG = "HomeLiveViewModel"
    }

    /**
     * Private mutable holder, so only this class can write it; it is created on first access.
     */
    private val _mHomeLiveTopLiveData by lazy { MutableLiveData<HomeLiveStreamTopData>() }
    /**
     * Observers read this read-only LiveData, which is built from the private holder above.
     */
    val mHomeLiveTopData: LiveData<HomeLiveStreamTopData> = getLiveData(_mHomeLiveTopLiveData)


    /**
     * Each call starts a new coroutine, so repeated calls run independent requests that each write
     * the same LiveData and status.
     */
    fun getHomeLiveTop() {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Stays null if the API interface getter returns null or the outer catch runs, which
            // leads to the fallback branch at the end.
            var response: KBaseResp<HomeLiveStreamTopData>? = null
            try {
                (KBuyCoreApi.getCoroutineGsonInterface())?.let {
                    //网络请求
                    response = withContext(Dispatchers.IO) {
                        try {
                            return@withContext it.getTradeShowLiveTop()
                        } catch (e: Exception) {
                            // Logs the failure before it is mapped to a user-facing exception.
                            LogUtil.e(e.stackTraceToString())
                            // 当请求发生异常时取消协程的所有子协程
                            cancel()
                            val exception = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                Log.d(TAG, "getHomeLiveTop: ${exception.message} ")
                                mDataStatus.value = DataStatus.ERROR
                            }
                            return@withContext KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }

            // LiveData.setValue must run on the main thread, so all results are applied inside
            // this block.
            withContext(Dispatchers.Main) {
                response?.let {
                    // The status code is a string, so success is an exact match on "200" and not a
                    // numeric range.
                    if (it.code == "200") {
                        _mHomeLiveTopLiveData.value = it.data
                        mDataStatus.value = DataStatus.SUCCESS
                        if (it.msg.isNotNullValue()) {
                            it.msg.isDefaultValue()
                        }
                    } else {
                        //登录无效
                        if (it.code == "user.150303") {
                            // "user.150303" only logs and sets ERROR here; unlike the codes below,
                            // it never logs the user out.
                            val exception = KExceptionHandle.LoginErrorException(
                                it.code,
                                it.data,
                                it.msg
                            )
                            Log.d(TAG, "getHomeLiveTop: ${exception.message} ")
                            mDataStatus.value = DataStatus.ERROR
                        } else {
                            val responseThrowable = KExceptionHandle.ResponeThrowable(it.code, it.msg)
                            // For each user.* code below except "user.150306", the logout happens
                            // only when LoginContext.isLogin() is true. Otherwise the message is
                            // logged and ERROR is set, so a guest never triggers a logout.
                            when (responseThrowable.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        // Only "user.150300.1" uses the variant that also shows a
                                        // dialog.
                                        outLoginAndShowDialog()
                                    } else {
                                        Log.d(TAG, "getHomeLiveTop: ${responseThrowable.message} ")
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // "user.150300" and "user.150300.2" pass 0 to outLogin,
                                        // while "user.150304" and "user.150305" pass 1. Keep these
                                        // values paired with their codes when editing.
                                        outLogin(0)
                                    } else {
                                        Log.d(TAG, "getHomeLiveTop: ${responseThrowable.message} ")
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        // Same handling as "user.150300": the push alias is
                                        // removed before the logout with 0.
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        Log.d(TAG, "getHomeLiveTop: ${responseThrowable.message} ")
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        // Passes 1, the same value as "user.150305".
                                        outLogin(1)
                                    } else {
                                        Log.d(TAG, "getHomeLiveTop: ${responseThrowable.message} ")
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        Log.d(TAG, "getHomeLiveTop: ${responseThrowable.message} ")
                                        mDataStatus.value = DataStatus.ERROR
                                    }
                                }
                                "user.150306" -> {
                                    // "user.150306" skips the login check and always shows the
                                    // account_out toast, removes the push alias and logs out with
                                    // 0.
                                    ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    // Any code not listed above is treated as a plain failure.
                                    Log.d(TAG, "getHomeLiveTop: ${responseThrowable.message} ")
                                    mDataStatus.value = DataStatus.ERROR
                                }
                            }
                        }
                    }

                } ?: kotlin.run {
                    // Reached when no response object was produced. It builds a throwable with
                    // code -1 only to log its message, then sets ERROR.
                    val exception = ExceptionHandle.ResponeThrowable(-1, "")
                    Log.d(TAG, "getHomeLiveTop: ${exception.message} ")
                    mDataStatus.value = DataStatus.ERROR
                }
            }
        }
    }
}
