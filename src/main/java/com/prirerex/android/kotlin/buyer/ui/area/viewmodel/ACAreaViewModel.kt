/*
 * Loads top-level categories and paged ACProductModel lists for the AC area, and publishes them
 * with fixed styling through LiveData. Background and tab styling are seeded in init.
 * onL1CategoryList fetches the categories. onAcProductList pages products for a stored tab index
 * and looks up that tab's categoryId in the already loaded category list, so categories must
 * arrive before products can be filtered by category. Both requests run on the IO dispatcher and
 * handle their results on Main, using the same mapping from response codes to error state, logout
 * or a toast.
 */
package com.prirerex.android.kotlin.buyer.ui.area.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.view.BackgroundView
import com.example.ktbaselib.view.CustomTabLayout.TabLayoutConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.Dol1CategoryVO
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.ACProductModel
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
 * Paging state and callbacks (currentPage, currentSize, onPage, onPageError) come from
 * KPageViewModel; this class adds category loading and the remembered tab index.
 */
class ACAreaViewModel(application: Application) :
    KPageViewModel<ACProductModel>(application) {

    /**
     * Index into categoryL1List for the selected tab. onAcProductList updates it and uses it as
     * its default position, so later load-more calls stay on the same category.
     */
    private var currentTabPosition = 0

    /**
     * In the coroutines below, writes to these private MutableLiveData fields happen inside
     * withContext(Dispatchers.Main). Observers read the public LiveData next to each field.
     */
    private val _configBg by lazy { MutableLiveData<BackgroundView.ConfigBg>() }
    val configBg: LiveData<BackgroundView.ConfigBg> = _configBg.getLiveData()

    private val _categoryTabConfig by lazy { MutableLiveData<TabLayoutConfig>() }
    val categoryTabConfig: LiveData<TabLayoutConfig> = _categoryTabConfig.getLiveData()

    /**
     * This class only ever sets this to DataStatus.ERROR; a successful load shows up through
     * categoryL1List instead.
     */
    private val _categoryLoadState by lazy { MutableLiveData<DataStatus>() }
    val categoryLoadState: LiveData<DataStatus> = _categoryLoadState.getLiveData()

    /**
     * Receives only non-empty lists, because an empty response is turned into an error state
     * rather than published.
     */
    private val _categoryL1List by lazy { MutableLiveData<List<Dol1CategoryVO>>() }
    val categoryL1List: LiveData<List<Dol1CategoryVO>> = _categoryL1List.getLiveData()

    /**
     * Styling is set once at construction, so observers get it as soon as they subscribe. Nothing
     * in this class changes it afterwards.
     */
    init {
        _configBg.value = BackgroundView.ConfigBg.ConfigBuild()
            .setBRadius(0.0f)
            .setBgColor("#03081C")
            .build()

        // Unselected and selected text get separate colors, and the indicator uses the selected
        // color with the given height, width and top margin. Selected text is bold and custom tab
        // model 0 is used.
        _categoryTabConfig.value = TabLayoutConfig.Config().apply {
            setDefFontColor(Color.parseColor("#FFFFFF"))
            setSelFontColor(Color.parseColor("#FFE77F"))
            setSelIndicatorColor(Color.parseColor("#FFE77F"))
            setIndicatorHeight(3.0f)
            setIndicatorWidth(24.0f)
            setIndicatorMarginTop(4.0f)
            setIsSelectedBold(true)
            setCustomTabModel(0)
        }.build()
    }

    /**
     * Code "200" with a non-empty list publishes categoryL1List. A null or empty list, a null
     * response, a missing API interface or a failed call sets categoryLoadState to ERROR. Other
     * codes go through the session handling below.
     */
    fun onL1CategoryList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<List<Dol1CategoryVO>>?
            try {
                // If coroutineGsonInterface is null, run is skipped and resp stays null, which the
                // null branch at the end turns into ERROR.
                resp = KBuyCoreApi.coroutineGsonInterface?.run {
                    // The network call runs on IO. Results are applied on Main afterwards because
                    // LiveData.value may only be set from the main thread.
                    withContext(Dispatchers.IO) {
                        try {
                            getAcAreaCategoryL1List()
                        } catch (e: Exception) {
                            // A failed call is logged, the state is set to ERROR on Main, and an
                            // empty KBaseResp is produced in place of a response.
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                _categoryLoadState.value = DataStatus.ERROR
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // Anything escaping the IO block leaves resp null, so the null branch below still
                // reports ERROR.
                resp = null
                LogUtil.e(e.stackTraceToString())
            }
            withContext(Dispatchers.Main) {
                resp?.run {
                    // Codes are compared as strings, and "200" is the only success code.
                    when (code) {
                        "200" -> {
                            data?.run {
                                // Example: data = [] sets ERROR, while data = [a, b] publishes
                                // both items and leaves categoryLoadState unchanged.
                                if (isNotEmpty()) {
                                    _categoryL1List.value = this
                                } else {
                                    _categoryLoadState.value = DataStatus.ERROR
                                }
                            } ?: run {
                                _categoryLoadState.value = DataStatus.ERROR
                            }
                            if (msg.isNotNullValue()) {
                                msg.isDefaultValue()
                            }
                        }
                        "user.150303" -> {
                            // Observers see only the ERROR state set on the next line.
                            KExceptionHandle.LoginErrorException(code, data, msg)
                            _categoryLoadState.value = DataStatus.ERROR
                        }
                        else -> {
                            val error = KExceptionHandle.ResponeThrowable(
                                code, msg
                            )
                            // For a logged-in user, "user.150300.1" calls outLoginAndShowDialog.
                            // "user.150300.2" and "user.150300" delete the alias and call
                            // outLogin(0), while "user.150304" and "user.150305" delete it and
                            // call outLogin(1). For a logged-out user each of these sets ERROR,
                            // and so do unlisted codes.
                            when(error.code){
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) {
                                        outLoginAndShowDialog()
                                    } else {
                                        _categoryLoadState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _categoryLoadState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        _categoryLoadState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _categoryLoadState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else {
                                        _categoryLoadState.value = DataStatus.ERROR
                                    }
                                }
                                "user.150306" -> {
                                    // "user.150306" is the only case that skips the LoginContext
                                    // check: it always shows the account_out string, deletes the
                                    // alias and calls outLogin(0), and does not set ERROR.
                                    ToastUtil.show(
                                        GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    _categoryLoadState.value = DataStatus.ERROR
                                }
                            }
                        }
                    }
                } ?: run {
                    // Reached when resp is null, either because there is no API interface or
                    // because an exception escaped the inner handler.
                    val ex = ExceptionHandle.ResponeThrowable(
                        -1, ""
                    )
                    _categoryLoadState.value = DataStatus.ERROR
                }
            }
        }
    }

    /**
     * The default for position is read at call time, so onAcProductList(false) loads the next page
     * of the tab used last.
     */
    fun onAcProductList(isRefresh: Boolean, position:Int = currentTabPosition) {
        this.currentTabPosition = position
        // Example: with currentPage 3, a refresh requests page 1 and a load-more requests page 4.
        // The counter changes before the request is sent.
        currentPage = if (isRefresh) 1  else  currentPage + 1
        // The category id is taken from the category list at the tab index. Before categories have
        // loaded, the lookup gives null, which is passed through isDefaultValue before being sent
        // as l1CategoryId.
        val categoryId = _categoryL1List.value?.get(currentTabPosition)?.categoryId.isDefaultValue()
        viewModelScope.launch(coroutineExceptionHandler) {
            var resp: KBaseResp<KPageResp<ACProductModel>>?
            try {
                resp = KBuyCoreApi.coroutineGsonInterface?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            // The request sends l1CategoryId, the page number just computed as
                            // pageNum, and currentSize from the base class as pageSize.
                            getAcAreaProductList(
                                mapOf(
                                    "l1CategoryId" to categoryId,
                                    "pageNum" to currentPage,
                                    "pageSize" to currentSize,
                                )
                            )
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            cancel()
                            val error = ExceptionHandle.handleException(e)
                            withContext(Dispatchers.Main) {
                                // Failures are reported through onPageError with the same
                                // isRefresh flag the request was made with.
                                onPageError(isRefresh)
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                resp = null
                LogUtil.e(e.stackTraceToString())
            }
            withContext(Dispatchers.Main) {
                resp?.run {
                    when (code) {
                        "200" -> {
                            // data may be null; it is passed to onPage unchanged, together with
                            // isRefresh.
                            val page = data
                            onPage(isRefresh, page)
                            if (msg.isNotNullValue())
                                msg.isDefaultValue()
                        }
                        "user.150303" -> {
                            // Observers see only the page error reported on the next line.
                            KExceptionHandle.LoginErrorException(code, data, msg)
                            onPageError(isRefresh)
                        }
                        else -> {
                            val error = KExceptionHandle.ResponeThrowable(
                                code,
                                msg
                            )
                            // Same session-code mapping as in onL1CategoryList, with
                            // onPageError(isRefresh) instead of the ERROR state when the user is
                            // logged out or the code is unlisted.
                            when(error.code){
                                "user.150300.1" -> {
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
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else {
                                        onPageError(isRefresh)
                                    }
                                }
                                "user.150304" -> {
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
                                    // As in onL1CategoryList, "user.150306" logs out without
                                    // reporting a page error.
                                    ToastUtil.show(
                                        GSApplication.getInstance().getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                                else -> {
                                    onPageError(isRefresh)
                                }
                            }
                        }
                    }
                } ?: run {
                    // Reached when there is no API interface or an exception escaped the inner
                    // handler; reported as a page error.
                    val ex = ExceptionHandle.ResponeThrowable(
                        -1, ""
                    )
                    onPageError(isRefresh)
                }
            }
        }
    }
}
