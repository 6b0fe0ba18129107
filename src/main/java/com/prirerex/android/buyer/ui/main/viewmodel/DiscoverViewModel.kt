/*
 * Drives a paged discovery feed: refreshDiscoverData resets paging, fetches a header info block
 * and then the first recommendation page, while loadMoreVideoData fetches the page after the
 * current one. Both pass list results to handleProductVideoData, which publishes refresh and
 * load-more pages to separate LiveData streams and recomputes whether another page is likely.
 * currentPage and currentSize are the shared paging state. Each request's outcome is reported
 * through the inherited dataStatus, which switches between SUCCESS and ERROR as each step
 * completes.
 */
package com.prirerex.android.buyer.ui.main.viewmodel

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
import com.prirerex.android.buyer.ui.main.data.HomeDiscoverInfoData
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import com.prirerex.android.kotlin.buyer.resp.VideoDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiscoverViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the full replacement list for a refresh, so observers replace what they show rather
     * than append.
     */
    private val _productRefreshDatas = MutableLiveData<List<RecommendListData>>()
    val productRefreshDatas: LiveData<List<RecommendListData>> = getLiveData(_productRefreshDatas)

    /**
     * Holds only the newest extra page, not the accumulated list; combining pages is left to
     * observers.
     */
    private val _productLoadmoreDatas = MutableLiveData<List<RecommendListData>>()
    val productLoadmoreDatas: LiveData<List<RecommendListData>> = getLiveData(_productLoadmoreDatas)

    /**
     * True when the last page came back full, taken as the hint that another page exists.
     */
    private val _hasLoadMore = MutableLiveData<Boolean>()
    val hasLoadMore: LiveData<Boolean> = getLiveData(_hasLoadMore)

    /**
     * Internal rather than private, so other code in the module can push header data directly.
     */
    internal val _homeDiscoverInfoDatas = MutableLiveData<HomeDiscoverInfoData>()
    val homeDiscoverInfoDatas: LiveData<HomeDiscoverInfoData> = getLiveData(_homeDiscoverInfoDatas)

    /**
     * Page of the last successful load; loadMoreVideoData asks for currentPage + 1.
     */
    private var currentPage: Int = 1
    /**
     * Sent as the page size with each request and also used by handleProductVideoData as the
     * full-page threshold.
     */
    private var currentSize: Int = 20

    /**
     * Resets paging before launching, so a refresh after several load-mores starts again from page
     * 1.
     */
    fun refreshDiscoverData() {
        currentPage = 1
        currentSize = 20

        viewModelScope.launch {
            try {
                // 第一个请求
                val homeDiscoverInfo = withContext(Dispatchers.IO) {
                    // A null interface makes this null, which the next block treats as a failure.
                    KBuyCoreApi.coroutineGsonInterface?.getDiscoverHomeInfo()
                }

                withContext(Dispatchers.Main) {
                    // A failed header request sets ERROR but does not stop the coroutine; the
                    // recommendation request still runs and can overwrite the status with SUCCESS.
                    if (homeDiscoverInfo != null && homeDiscoverInfo.isSuccess) {
                        _homeDiscoverInfoDatas.postValue(homeDiscoverInfo.data)
                    } else {
                        dataStatus.value = DataStatus.ERROR
                    }
                }

                // 第二个请求
                val params =
                    currentPage.let {
                        // Uses the same parameter layout as load-more, with the page taken from
                        // the value just reset.
                        VideoDetailsParams(1, it, currentSize, "ANDROID")
                    }
                val recommendDetail = withContext(Dispatchers.IO) {
                    KBuyCoreApi.coroutineGsonInterface?.getRecommendDetail(params)
                }

                withContext(Dispatchers.Main) {
                    if (recommendDetail != null && recommendDetail.isSuccess) {
                        // Passing true routes the list to productRefreshDatas instead of the
                        // load-more stream.
                        handleProductVideoData(true, recommendDetail.data)
                        dataStatus.value = DataStatus.SUCCESS
                    } else {
                        dataStatus.value = DataStatus.ERROR
                    }
                }

            } catch (e: Exception) {
                // 处理异常
                Log.d("", "refreshDiscoverData: $e")
                // An exception from either request ends up here, including one thrown after the
                // header was already published, and only sets ERROR.
                withContext(Dispatchers.Main) {
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }

    }

    /**
     * Fetches the next page and, depending on the response code, publishes it, triggers logout
     * handling, or reports ERROR.
     */
    fun loadMoreVideoData() {

        // The page number advances only after the request succeeds, so a failed page is requested
        // again. Only refreshDiscoverData resets it to 1.
        val nextPage = currentPage + 1
        val params =
            nextPage.let { VideoDetailsParams(1, it, currentSize, "ANDROID") }
        // coroutineExceptionHandler receives anything that escapes the nested try blocks.
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = try {
                // If the interface is null, the let block is skipped and response becomes null,
                // which ends in the final else branch.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            it.getRecommendDetail(params)
                        }catch (e :Exception){
                            // A request failure is logged, handed to ExceptionHandle and reported
                            // as ERROR; the block's fallback value is an empty KBaseResp.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                dataStatus.value = DataStatus.ERROR
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                // Any failure caught here leaves response null.
                null
            }
            withContext(Dispatchers.Main) {
                if (response != null) {
                    // Success is decided by the string code "200", not by an isSuccess flag as in
                    // the refresh path.
                    if (response.code == "200") {
                        //请求成功
                        currentPage = nextPage
                        // Passing false routes the page to productLoadmoreDatas.
                        handleProductVideoData(false, response.data)
                        dataStatus.value = DataStatus.SUCCESS
                        if (isNotNullValue(response.msg)) {
                            isDefaultValue(response.msg)
                        }
                    } else if (response.code == "user.150303") {
                        KExceptionHandle.LoginErrorException(
                            response.code,
                            response.data,
                            response.msg
                        )
                        // For this code, only ERROR is set here.
                        dataStatus.value = DataStatus.ERROR
                    } else {
                        val res = KExceptionHandle.ResponeThrowable(response.code, response.msg)
                        //全局错误码
                        when (res.code) {
                            "user.150300.1" -> if (LoginContext.isLogin()) {
                                //被挤下线的的弹窗
                                outLoginAndShowDialog()
                            } else {
                                // Each login-related code acts only when a user is logged in;
                                // otherwise it only reports ERROR.
                                dataStatus.value = DataStatus.ERROR
                            }

                            "user.150300.2" -> if (LoginContext.isLogin()) {
                                // user.150300.2 and user.150300 clear the push alias and call
                                // outLogin(0), while user.150304 and user.150305 do the same with
                                // outLogin(1).
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                dataStatus.value = DataStatus.ERROR
                            }

                            "user.150300" -> if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                dataStatus.value = DataStatus.ERROR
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
                                //弹出提示语，并退出登录
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                // user.150306 shows the account_out toast and logs out whether or
                                // not a user is logged in.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }

                            else -> {

                                // Any code not listed above only reports ERROR.
                                dataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    ExceptionHandle.ResponeThrowable(-1, "")
                    // Reached on a null response, either from a null interface or from an outer
                    // exception.
                    dataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * 处理商品列表数据
     */
    internal fun handleProductVideoData(isRefresh: Boolean, productVideos: List<RecommendListData>?) {
        // A null list counts as size 0.
        val size: Int = productVideos?.size ?: 0
        // With currentSize 20, a page of 20 items gives true, 7 items gives false, and an empty or
        // null list gives false.
        _hasLoadMore.value = size > 0 && size >= currentSize

        if (isRefresh) {
            // A null list is published as an empty list, so observers never receive null.
            _productRefreshDatas.value = productVideos ?: listOf()
        } else {
            _productLoadmoreDatas.value = productVideos ?: listOf()
        }
    }


}
