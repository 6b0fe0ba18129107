/*
 * Loads the recommended supplier list one page at a time and turns each server reply into list
 * data and a paging status that the screen observes. postRecommendSupplierList builds the request,
 * runs it on the IO dispatcher and handles the reply on the main thread. A refresh starts again
 * from page 1, and a load-more asks for the page after mPageNum. Success codes publish the page
 * and a status. Login-related codes may log the user out. Every other failure shows a toast and
 * sets NODATA on refresh or ERROR on load-more. The background config is set once in init.
 */
package com.prirerex.android.kotlin.buyer.ui.area.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.view.BackgroundView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.RecommendedSuppliersItem
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.RecommendSupplierList
import com.prirerex.android.kotlin.buyer.resp.RecommendSupplierParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendSupplierViewModel(application: Application) : KPageViewModel<RecommendedSuppliersItem>(application) {

    /**-------------------------配置背景-----------------------------------------*/
    private val _configContentViewBg  by lazy { MutableLiveData<BackgroundView.ConfigBg>() }

    val configContentViewBg = _configContentViewBg.getLiveData()

    /**
     * Runs at construction, so the config value is already held when the first observer attaches.
     * LiveData.setValue must run on the main thread, so the view model has to be created there.
     */
    init {
        val config = BackgroundView.ConfigBg.ConfigBuild()
            .setBRadius(0f)
            .setBgColor("#1C2030")
            .build()

        _configContentViewBg.value = config
    }


    /**
     * This is the last page that loaded successfully. Only a successful load-more moves it
     * forward, and a refresh resets it to 1.
     */
    var mPageNum = 1
    /**
     * This is the page size sent with each request, and also the threshold used to decide whether
     * the server returned a short final page.
     */
    val mPageSize = 20

    /**
     * Each successful reply replaces the value rather than appending to it, so an observer that
     * shows several pages must build up the items itself.
     */
    private val recommendSupplierResult by lazy { MutableLiveData<RecommendSupplierList>() }

    val recommendSupplierData = recommendSupplierResult.getLiveData()

    private val apiToken = "YOUR_API_TOKEN"


    fun postRecommendSupplierList(isRefresh: Boolean = true) {
        // Refresh restarts at page 1; load-more asks for the next page and advances mPageNum only
        // once that page has loaded.
        if (isRefresh) mPageNum = 1
        // For example, with mPageNum at 3, a load-more requests page 4, while a refresh requests
        // page 1 whatever the current value.
        val pageNum = if (isRefresh) 1 else mPageNum + 1

        val params = RecommendSupplierParams(
            indicesName = "spu",
            platform = "ANDROID",
            version = "v1",
            pageNum = pageNum,
            pageSize = mPageSize,
            apiToken = apiToken
        )

        // The coroutine is tied to viewModelScope, so a request still in flight is cancelled when
        // the view model is cleared.
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<RecommendSupplierList>? = null
            try {
                // If the API interface is null, no request is made and resp stays null, so the
                // generic failure branch at the end handles it.
                KBuyCoreApi.coroutineGsonInterface?.run {
                    resp = withContext(Dispatchers.IO) {
                        try {
                            postRecommendSupplier(params)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            // This converts the raw exception into the project's throwable, and
                            // its toString is what the user sees.
                            val throwable = ExceptionHandle.handleException(e)
                            // dataStatus and the toast are updated on the main thread, because
                            // LiveData.value must be set there.
                            withContext(Dispatchers.Main) {
                                ToastUtil.show(throwable.toString())
                                if (isRefresh) {
                                    dataStatus.value = BaseViewModel.DataStatus.NODATA
                                } else {
                                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                                }
                            }
                            // The error is shown; cancelling the launched block keeps the result
                            // check below from toasting over it.
                            this@launch.cancel()
                            // The IO block has to return a value of the response type. This one is
                            // never checked, because the cancelled coroutine throws when the block
                            // returns.
                            KBaseResp<RecommendSupplierList>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // This also catches the CancellationException thrown after the inner cancel, which
                // leaves resp null. Any other failure outside the request is only logged.
                LogUtil.e(e.stackTraceToString())
            }

            // All reply handling and LiveData writes happen here, on the main thread.
            withContext(Dispatchers.Main) {
                if (resp != null) {
                    // The status code arrives as a string, so success means exactly "200".
                    if (resp!!.code == "200") {
                        // The page number is committed only after success, so a failed load-more
                        // leaves mPageNum unchanged and retries the same page next time. For
                        // example, 3 becomes 4 only after page 4 arrives.
                        if (!isRefresh) mPageNum = pageNum
                        recommendSupplierResult.value = resp!!.data
                        resp!!.data?.let {
                            val list = it.suppliers

                            // For example, 12 items with a page size of 20 marks a short final
                            // page.
                            if (list != null && list.size < mPageSize) {
                                dataStatus.value = BaseViewModel.DataStatus.ALLDATA
                            }
                            // Refreshes and load-mores report an empty list differently, so the
                            // screen can tell an empty first page from the end of the list.
                            if (isRefresh) {
                                if (list.isNullOrEmpty()) {
                                    dataStatus.value = BaseViewModel.DataStatus.REFRESHNODATA
                                } else {
                                    dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                                }
                            } else {
                                if (list.isNullOrEmpty()) {
                                    dataStatus.value = BaseViewModel.DataStatus.LOADMORENODATA
                                } else {
                                    dataStatus.value = BaseViewModel.DataStatus.SUCCESS
                                }
                            }
                        }
                        if (resp!!.msg.isNotNullValue() && resp!!.msg.isDefaultValue().isNotEmpty()) {

                        }
                    } else if (resp!!.code == "user.150303") {
                        // This code shows a login-error message built from the code, data and
                        // message, but it does not log the user out.
                        ToastUtil.show(
                            KExceptionHandle.LoginErrorException(
                                resp!!.code,
                                resp!!.data,
                                resp!!.msg
                            ).toString()
                        )
                        // Like the other failure paths, a refresh falls back to NODATA and a
                        // load-more falls back to ERROR.
                        if (!isRefresh) {
                            dataStatus.value = BaseViewModel.DataStatus.ERROR
                        } else {
                            dataStatus.value = BaseViewModel.DataStatus.NODATA
                        }
                    } else {
                        // Any other non-200 code is wrapped with its message, and the when block
                        // below picks the action from the code.
                        val throwable = KExceptionHandle.ResponeThrowable(resp!!.code, resp!!.msg)
                        when (throwable.code) {
                            "user.150300" -> {
                                // When a user is logged in, these login codes clear the push alias
                                // and log out, and no dataStatus is set. A guest only gets the
                                // toast and the paging status.
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(throwable.toString())
                                    if (isRefresh) {
                                        dataStatus.value = BaseViewModel.DataStatus.NODATA
                                    } else {
                                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                }
                            }
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    // Unlike its sibling codes, this one logs out through the
                                    // dialog variant and leaves the push alias in place.
                                    outLoginAndShowDialog()
                                } else {
                                    ToastUtil.show(throwable.toString())
                                    if (isRefresh) {
                                        dataStatus.value = BaseViewModel.DataStatus.NODATA
                                    } else {
                                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                }
                            }
                            "user.150300.2" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    ToastUtil.show(throwable.toString())
                                    if (isRefresh) {
                                        dataStatus.value = BaseViewModel.DataStatus.NODATA
                                    } else {
                                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                }
                            }
                            "user.150304" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    // The codes user.150304 and user.150305 pass 1 to outLogin,
                                    // while user.150300 and user.150300.2 pass 0.
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(throwable.toString())
                                    if (isRefresh) {
                                        dataStatus.value = BaseViewModel.DataStatus.NODATA
                                    } else {
                                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                }
                            }
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    ToastUtil.show(throwable.toString())
                                    if (isRefresh) {
                                        dataStatus.value = BaseViewModel.DataStatus.NODATA
                                    } else {
                                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                                    }
                                }
                            }
                            "user.150306" -> {
                                // This code logs out whether or not a user is logged in, shows the
                                // account_out string, and sets no paging status.
                                ToastUtil.show(
                                    GSApplication.getInstance().getString(R.string.account_out)
                                )
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                // Any unrecognised code shows the server message and sets the
                                // usual failure status.
                                ToastUtil.show(throwable.toString())
                                if (!isRefresh) {
                                    dataStatus.value = BaseViewModel.DataStatus.ERROR
                                } else {
                                    dataStatus.value = BaseViewModel.DataStatus.NODATA
                                }

                            }
                        }
                    }
                } else {
                    // resp is null here when there was no API interface or an unexpected exception
                    // occurred outside the request, so a generic error with code -1 is shown.
                    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "").toString())
                    if (!isRefresh) {
                        dataStatus.value = BaseViewModel.DataStatus.ERROR
                    } else {
                        dataStatus.value = BaseViewModel.DataStatus.NODATA
                    }
                }
            }
        }
    }
}
