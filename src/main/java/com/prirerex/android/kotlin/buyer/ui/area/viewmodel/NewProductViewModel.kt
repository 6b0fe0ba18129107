/*
 * Loads a tab list of level-one categories and a paged list of new products for the chosen
 * category, publishing results through LiveData. onLoadCategoryList fetches the categories, pairs
 * them with a fixed tab style and sets the background colour and status. onSelectedCategory reads
 * that published list to track the click and start a page-one product load. onLoadNewProductData
 * fetches on the IO dispatcher, then switches to Main to dispatch on the response code: "200"
 * delivers data, login-related codes can log the user out, and other codes report an error.
 * currentCategoryId is the shared state that lets load-more calls reuse the last category.
 */
package com.prirerex.android.kotlin.buyer.ui.area.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.CustomTabLayout.TabLayoutConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.buyer.response.Dol1CategoryVO
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Paging state such as currentPage and currentSize, and the onPage and onPageError callbacks, are
 * inherited from KPageViewModel rather than declared here.
 */
class NewProductViewModel(application: Application) :
    KPageViewModel<AreaItemProductData>(application) {

    private val _newProductBgColor by lazy { MutableLiveData<String>() }
    /**
     * Set only by onLoadCategoryList, and only after a "200" response with non-null data.
     */
    val newProductBgColor = getLiveData(_newProductBgColor)

    /**
     * Pairs the tab style with the category list it renders, so onSelectedCategory can map a tab
     * position back to a categoryId.
     */
    private val _newProductTabConfig by lazy { MutableLiveData<Pair<TabLayoutConfig, List<Dol1CategoryVO>>>() }
    val newProductTabConfig = getLiveData(_newProductTabConfig)

    /**
     * Reports ERROR or SUCCESS for the category load only; product page failures go through
     * onPageError instead.
     */
    private val _categoryStatus by lazy { MutableLiveData<DataStatus>() }
    val categoryStatus = getLiveData(_categoryStatus)

    /**
     * Starts empty and is overwritten on every product load, so a call with only isRefresh = false
     * pages the last category used.
     */
    var currentCategoryId: String = ""

    /**
     * Holds the latest product request so a new load can cancel the previous one.
     */
    private var newProductJob: Job? = null

    fun onLoadNewProductData(
        isRefresh: Boolean = true,
        categoryId: String = currentCategoryId
    ) {
        this.currentCategoryId = categoryId
        // For example, a currentPage of 3 becomes 4 when loading more, and any refresh resets it
        // to 1.
        currentPage = if (isRefresh) 1 else currentPage + 1
        // The page is captured in a local before launching, so the request map carries the value
        // computed here even if currentPage changes before the IO block runs.
        val page = currentPage
        // Cancelling the earlier job keeps a slow response for a previous tab or page from
        // arriving after the current one and overwriting its results.
        newProductJob?.cancel()
        newProductJob = viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // If coroutineGsonInterface is null, let is skipped, resp becomes null, and the
                // Main block treats it as an error.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            // The request sends the single category id under "categoryIds",
                            // together with the captured page number and the inherited page size.
                            it.getNewProductList(
                                mapOf(
                                    "categoryIds" to categoryId,
                                    "pageNum" to page,
                                    "pageSize" to currentSize
                                )
                            )
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            // Returning KBaseResp(null) instead of rethrowing lets control reach
                            // the response-code dispatch below.
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception escaping the IO block becomes a null resp, which is handled below
                // as an error.
                LogUtil.e(e.stackTraceToString())
                null
            }

            // LiveData values and the page callbacks are updated on the Main dispatcher, so both
            // the error path and the code dispatch run there.
            withContext(Dispatchers.Main) {
                if (resp == null) {
                    ExceptionHandle.ResponeThrowable(-1, "")
                    onPageError(isRefresh)
                } else when (resp.code) {
                    "200" -> {
                        onPage(isRefresh, resp.data)
                        if (resp.msg.isNotNullValue()) resp.msg.isDefaultValue()
                    }
                    "user.150303" -> {
                        KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                        onPageError(isRefresh)
                    }
                    else -> when (KExceptionHandle.ResponeThrowable(
                        resp.code,
                        resp.msg
                    ).code) {
                        "user.150300" -> {
                            // In the login-related branches, a logged-in user is logged out and no
                            // page error is raised; only a logged-out user gets onPageError.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                onPageError(isRefresh)
                            }
                        }
                        "user.150300.1" -> {
                            // Unlike the sibling branches, this one calls outLoginAndShowDialog
                            // and does not delete the push alias.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                onPageError(isRefresh)
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                onPageError(isRefresh)
                            }
                        }
                        "user.150304" -> {
                            // Codes 150304 and 150305 pass 1 to outLogin, while 150300 and
                            // 150300.2 pass 0.
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                onPageError(isRefresh)
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                onPageError(isRefresh)
                            }
                        }
                        "user.150306" -> {
                            // This branch skips the isLogin check, so the toast and logout happen
                            // even when no user is logged in.
                            ToastUtil.show(
                                GSApplication.getInstance().getString(R.string.account_out)
                            )
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }
                        else -> {
                            onPageError(isRefresh)
                        }
                    }
                }
            }
        }
    }

    /**
     * No Job is kept for this launch, so repeated calls run concurrently and the last one to
     * finish sets the status.
     */
    fun onLoadCategoryList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) {
                        try {
                            it.getL1CategoryList()
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _categoryStatus.value = DataStatus.ERROR
                            }

                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                // A missing API interface or an exception from the outer try both land here as
                // ERROR.
                if (resp == null) {
                    ExceptionHandle.ResponeThrowable(-1, "")
                    _categoryStatus.value = DataStatus.ERROR
                } else when (resp.code) {
                    "200" -> {
                        // apply returns its receiver, so data is null exactly when resp.data is
                        // null, and the block below runs only for a non-null list, even an empty
                        // one.
                        val data = resp.data?.apply {
                            val customConfig = TabLayoutConfig.Config().apply {
                                // These are fixed tab colours and indicator sizes; every
                                // successful load publishes the same style.
                                defFontColor = Color.parseColor("#EE796E")
                                selFontColor = Color.parseColor("#E72528")
                                selIndicatorColor = Color.parseColor("#E72528")
                                indicatorHeight = 3f
                                indicatorWidth = 24f
                                indicatorMarginTop = 4f
                                setIsSelectedBold(true)
                                customTabModel = 0
                            }.build()
                            // The config is published before SUCCESS, so an observer reacting to
                            // the status can already read the tab list.
                            _newProductTabConfig.value = customConfig to this
                            _newProductBgColor.value = "#F6E3C6"
                            _categoryStatus.value = DataStatus.SUCCESS
                        }

                        // A "200" response with no data is still reported as ERROR.
                        if (data == null) {
                            _categoryStatus.value = DataStatus.ERROR
                        }

                        if (resp.msg.isNotNullValue()) resp.msg.isDefaultValue()
                    }
                    "user.150303" -> {
                        KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)
                        _categoryStatus.value = DataStatus.ERROR
                    }
                    else -> when (KExceptionHandle.ResponeThrowable(
                        resp.code,
                        resp.msg
                    ).code) {
                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                _categoryStatus.value = DataStatus.ERROR
                            }
                        }
                        "user.150300.1" -> {
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                _categoryStatus.value = DataStatus.ERROR
                            }
                        }
                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                _categoryStatus.value = DataStatus.ERROR
                            }
                        }
                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _categoryStatus.value = DataStatus.ERROR
                            }
                        }
                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                _categoryStatus.value = DataStatus.ERROR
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
                            _categoryStatus.value = DataStatus.ERROR
                        }
                    }
                }
            }
        }
    }

    /**
     * Position must index into the last published category list, and it is not checked against
     * that list's size.
     */
    fun onSelectedCategory(position: Int) {
        // Nothing happens until onLoadCategoryList has published a list.
        _newProductTabConfig.value?.second?.let {
            // An empty list neither tracks a click nor starts a load.
            if (it.isNotEmpty()) {
                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("New Products")
                    .setInfoType("Category")
                    .setContentType("Category Name")
                    .setContent(it[position].categoryName)
                    .track()
                // Refreshing with the selected id resets paging to page 1 and stores the id in
                // currentCategoryId for later load-more calls.
                onLoadNewProductData(true, it[position].categoryId)
            }
        }
    }


}
