/*
 * Loads the category landing page and a paged product list for a chosen category, and publishes
 * the results to observers through read-only LiveData. getCategoryLoadingPageList fills the full,
 * windowed level-2 and level-3 category streams. When it is given both a category id and level, it
 * then calls getCategoryProductList, so mDataStatus becomes SUCCESS only after both requests
 * finish. Both public calls go through launchRequest, which runs the network call on the IO
 * dispatcher and then routes the response code on the main thread. That routing leads to success,
 * to error or to one of several forced-logout paths.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.viewmodel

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
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.categories.body.JustForYouBody
import com.prirerex.android.kotlin.buyer.ui.categories.entity.AllCategoryRecommendProduct
import com.prirerex.android.kotlin.buyer.ui.categories.entity.AllCategoryRecommendProductResp
import com.prirerex.android.kotlin.buyer.ui.categories.entity.CategoryLoadingPageListData
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Holds the whole landing-page response, including the category lists that are split out
     * below.
     */
    private val allCategoryResultData = MutableLiveData<CategoryLoadingPageListData>()
    val mAllCategoryResultData: LiveData<CategoryLoadingPageListData> = allCategoryResultData.getLiveData()

    /**
     * The level-2 category list cut into rows of at most 8, with a short last row kept. For
     * example, 19 categories give rows of 8, 8 and 3.
     */
    private val l1WindowedCategoryResultData = MutableLiveData<List<List<ProductCategoryData>>>()
    val mL1WindowedCategoryResultData: LiveData<List<List<ProductCategoryData>>> = l1WindowedCategoryResultData.getLiveData()

    private val hotCategoryResultData = MutableLiveData<List<ProductCategoryData>>()
    val mHotCategoryResultData: LiveData<List<ProductCategoryData>> = hotCategoryResultData.getLiveData()

    /**
     * Holds only the most recent page of products, because each response replaces the previous
     * value rather than adding to it.
     */
    private val categoryProductListData = MutableLiveData<List<AllCategoryRecommendProduct>>()
    val mCategoryProductListData: LiveData<List<AllCategoryRecommendProduct>> = categoryProductListData.getLiveData()

    private val apiToken: String = "YOUR_API_TOKEN"
    /**
     * A 1-based page index. A refresh resets it to 1 and each non-refresh call moves it up by one
     * before the request is sent.
     */
    var currentPage: Int = 1
    var pageSize: Int = 20

    /**
     * True while the server reports more pages beyond currentPage.
     */
    private val _showLoadMoreData : MutableLiveData<Boolean> = MutableLiveData()
    val showLoadMoreData : LiveData<Boolean>
        get() = _showLoadMoreData


    /**
     * Both parameters are optional. The product list is loaded only when both are non-null, and
     * otherwise the status is set to SUCCESS directly.
     */
    fun getCategoryLoadingPageList(categoryId: Int? = null, categoryLevel: Int? = null) {
        /*
         * 取得 All Category 分类资料
         */
        val map = mutableMapOf<String, Any>()
        // Only categoryId goes into the query, so a null id sends an empty map. categoryLevel is
        // used only for the product request that follows.
        categoryId?.let { map["categoryId"] = it }
        launchRequest<CategoryLoadingPageListData>(
            block = {
                it.getCategoryLoadingPageList(map)
            }, success = { data ->
                allCategoryResultData.value = data
                l1WindowedCategoryResultData.value = data?.l2CategoryList?.windowed(8, 8, true)
                hotCategoryResultData.value = data?.l3CategoryList
                if (categoryId != null && categoryLevel != null) {
                    // The status is left unset here, so the loading state lasts until the product
                    // request sets SUCCESS or ERROR.
                    getCategoryProductList(true, categoryId, categoryLevel,)
                } else {

                    mDataStatus.value = DataStatus.SUCCESS
                }

            }, error = {
                mDataStatus.value = DataStatus.ERROR
            }
        )
    }

    /*
     * 取得个人化商品纪录
     */
    fun getCategoryProductList(isRefresh: Boolean, categoryId: Int, categoryLevel: Int) {
        // Refresh starts over at page 1, while a load-more asks for the next page. The counter
        // changes before the request, whatever its outcome.
        if (!isRefresh) {
            currentPage++
        } else {
            currentPage = 1
        }
        val body = JustForYouBody(
            categoryId = categoryId,
            categoryLevel = categoryLevel,
            pageNum = currentPage,
            pageSize = pageSize,
            apiToken = apiToken
        )
        launchRequest<AllCategoryRecommendProductResp>(
            block = {
                it.getCategoryProductList(body)
            }, success = { data ->
                data?.run {
                    // If totalPage is 5, pages 1 to 4 keep load-more on, and page 5 turns it off.
                    val showData = totalPage > currentPage
                    _showLoadMoreData.value = showData
                    categoryProductListData.value = list
                }
                mDataStatus.value = DataStatus.SUCCESS

            }, error = {
                mDataStatus.value = DataStatus.ERROR
            }
        )
    }

    /*
     * Runs the request on the IO dispatcher, then dispatches the response by its code on the main thread.
     */
    private inline fun <T> launchRequest(
        crossinline block: suspend (KBuyCoreInterface) -> KBaseResp<T>,
        crossinline success: (T?) -> Unit,
        crossinline error: (Throwable) -> Unit
    ) {
        // Any exception that escapes the handling below is passed to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<T>? = try {
                // When the shared interface is null the result stays null, and the main-thread
                // step reports an error with code -1.
                KBuyCoreApi.coroutineGsonInterface?.let { api ->
                    withContext(Dispatchers.IO) {
                        try {
                            block(api)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val responeThrowable = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                error(responeThrowable)
                            }
                            KBaseResp<T>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions raised outside the IO block also leave the result null.
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // Only the exact string "200" counts as success, and a null data value is
                    // still passed to success.
                    if (result.code == "200") {
                        success(result.data)
                        if (result.msg.isNotNullValue()) {
                            result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        error(KExceptionHandle.LoginErrorException(result.code, result.data, result.msg))
                    } else {
                        val throwable = KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        // For these codes a logged-in user is logged out through outLogin or
                        // outLoginAndShowDialog, and a logged-out user gets error instead.
                        when (throwable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    error(throwable)
                                }
                            }
                            "user.150300.2", "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    error(throwable)
                                }
                            }
                            "user.150304", "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    error(throwable)
                                }
                            }
                            "user.150306" -> {
                                // This code shows a toast and logs the user out whatever the
                                // current login state, and it never calls error.
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> error(throwable)
                        }
                    }
                } else {
                    // A missing result is reported with code -1 and an empty message.
                    error(ExceptionHandle.ResponeThrowable(-1, ""))
                }
            }
        }
    }
}
