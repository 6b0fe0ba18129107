/*
 * Drives a screen of the most popular areas, in three levels: a first-level category list,
 * second-level groups for the chosen first-level entry, and the products of the chosen group.
 * onLoadCategoryL1List fills the first-level list. onSelectCategoryL1 then fetches the groups for
 * one entry, and onSelectCategoryL2 publishes one group's products without a further request. Each
 * selection reads the list published by the step before it, so the calls must run in that order.
 * Requests run on the IO dispatcher and results are applied on Main, with server error codes
 * mapped to status values or logout flows.
 */
package com.prirerex.android.kotlin.buyer.ui.area.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.BackgroundView.ConfigBg
import com.example.ktbaselib.view.CustomTabLayout.TabLayoutConfig
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.Dol1CategoryVO
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.MostPopularL2ListItem
import com.prirerex.android.kotlin.buyer.model.MostProductModel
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
 * First-level loading reports through its own categoryL1DataStatus, while second-level loading and
 * both selection methods report through the dataStatus inherited from BaseViewModel.
 */
class MostPopularViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the background styles as a pair: first the unselected style, then the selected one, as
     * built in init.
     */
    private var _configBg = MutableLiveData<Pair<ConfigBg, ConfigBg>>()
    val configBg: LiveData<Pair<ConfigBg, ConfigBg>> = _configBg.getLiveData()
    /**
     * Holds the tab styles as a pair in the same order as configBg, first the unselected config
     * and then the selected one.
     */
    private var _tabLayoutConfig =
        MutableLiveData<Pair<TabLayoutConfig, TabLayoutConfig>>()
    val tabLayoutConfig: LiveData<Pair<TabLayoutConfig, TabLayoutConfig>> =
        _tabLayoutConfig.getLiveData()

    // 最热地区 l1 列表
    private var _mostCategoryL1List = MutableLiveData<List<Dol1CategoryVO>>()
    val mostCategoryL1List: LiveData<List<Dol1CategoryVO>> = _mostCategoryL1List.getLiveData()

    // 最热地区 l2 列表
    private val _mostCategoryL2List = MutableLiveData<List<MostPopularL2ListItem>?>()
    val mostCategoryL2List: LiveData<List<MostPopularL2ListItem>?> = _mostCategoryL2List.getLiveData()

    /**
     * Set to SUCCESS only when the first-level call returns code "200" with data; every other
     * handled path sets ERROR or leaves it unchanged.
     */
    private val _categoryL1DataStatus = MutableLiveData<DataStatus>()
    val categoryL1DataStatus: LiveData<DataStatus> = _categoryL1DataStatus.getLiveData()

    // 最热地区 l2 商品列表
    private val _mostPopularProductList = MutableLiveData<List<MostProductModel>>()
    val mostPopularProductList: LiveData<List<MostProductModel>> =
        _mostPopularProductList.getLiveData()

    /**
     * Holds the id of the last first-level entry chosen in onSelectCategoryL1, and is the default
     * argument of onLoadCategoryL2ProductList.
     */
    private var currentCategoryId = ""

    /**
     * Both style pairs are set synchronously at construction, so an observer sees them as soon as
     * it subscribes.
     */
    init {
        // The two background styles share one color and differ only in corner radius, 0 for
        // unselected and 14 for selected.
        val defConfig = ConfigBg.ConfigBuild().setBRadius(0f).setBgColor("#D82829").build()
        val selConfig = ConfigBg.ConfigBuild().setBRadius(14f).setBgColor("#D82829").build()
        _configBg.value = Pair(defConfig, selConfig)

        // tab 的配置
        val defConfigTab = TabLayoutConfig.Config().apply {
            defFontColor = Color.parseColor("#FFFFFF")
            selFontColor = Color.parseColor("#FFFFFF")
            selIndicatorColor = Color.parseColor("#FFFFFF")
            defFontSize = 14f
            selFontSize = 14f
            indicatorMarginTop = 4f
            indicatorHeight = 3f
            indicatorWidth = 24f
            isSelectedBold = true
            customTabModel = 0
        }.build()

        // The selected variant uses size 12, a different selected font color and isShowSelectedBg,
        // and sets no selIndicatorColor.
        val selConfigTab = TabLayoutConfig.Config().apply {
            defFontColor = Color.parseColor("#FFFFFF")
            selFontColor = Color.parseColor("#E72528")
            indicatorHeight = 3f
            indicatorWidth = 24f
            defFontSize = 12f
            selFontSize = 12f
            indicatorMarginTop = 4f
            isShowSelectedBg = true
            isSelectedBold = true
            customTabModel = 0
        }.build()
        _tabLayoutConfig.value = Pair(defConfigTab, selConfigTab)
    }

    // 最热地区 l1
    fun onLoadCategoryL1List() {
        // A failure that escapes both try blocks goes to coroutineExceptionHandler, not to the
        // status LiveData.
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<List<Dol1CategoryVO>>? =
                try {
                    // If coroutineGsonInterface is null, run yields null and the null-result
                    // branch below sets ERROR.
                    KBuyCoreApi.coroutineGsonInterface?.run {
                        withContext(Dispatchers.IO) {
                            try {
                                getMostAreaCategoryL1List()
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                cancel()
                                val throwable = ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                    _categoryL1DataStatus.value = DataStatus.ERROR
                                }
                                KBaseResp(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    null
                }

            // Every LiveData write is done on Main, because the value setter may only be called
            // from the main thread.
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // On "200" with data, the list and SUCCESS are published together; with null
                    // data only ERROR is set, and the last published list stays visible.
                    if (result.code == "200") {
                        result.data?.let {
                            _mostCategoryL1List.value = it
                            _categoryL1DataStatus.value = DataStatus.SUCCESS
                        } ?: run {
                            _categoryL1DataStatus.value = DataStatus.ERROR
                        }

                        if (result.msg.isNotNullValue()) {
                            val message = result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        val throwable =
                            KExceptionHandle.LoginErrorException(
                                result.code,
                                result.data,
                                result.msg
                            )
                        _categoryL1DataStatus.value = DataStatus.ERROR
                    } else {
                        val throwable =
                            KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        // For the "user.150300" group and "user.150304"/"user.150305", a logged-in
                        // user is sent through a logout flow and the status is left unchanged,
                        // while a logged-out user just gets ERROR. "user.150306" always shows a
                        // toast and logs out, whatever the login state.
                        when (throwable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _categoryL1DataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150300.2",
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _categoryL1DataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150304",
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _categoryL1DataStatus.value = DataStatus.ERROR
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                _categoryL1DataStatus.value = DataStatus.ERROR
                            }
                        }
                    }
                } else {
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    _categoryL1DataStatus.value = DataStatus.ERROR
                }
            }
        }
    }

    // 最热地区 l2 商品
    private fun onLoadCategoryL2ProductList(categoryId: String = currentCategoryId) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val result: KBaseResp<List<MostPopularL2ListItem>>? =
                try {
                    KBuyCoreApi.coroutineGsonInterface?.run {
                        withContext(Dispatchers.IO) {
                            try {
                                // The request body is a map with the single key "categoryId".
                                getMostAreaCategoryL1ProductList(mapOf("categoryId" to categoryId))
                            } catch (e: Exception) {
                                LogUtil.e(e.stackTraceToString())
                                cancel()
                                val throwable = ExceptionHandle.handleException(e)
                                withContext(Dispatchers.Main) {
                                    _mostCategoryL2List.value = emptyList()
                                    dataStatus.value = DataStatus.REFRESHERROR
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
                if (result != null) {
                    // Success publishes the groups without touching dataStatus. The status for the
                    // product area is set later, by onSelectCategoryL2.
                    if (result.code == "200") {
                        result.data.let {
                            _mostCategoryL2List.value = result.data
                        }

                        if (result.msg.isNotNullValue()) {
                            val message = result.msg.isDefaultValue()
                        }
                    } else if (result.code == "user.150303") {
                        val throwable =
                            KExceptionHandle.LoginErrorException(
                                result.code,
                                result.data,
                                result.msg
                            )
                        _mostCategoryL2List.value = emptyList()
                        // Unlike the first-level loader, this path both empties the list and
                        // reports REFRESHERROR, so the screen does not keep groups from an earlier
                        // selection.
                        dataStatus.value = DataStatus.REFRESHERROR
                    } else {
                        val throwable =
                            KExceptionHandle.ResponeThrowable(result.code, result.msg)
                        // Same code mapping as the first-level loader, but the logged-out and
                        // fallback paths empty the second-level list and set REFRESHERROR.
                        when (throwable.code) {
                            "user.150300.1" -> {
                                if (LoginContext.isLogin()) {
                                    outLoginAndShowDialog()
                                } else {
                                    _mostCategoryL2List.value = emptyList()
                                    dataStatus.value = DataStatus.REFRESHERROR
                                }
                            }
                            "user.150300.2",
                            "user.150300" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                } else {
                                    _mostCategoryL2List.value = emptyList()
                                    dataStatus.value = DataStatus.REFRESHERROR
                                }
                            }
                            "user.150304",
                            "user.150305" -> {
                                if (LoginContext.isLogin()) {
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(1)
                                } else {
                                    _mostCategoryL2List.value = emptyList()
                                    dataStatus.value = DataStatus.REFRESHERROR
                                }
                            }
                            "user.150306" -> {
                                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            }
                            else -> {
                                _mostCategoryL2List.value = emptyList()
                                dataStatus.value = DataStatus.REFRESHERROR
                            }
                        }
                    }
                } else {
                    // Reached when the interface was null or the outer catch returned null.
                    val responeThrowable = ExceptionHandle.ResponeThrowable(-1, "")
                    _mostCategoryL2List.value = emptyList()
                    dataStatus.value = DataStatus.REFRESHERROR
                }
            }
        }
    }

    /**
     * Bounds are checked against the published first-level list, and a null list counts as size 0.
     * For example, with 5 entries, position 5 or -1 only sets HINDLOADING and returns, while
     * position 2 tracks the click, stores that entry's id and starts the second-level request.
     */
    fun onSelectCategoryL1(position: Int) {
        val last = mostCategoryL1List.value?.size ?: 0
        if (position < 0 || position >= last) {
            dataStatus.value = DataStatus.HINDLOADING
            return
        } else {
            mostCategoryL1List.value?.get(position)?.let {
                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("Most Popular")
                    .setInfoType("Category")
                    .setContentType("Category Name")
                    .setContent(it.categoryName)
                    .track()
                // The id is stored before the request starts, so the default argument of the
                // loader matches the latest selection.
                currentCategoryId = it.categoryId
                onLoadCategoryL2ProductList(it.categoryId)
            }
        }
    }

    /**
     * Serves products from the group already held in mostCategoryL2List, with no network call. An
     * out-of-range position, or a list that is null or empty after a failed load, only sets
     * HINDLOADING.
     */
    fun onSelectCategoryL2(position: Int) {
        val last = mostCategoryL2List.value?.size ?: 0
        if (position < 0 || position >= last) {
            dataStatus.value = DataStatus.HINDLOADING
            return
        } else {
            val result = mostCategoryL2List.value?.get(position)?.list
            // The click is tracked only when the group has a non-null name, but the product list
            // below is updated either way.
            mostCategoryL2List.value?.get(position)?.categoryName?.let {
                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("Most Popular")
                    .setInfoType("Category")
                    .setContentType("Category Name")
                    .setContent(it)
                    .track()
            }
            // For example, if the group at position 1 holds 4 products, they are published with
            // SUCCESS. If it holds none or null, an empty list is published with REFRESHNODATA, so
            // products from the previous group are cleared.
            if (result.isNotNullAndNotEmpty()) {
                _mostPopularProductList.value = result
                dataStatus.value = DataStatus.SUCCESS
            } else {
                _mostPopularProductList.value = emptyList()
                dataStatus.value = DataStatus.REFRESHNODATA
            }
        }
    }
}
