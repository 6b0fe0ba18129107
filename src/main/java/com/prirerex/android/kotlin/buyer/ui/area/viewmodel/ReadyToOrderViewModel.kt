/*
 * Holds the state for a two-level category screen and the paged product list below it.
 * onLoadCategoryList fetches the level-one categories in one request, and each one carries its
 * level-two children; oneCategoryList publishes them. When a level-one tab is selected,
 * twoCategoryList republishes that tab's children. When a level-two tab is selected, onLoadingData
 * loads products for that category, and the result goes to the base class through onPage or
 * onPageError. The selection methods check positions against the lists already published, so
 * categories must load before any selection can succeed.
 */
package com.prirerex.android.kotlin.buyer.ui.area.viewmodel

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.CustomTabLayout
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.buyer.response.Dol1CategoryVO
import com.prirerex.android.buyer.response.Dol2CategoryVO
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
 * Description : RTO ViewModel
 */
class ReadyToOrderViewModel(application: Application) :
    KPageViewModel<AreaItemProductData>(application) {
    /**
     * Pairs the shared level-one tab style with the level-one categories. The selection methods
     * read it back to check positions and to find each tab's children.
     */
    private val _rtoOneTabItemList by lazy {
        MutableLiveData<Pair<CustomTabLayout.TabLayoutConfig, List<Dol1CategoryVO>>>()
    }
    val rtoOneTabItemList =
        _rtoOneTabItemList.getLiveData()

    /**
     * Replaced on every valid level-one selection with that tab's children and the shared
     * level-two style.
     */
    private val _rtoTwoTabItemList by lazy {
        MutableLiveData<Pair<CustomTabLayout.TabLayoutConfig, List<Dol2CategoryVO>>>()
    }
    val rtoTwoTabItemList =
        _rtoTwoTabItemList.getLiveData()

    //是否显示背景图
    private val _rtoBgConfig by lazy {
        // Set to true only when the category request returns a non-null list; nothing here ever
        // sets it to false.
        MutableLiveData<Boolean>()
    }
    val rtoBgConfig = _rtoBgConfig.getLiveData()

    //一级分类加载失败
    private val _rtoCategoryOneStatus by lazy {
        // Only ERROR is posted here, for a missing interface, a null list or any exception while
        // loading.
        MutableLiveData<BaseViewModel.DataStatus>()
    }
    val rtoCategoryOneStatus = _rtoCategoryOneStatus.getLiveData()

    /**
     * A click is tracked only when this flag is already true, and the flag becomes true the first
     * time position 0 is selected. So for the sequence 2, 0, 1, only the select of 1 is tracked.
     */
    private var isTabOne = false//避免埋点初始化多次
    private var isTabTwo = false//避免埋点初始化多次

    /**
     * Default argument of onLoadingData, so a load-more call with no arguments pages the last
     * requested category.
     */
    var currentCategoryId = ""//请求的二级菜单ID
    private var mOneTabConfig: CustomTabLayout.TabLayoutConfig? = null
    private var mTwoTabConfig: CustomTabLayout.TabLayoutConfig? = null
    /**
     * Lets a level-two click event report its parent level-one id.
     */
    private var currentSelectedOneCategoryPosition = 0

    //RTO二级页面加载数据
    fun onLoadingData(isRefresh: Boolean = true, categoryId: String = currentCategoryId) {
        // Stored before launching so later default-argument calls and the request map both use
        // this id.
        currentCategoryId = categoryId
        // A refresh restarts at page 1; otherwise the page number is advanced before the request,
        // and a failed load-more that reaches onPageError steps it back.
        currentPage = if (isRefresh) 1 else currentPage + 1
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp = try {
                // If the interface is null, run yields null and the null branch at the end reports
                // a page error.
                val coroutine = KBuyCoreApi.coroutineGsonInterface
                coroutine?.run {
                    withContext(Dispatchers.IO) {
                        try {
                            val map =
                                mapOf(
                                    "l2CategoryId" to currentCategoryId,
                                    "pageNum" to currentPage,
                                    "pageSize" to currentSize,
                                )
                            getRTOItemProductList(map)
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            this.cancel()
                            val throwable = ExceptionHandle.handleException(e)
                            // Page errors go to the main thread because onPageError belongs to the
                            // view-facing base class.
                            withContext(Dispatchers.Main) {
                                onPageError(isRefresh)
                            }
                            KBaseResp<KPageResp<AreaItemProductData>>(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            // All result handling runs on Main, where the LiveData-backed page callbacks are
            // invoked.
            withContext(Dispatchers.Main) {
                resp?.apply {
                    when {
                        // Success hands the page data to onPage together with the refresh flag.
                        code == "200" -> {
                            onPage(isRefresh, data)
                            if (msg.isNotNullValue()) {
                                msg.isDefaultValue()
                            }
                        }
                        // This login error code ends the load as a page error without logging the
                        // user out.
                        code == "user.150303" -> {
                            val throwable =
                                KExceptionHandle.LoginErrorException(
                                    code,
                                    data,
                                    msg
                                )
                            onPageError(isRefresh)
                        }
                        else -> {
                            //处理各个业务code  token失效or无登录异常弹
                            val throwable = KExceptionHandle.ResponeThrowable(code, msg)
                            // While logged in, 150300.1 logs out with a dialog. 150300.2 and
                            // 150300 clear the push alias and call outLogin(0), and 150304 and
                            // 150305 do the same with outLogin(1). These logout branches do not
                            // call onPageError. When signed out, each of these codes falls back to
                            // a page error.
                            when (throwable.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) outLoginAndShowDialog()
                                    else onPageError(isRefresh)
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else onPageError(isRefresh)

                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    } else onPageError(isRefresh)

                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else onPageError(isRefresh)

                                }

                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    } else onPageError(isRefresh)
                                }
                                "user.150306" -> {
                                    // Unlike the other codes, 150306 does not check the login
                                    // state: it always shows a toast, clears the alias and logs
                                    // out.
                                    ToastUtil.show(
                                        GSApplication.getInstance().getString(R.string.account_out)
                                    )
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0);
                                }
                                else -> {
                                    onPageError(isRefresh)
                                }
                            }
                        }
                    }
                } ?: run {
                    // Reached when resp is null because the interface was missing or the outer try
                    // caught an exception.
                    val throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    onPageError(isRefresh)
                }
            }
        }
    }

    //获取一二级分类
    fun onLoadCategoryList() {
        // No exception handler is passed; failures are caught by the try block and reported as
        // ERROR.
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    // With no interface, the block returns null and the ERROR branch below runs.
                    val coroutine = KBuyCoreApi.coroutineGsonInterface ?: return@withContext null
                    //一级菜单
                    //RTO菜单嵌套结构，只请求一次接口，直接取出二级菜单数据
                    val response = coroutine.getRTOCategoryList()
                    // If data is not a list, the cast throws and the catch reports ERROR; a null
                    // response or null data gives null.
                    response?.data as List<Dol1CategoryVO>?
                }
                // An empty list still counts as success: the background is shown and an empty tab
                // row is published.
                data?.run {
                    _rtoBgConfig.value = true
                    oneCategoryList(this)
                } ?: run {
                    //加载出错
                    _rtoCategoryOneStatus.value = BaseViewModel.DataStatus.ERROR
                }
            } catch (e: Exception) {
                LogUtil.e("ReadyToOrder",e.toString())
                //加载出错
                _rtoCategoryOneStatus.value = BaseViewModel.DataStatus.ERROR
            }
        }
    }

    //处理一级菜单
    private fun oneCategoryList(categoryList: List<Dol1CategoryVO>) {
        // The colors are parsed on every call but only used the first time, when the config is
        // built.
        val RTO_TEXT_COLOR = Color.parseColor("#FFFFFF")
        val RTO_INDICATOR_COLOR = Color.parseColor("#FFFFFF")

        // 初始化一级菜单配置
        if (mOneTabConfig == null) {
            // The style is built once and reused, so later loads only replace the category list.
            mOneTabConfig = CustomTabLayout.TabLayoutConfig.Config().apply {
                setDefFontColor(RTO_TEXT_COLOR) //默认字体色
                setSelFontColor(RTO_TEXT_COLOR) //选中字体色
                setSelIndicatorColor(RTO_INDICATOR_COLOR) //指示器颜色
                setDefFontSize(14F) //默认字体大小
                setSelFontSize(14F) //选中字体大小
                setIndicatorMarginTop(4F) //指示器与字体顶部间距
                setIndicatorHeight(3F) //指示器高度
                setIndicatorWidth(24F) //指示器宽度
                setIsSelectedBold(true)
                setCustomTabModel(0) //设置自定义 Tab 模式
            }.build()
        }
        // mOneTabConfig cannot be null here because the block above assigns it whenever it is
        // null.
        _rtoOneTabItemList.value = Pair(mOneTabConfig!!, categoryList)
    }

    //处理二级菜单
    private fun twoCategoryList(categoryList: List<Dol2CategoryVO>) {
        val RTO_TEXT_COLOR = Color.parseColor("#FFFFFF")
        val RTO_TEXT_TWO_SELECT_COLOR = Color.parseColor("#E72528")

        // 初始化二级菜单配置
        if (mTwoTabConfig == null) {
            // Level-two tabs show white text that turns red, with a background, when selected; the
            // text is smaller than on level one.
            mTwoTabConfig = CustomTabLayout.TabLayoutConfig.Config().apply {
                setDefFontColor(RTO_TEXT_COLOR) // 默认字体色
                setSelFontColor(RTO_TEXT_TWO_SELECT_COLOR) // 选中字体色
                setIndicatorHeight(3F) // 指示器高度
                setIndicatorWidth(24F) // 指示器宽度
                setDefFontSize(12F) // 默认字体大小
                setSelFontSize(12F) // 选中字体大小
                setIndicatorMarginTop(4F) // 指示器与字体顶部间距
                setIsShowSelectedBg(true) // 设置选中时是否显示背景
                setCustomTabModel(0) // 设置自定义 Tab 模式
            }.build()
        }

        // mTwoTabConfig is set by the block above before this point.
        _rtoTwoTabItemList.value =Pair(mTwoTabConfig!!, categoryList)
    }

    /**
     * 选中一级菜单
     * @param position 当前一级菜单选中的下标
     */
    fun onSelectedOneCategory(position:Int){
        // Is 0 while no categories are published, so every position is rejected before loading;
        // with 3 items, only positions 0 to 2 pass.
        val index = _rtoOneTabItemList.value?.second?.size?:0
        if(position<0 || position>=index) {
            //下标无效
            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            return
        }
        // Saved before tracking so later level-two clicks can report this parent.
        currentSelectedOneCategoryPosition = position
        //RTO一级菜单点击埋点
        if(isTabOne){
            TrackApi.createTrack("SA_gsRTOCatClick")
                .setL1ID(_rtoOneTabItemList.value?.second?.get(position)?.categoryId.isDefaultValue())
                .track()
        }
        if(position==0 && isTabOne.not()){
            isTabOne = true
        }
        //是否有二级菜单
        val currentOneTab = _rtoOneTabItemList.value?.second?.get(position)
        // A level-one tab without children publishes an empty level-two list; no product load is
        // started here.
        val twoCategory =
            (currentOneTab?.dol2CategoryVOList) ?: emptyList<Dol2CategoryVO>()
        twoCategoryList(twoCategory)
    }
    /**
     * 选中二级菜单
     * @param position 当前二级类目选中的下标值
     */
    fun onSelectedTwoCategory(position: Int){
        // Valid positions run from 0 to the size of the current level-two list minus 1, and every
        // position is rejected while that list is empty or unpublished.
        val index = _rtoTwoTabItemList.value?.second?.size?:0
        if(position<0 || position>=index) {
            //下标无效
            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            return
        }
        //RTO二级菜单点击埋点
        if(isTabTwo){
            TrackApi.createTrack("SA_gsRTOCatClick")
                .setL1ID(_rtoOneTabItemList.value?.second?.get(currentSelectedOneCategoryPosition)?.categoryId.isDefaultValue())
                .setL2ID(_rtoTwoTabItemList.value?.second?.get(position)?.categoryId.isDefaultValue())
                .track()
        }
        if(position==0 && isTabTwo.not()){
            isTabTwo = true
        }
        //重新加载List
        onLoadingData(categoryId = _rtoTwoTabItemList.value?.second?.get(position)?.categoryId.isDefaultValue())
    }
}
