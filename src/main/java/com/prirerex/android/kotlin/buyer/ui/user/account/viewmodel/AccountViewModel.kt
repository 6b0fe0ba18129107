/*
 * Backs the account screen with three independent server lookups: a contract card count, banner
 * content and the user's show planner list, each published as LiveData. Every fetch launches in
 * viewModelScope, runs the API call on the IO dispatcher and then interprets the KBaseResp code on
 * the main thread, so every LiveData write happens on Main. All three use the same code table:
 * "200" publishes data, session codes may log the user out, and any other outcome publishes an
 * empty fallback value. The fetch methods share no state with each other and can be called in any
 * order; getBannerData also writes BannerUtil.bannerVO.
 */
package com.prirerex.android.kotlin.buyer.ui.user.account.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.TradeShowListEntity
import com.prirerex.android.kotlin.buyer.ui.banner.AcBannerVO
import com.prirerex.android.kotlin.buyer.ui.banner.BannerUtil
import com.prirerex.android.kotlin.buyer.ui.user.doi.DoiViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Nothing loads at construction; callers trigger each refresh explicitly through the get methods,
 * and each call starts its own coroutine.
 */
class AccountViewModel( application: Application) : BaseViewModel(application) {
    /**
     * 以下为获取商务名片数量
     * */
    private val _businessCardCount: MutableLiveData<Int?> by lazy { MutableLiveData() }
    /**
     * After a fetch, observers see the server's count, or 0 on every failure path that does not
     * end in a logout.
     */
    val mBusinessCardCount: LiveData<Int?> = getLiveData(_businessCardCount)

    /**
     * 以下为获取资源位内容
     * */
    private val mBannerResult: MutableLiveData<AcBannerVO?> by lazy { MutableLiveData() }
    /**
     * After a fetch, this carries the banner response, or an empty AcBannerVO() whenever the
     * request fails, is rejected or returns no data, so observers need no special case for those
     * outcomes.
     */
    val mBannerData: LiveData<AcBannerVO?> = getLiveData(mBannerResult)

    /**
     * 以下为获取活动日历的行程
     * */
    private val _mMyShowPlannerResult: MutableLiveData<List<TradeShowListEntity>?> by lazy {
        MutableLiveData()
    }
    /**
     * Unlike the other two, a successful response is published as received, so it can be null when
     * the server answers "200" without data; failures publish emptyList().
     */
    val mMyShowPlannerResult: LiveData<List<TradeShowListEntity>?> = getLiveData(_mMyShowPlannerResult)

    /**
     * Created on first access with this ViewModel's Application, by a direct constructor call
     * rather than through a ViewModel provider.
     */
    val doiViewModel: DoiViewModel by lazy { DoiViewModel(application) }

