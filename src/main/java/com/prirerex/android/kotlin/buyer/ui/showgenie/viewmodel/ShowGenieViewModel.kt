/*
 * Loads three independent pieces of data for the Show Genie screens from the buyer core API:
 * registration info, a show list and a banner list. Each public method launches a coroutine in
 * viewModelScope, runs the API call on the IO dispatcher, then returns to the main thread to put
 * the payload into a private MutableLiveData and set the dataStatus inherited from BaseViewModel.
 * A response code of "200" publishes the data and marks SUCCESS. A fixed set of "user.1503xx"
 * codes can end the session through outLogin or outLoginAndShowDialog. Other codes, a null API
 * instance or a thrown exception leave the data untouched and mark ERROR. All three methods write
 * the same dataStatus, so when several run at once, the one that finishes last decides the visible
 * status.
 */
package com.prirerex.android.kotlin.buyer.ui.showgenie.viewmodel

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
import com.prirerex.android.kotlin.buyer.resp.HKShowListResp
import com.prirerex.android.kotlin.buyer.resp.TsRegisteredResp
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Show Genie产品
 * */
class ShowGenieViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the last registration payload from a "200" response. Only getTsRegisteredInfo writes
     * it, storing data as received, so a successful response without data sets null.
     */
    private val _mTsRegisteredInfo = MutableLiveData<TsRegisteredResp?>()
    /**
     * Public handle built from the private holder through getLiveData; screens observe this, while
     * only this class can write the backing field.
     */
    val mTsRegisteredInfo = getLiveData(_mTsRegisteredInfo)
    /**
     * Filled only by getHKShowList on a "200" response; a failed call leaves the previous list in
     * place.
     */
    private val _mHKShowList = MutableLiveData<List<HKShowListResp>?>()
    val mHKShowList = getLiveData(_mHKShowList)

    /**
     * Although declared lazy, this holder is created during construction, because the initializer
     * of mBannerResult below reads it right away.
     */
    private val _mBannerResult: MutableLiveData<List<BannerItem>?> by lazy {
        MutableLiveData<List<BannerItem>?>()
    }
    val mBannerResult = getLiveData(_mBannerResult)


    fun getTsRegisteredInfo() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a late response
        // is not published. Exceptions that escape the block go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val mTsRegisteredResp = try {
                // When coroutineGsonInterface is null, let is skipped and the result is null. The
                // main-thread block treats that like a failed request and marks ERROR.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        // A network or parsing failure inside the call is logged and passed to
                        // ExceptionHandle. ERROR is then set on the main thread before a response
                        // with null data is returned in place of the real one.
                        try {
                            api.getTsRegisteredInfo()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<TsRegisteredResp>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown out of the IO block is logged here and turned into null, so
                // control still reaches the main-thread block and takes its null branch.
                LogUtil.e(e.stackTraceToString())
                null
            }
            // LiveData.value may only be set on the main thread, so every branch that publishes
            // data or status runs inside this block.
            withContext(Dispatchers.Main) {
                if (mTsRegisteredResp != null) {
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success; data and SUCCESS are then published together.
                    if (mTsRegisteredResp.code == "200") {
                        _mTsRegisteredInfo.value = mTsRegisteredResp.data
                        dataStatus.value = DataStatus.SUCCESS
                        if (mTsRegisteredResp.msg.isNotNullValue()) {
                            mTsRegisteredResp.msg.isDefaultValue()
                        }
                    } else if (mTsRegisteredResp.code == "user.150303") {
                        // 账号问题
                        KExceptionHandle.LoginErrorException(
                            mTsRegisteredResp.code,
                            mTsRegisteredResp.data,
                            mTsRegisteredResp.msg
                        )
                        // "user.150303" is handled apart from the code table below: it marks ERROR
                        // and never logs out, whatever the login state.
                        dataStatus.value = DataStatus.ERROR
                    } else {
                        val error =
                            KExceptionHandle.ResponeThrowable(
                                mTsRegisteredResp.code,
                                mTsRegisteredResp.msg
                            )
                        // Example: code "user.150304" with a logged-in user removes the push alias
                        // and calls outLogin(1), while the same code with no login only sets
                        // ERROR. Branches that log out do not touch dataStatus, which keeps its
                        // previous value.
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    // The push alias is deleted before outLogin runs.
                                    // "user.150300.2" and "user.150300" take this same path with
                                    // argument 0.
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150304" -> {
                                // "user.150304" and "user.150305" differ from the codes above only
                                // in passing 1 to outLogin.
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150306" -> {
                                // Unlike the other account codes, "user.150306" does not check
                                // LoginContext. It shows the account_out message from the string
                                // resources, deletes the push alias and calls outLogin(0).
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Any code not listed above only marks ERROR and leaves the
                                // current registration info as it was.
                                dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    // Reached when the API instance was null or an exception was turned into null
                    // above; no payload is published, only ERROR.
                    ExceptionHandle.ResponeThrowable(-1, "")
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * Fetches the show list the same way getTsRegisteredInfo fetches registration info, mapping
     * the same response codes to the same actions. Only the payload type and the holder it writes
     * differ.
     */
    fun getHKShowList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val mHKShowList = try {
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            // Runs on the IO dispatcher. Its failure path returns a KBaseResp
                            // typed for a list of HKShowListResp, so both outcomes of the try
                            // share one type.
                            api.getHKShowList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<List<HKShowListResp>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (mHKShowList != null) {
                    // A successful show list sets SUCCESS even if another request in this class
                    // failed earlier, because dataStatus is shared.
                    if (mHKShowList.code == "200") {
                        _mHKShowList.value = mHKShowList.data
                        dataStatus.value = DataStatus.SUCCESS
                        if (mHKShowList.msg.isNotNullValue()) {
                            mHKShowList.msg.isDefaultValue()
                        }
                    } else if (mHKShowList.code == "user.150303") {
                        // 账号问题
                        KExceptionHandle.LoginErrorException(
                            mHKShowList.code,
                            mHKShowList.data,
                            mHKShowList.msg
                        )
                        dataStatus.value = DataStatus.ERROR
                    } else {
                        val error =
                            KExceptionHandle.ResponeThrowable(mHKShowList.code, mHKShowList.msg)
                        // The same code table as in getTsRegisteredInfo applies here, so an
                        // account-level code from the show list request can also end the session.
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150306" -> {
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Unlisted codes mark ERROR and keep the show list already held in
                                // _mHKShowList.
                                dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    ExceptionHandle.ResponeThrowable(-1, "")
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    //Show Genie首页Banner数据
    fun getShowGenieBanner() {
        // Loads the home-page banner list through getShowBannerList. Its result goes to
        // _mBannerResult, which screens observe through mBannerResult.
        viewModelScope.launch(coroutineExceptionHandler) {
            val showGenieBanner = try {
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            api.getShowBannerList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp<List<BannerItem>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (showGenieBanner != null) {
                    if (showGenieBanner.code == "200") {
                        // A "200" response with null data sets the banner holder to null, since
                        // data is assigned as received.
                        _mBannerResult.value = showGenieBanner.data
                        dataStatus.value = DataStatus.SUCCESS
                        if (showGenieBanner.msg.isNotNullValue()) {
                            showGenieBanner.msg.isDefaultValue()
                        }
                    } else if (showGenieBanner.code == "user.150303") {
                        // 账号问题
                        KExceptionHandle.LoginErrorException(
                            showGenieBanner.code,
                            showGenieBanner.data,
                            showGenieBanner.msg
                        )
                        dataStatus.value = DataStatus.ERROR
                    } else {
                        val error =
                            KExceptionHandle.ResponeThrowable(
                                showGenieBanner.code,
                                showGenieBanner.msg
                            )
                        // Banner requests share the account-code handling above, so a logged-in
                        // user can be logged out by any of the three requests.
                        when (error.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    dataStatus.value = DataStatus.ERROR
                                }
                            }

                            "user.150306" -> {
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {
                                // Unlisted codes mark ERROR and keep the banners already held in
                                // _mBannerResult.
                                dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    // Same null branch as in the other two methods: the banner holder is not
                    // changed and only ERROR is set.
                    ExceptionHandle.ResponeThrowable(-1, "")
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }
    }


}