    /**
     * Requests the count through KBuyCoreApi and funnels every outcome into _businessCardCount.
     * resp is the API response, or a KBaseResp with null data when the call throws. The outer
     * catch turns any exception escaping the IO block into null, and the final Main block treats
     * null as a failure and publishes 0.
     */
    fun getBusinessCardCount() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // If getCoroutineGsonInterface() returns null, let is skipped and resp becomes
                // null, landing in the last else branch below.
                KBuyCoreApi.getCoroutineGsonInterface()?.let {
                    withContext(Dispatchers.IO) {
                        return@withContext try {
                            it.getContractCardCount()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val handleException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // The fallback is assigned on Main because LiveData.value may only
                                // be set on the main thread.
                                _businessCardCount.value = 0
                            }
                            KBaseResp<Int>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            // Dispatches on the response's string code. Every branch that does not log the user
            // out leaves 0 in the count, so observers always get a value on those paths.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {
                        // Null data on success still yields 0. For example, code "200" with data
                        // null publishes 0, while data 3 publishes 3.
                        _businessCardCount.value = resp.data ?: 0
                        if (resp.msg.isNotNullValue()){
                            resp.msg.isDefaultValue()
                        }
                    } else if (resp.code == "user.150303") {
                        // user.150303 never triggers a logout here; it only resets the count to 0.
                        val mLoginErrorException =
                            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                        _businessCardCount.value = 0
                    } else {
                        val responeThrowable =
                            KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                // Session-ending codes act only for a logged-in user. A guest gets
                                // the plain fallback, so no logout runs without a session.
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _businessCardCount.value = 0
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is removed before outLogin on every logout
                                    // path except outLoginAndShowDialog.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _businessCardCount.value = 0
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _businessCardCount.value = 0
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _businessCardCount.value = 0
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _businessCardCount.value = 0
                                }
                            }
                            "user.150306" -> {
                                // user.150306 is the one code that logs out regardless of what
                                // LoginContext reports, after showing the account_out string. The
                                // count is left untouched on this path.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                _businessCardCount.value = 0
                            }
                        }
                    }
                } else {
                    // Reached when the interface was unavailable or an exception escaped the IO
                    // block.
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    _businessCardCount.value = 0
                }
            }
        }
    }

    /**
     * Follows the same request and code table as getBusinessCardCount, but its fallback is an
     * empty AcBannerVO() instead of 0.
     */
    fun getBannerData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.let {
                    withContext(Dispatchers.IO) {
                        return@withContext try {
                            // Any exception here is logged and turned into the empty banner, so
                            // the screen never waits on a missing value.
                            it.getBannerList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val handleException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                mBannerResult.value = AcBannerVO()
                            }
                            KBaseResp<AcBannerVO>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {
                        val data = resp.data
                        if (data != null) {
                            mBannerResult.value = data
                            // Only real data reaches BannerUtil.bannerVO. Empty fallbacks and
                            // errors leave that shared value as it was, so other readers of
                            // BannerUtil keep the last successful banner.
                            BannerUtil.bannerVO = data
                        } else {
                            // A "200" with no data is treated like a failure and publishes the
                            // empty object.
                            mBannerResult.value = AcBannerVO()
                        }
                        if (resp.msg.isNotNullValue()){
                            resp.msg.isDefaultValue()
                        }
                    } else if (resp.code == "user.150303") {
                        val mLoginErrorException =
                            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                        // The login-error code only clears the banner; unlike the session codes
                        // below, it never consults LoginContext.
                        mBannerResult.value = AcBannerVO()
                    } else {
                        val responeThrowable =
                            KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    mBannerResult.value = AcBannerVO()
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mBannerResult.value = AcBannerVO()
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    mBannerResult.value = AcBannerVO()
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mBannerResult.value = AcBannerVO()
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    mBannerResult.value = AcBannerVO()
                                }
                            }
                            "user.150306" -> {
                                // As in the other methods, no banner value is posted on this
                                // logout path, so observers keep whatever banner they last
                                // received.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                mBannerResult.value = AcBannerVO()
                            }
                        }
                    }
                } else {
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    mBannerResult.value = AcBannerVO()
                }
            }
        }
    }

    /**
     * Uses the same request shape as the other two, but also reports failures to the user with a
     * toast, and every failure that does not log out publishes emptyList().
     */
    fun getMyShowPlannerData() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.getCoroutineGsonInterface()?.let {
                    withContext(Dispatchers.IO) {
                        return@withContext try {
                            it.getMyShowPlannerList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            val handleException = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // The text comes from ExceptionHandle.handleException, so the
                                // toast shows the mapped error rather than the raw exception.
                                ToastUtil.show(handleException.message)
                                _mMyShowPlannerResult.value = emptyList()
                            }
                            // Cancelling the launched coroutine after the toast and empty list are
                            // posted means the later withContext(Main) cannot start for this
                            // failure. The user therefore sees one toast here, not a second one
                            // from the null branch.
                            this@launch.cancel()
                            KBaseResp<List<TradeShowListEntity>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }

            withContext(Dispatchers.Main) {
                if (resp != null) {
                    if (resp.code == "200") {
                        val data = resp.data
                        // Published as received, including null, so observers of this LiveData
                        // must handle a null list as well as an empty one.
                        _mMyShowPlannerResult.value = data
                        if (resp.msg.isNotNullValue()){
                            resp.msg.isDefaultValue()
                        }
                    } else if (resp.code == "user.150303") {
                        val mLoginErrorException =
                            KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                        // Unlike the other two methods, this code shows the LoginErrorException
                        // message before the empty list is posted.
                        ToastUtil.show(mLoginErrorException.message)
                        _mMyShowPlannerResult.value = emptyList()
                    } else {
                        val responeThrowable =
                            KExceptionHandle.ResponeThrowable(resp.code, resp.msg)
                        when (responeThrowable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    // Guests see the server's message as a toast in place of the
                                    // logout, followed by the empty list.
                                    ToastUtil.show(responeThrowable.message)
                                    _mMyShowPlannerResult.value = emptyList()
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(responeThrowable.message)
                                    _mMyShowPlannerResult.value = emptyList()
                                }
                            }
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(responeThrowable.message)
                                    _mMyShowPlannerResult.value = emptyList()
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(responeThrowable.message)
                                    _mMyShowPlannerResult.value = emptyList()
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(responeThrowable.message)
                                    _mMyShowPlannerResult.value = emptyList()
                                }
                            }
                            "user.150306" -> {
                                // The planner value is not changed on this path; observers keep
                                // the previous list while the logout runs.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Unknown codes surface the server message so the user learns why
                                // the list is empty.
                                ToastUtil.show(responeThrowable.message)
                                _mMyShowPlannerResult.value = emptyList()
                            }
                        }
                    }
                } else {
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    // The toast text comes from the ResponeThrowable built just above, not from
                    // the server, since no response exists on this path.
                    ToastUtil.show(responeThrowable.message)
                    _mMyShowPlannerResult.value = emptyList()
                }
            }
        }
    }

}
