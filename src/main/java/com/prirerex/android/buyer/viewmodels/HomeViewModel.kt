/*
 * Holds the home and message screens' state as LiveData and starts their network work in
 * viewModelScope, each launch using coroutineExceptionHandler. The loading work is done by helper
 * functions, some of which receive this view model. Most backing MutableLiveData fields are
 * internal rather than private, so those helpers can reach them. The homeInfoData and
 * homeItemTypeListData getters fill in placeholder values the first time they are read, so
 * observers always get something to render before any request finishes. The paging state in
 * currentPage and ignoreProductIds is shared across calls to requestHomeRecommendProducts and the
 * message-page requests.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.entity.HomeBaseEntity
import com.prirerex.android.buyer.entity.HomeItemContainerEntity
import com.prirerex.android.buyer.entity.HomeLiveStreamingEntity
import com.prirerex.android.buyer.entity.HomeMiddleEntity
import com.prirerex.android.buyer.entity.HomeTopEntity
import com.prirerex.android.kotlin.buyer.model.RecommendedSuppliersItem
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.HomeInfoResp
import com.prirerex.android.kotlin.buyer.resp.HomeJustForYouBody
import com.prirerex.android.kotlin.buyer.resp.HomeProductEntity
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity
import com.prirerex.android.kotlin.buyer.resp.SourcingFestivalOpenFlagEntity
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.banner.BannerUtil
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.HomeLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(application: Application) :
    BaseViewModel(application) {
    private val apiToken= "YOUR_API_TOKEN"
    /**
     * Filled with placeholder content by the homeInfoData getter when it is read while still null.
     */
    internal val _homeInfoData: MutableLiveData<HomeInfoResp> = MutableLiveData()

    internal val _homeRecommendData: MutableLiveData<MutableList<RecommendProductEntity>> =
        MutableLiveData()

    /**
     * 首页推荐数据
     */
    val homeRecommendData: LiveData<MutableList<RecommendProductEntity>> = _homeRecommendData

    /**
     * Private, so only the homeItemTypeListData getter and initHomeItemTypeList touch it.
     */
    private val _homeItemTypeListData: MutableLiveData<MutableList<HomeBaseEntity>> =
        MutableLiveData()


    internal val _messageYouMayLikeResult: MutableLiveData<MutableList<RecommendProductEntity>> =
        MutableLiveData()

    /**
     * 消息页面推荐数据
     */
    val messageYouMayLikeResult: LiveData<MutableList<RecommendProductEntity>> =
        getLiveData(_messageYouMayLikeResult)

    internal val _messageUnLoginYouMayLikeResult: MutableLiveData<MutableList<RecommendProductEntity>> =
        MutableLiveData()


    /**
     * 未登陆消息页面推荐数据
     */
    val messageUnLoginYouMayLikeResult: LiveData<MutableList<RecommendProductEntity>> =
        getLiveData(_messageUnLoginYouMayLikeResult)

    internal val mAnnouncementNoticeResult: MutableLiveData<String> =
        MutableLiveData()

    /**
     * announcement notice 数据
     */
    val mAnnouncementNoticeData: LiveData<String> =
        getLiveData(mAnnouncementNoticeResult)

    internal val _mSourcingFestivalCouponResult: MutableLiveData<Any> =
        MutableLiveData()

    /**
     * SourcingFestival 获取Coupon 数据
     */
    val mSourcingFestivalCouponResult: LiveData<Any> =
        getLiveData(_mSourcingFestivalCouponResult)

    /**
     * Passed into every HomeJustForYouBody built by requestHomeRecommendProducts. It is cleared
     * only when that method is called with isRefresh true.
     */
    internal val ignoreProductIds = mutableListOf<String>()

    /**
     * 存储首页UI数据
     */
    val homeItemTypeListData: LiveData<MutableList<HomeBaseEntity>> get() = lazy {
        if (null == _homeItemTypeListData.value) {
            _homeItemTypeListData.value = mutableListOf()
        }
        _homeItemTypeListData
    }.value

    /**
     * Starts at 1 and is reset to 1 only on a refresh. The message-page requests read it too.
     */
    var currentPage = 1
    internal var _showLoadMoreData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 是否显示加载更多
     */
    val showLoadMoreData: LiveData<Boolean> get() =
        _showLoadMoreData

    fun initHomeItemTypeList() {
        // The cast throws if the value is still null, so homeItemTypeListData must have been read
        // at least once before this is called.
        val itemList = _homeItemTypeListData.value as MutableList
        itemList.clear()

        // The insertion order sets the section order: top, live streaming, middle, then item
        // container.
        itemList.add(HomeTopEntity())
        itemList.add(HomeLiveStreamingEntity())
        itemList.add(HomeMiddleEntity())
        itemList.add(HomeItemContainerEntity())

        // The same list instance is set again, and setValue notifies observers even though the
        // reference is unchanged.
        _homeItemTypeListData.value = itemList
    }

    private val _mSourcingFestivalData: MutableLiveData<SourcingFestivalOpenFlagEntity> = MutableLiveData()

    /**
     * SourcingFestival 数据
     */
    val mSourcingFestivalData: LiveData<SourcingFestivalOpenFlagEntity> =
        getLiveData(_mSourcingFestivalData)

    val liveViewModel = HomeLiveViewModel(application)

    /**
     * 创建默认产品数据，用于UI展示
     */
    private fun createDefaultData(count: Int): MutableList<HomeProductEntity>{
        // For example, count 3 gives three default-constructed entities used as blank
        // placeholders.
        val list = mutableListOf<HomeProductEntity>()
        for (i in 0 until count) {
            val dataItem = HomeProductEntity()
            list.add(dataItem)
        }
        return list
    }

    // 创建RecommendedSuppliersItem数据列表
    private fun createSupplierData(count: Int): MutableList<RecommendedSuppliersItem> {
        val dataList = mutableListOf<RecommendedSuppliersItem>()
        for (i in 0 until count) {
            val dataItem = RecommendedSuppliersItem()
            dataList.add(dataItem)
        }
        return dataList
    }
    val homeInfoData: LiveData<HomeInfoResp>
        get() {
            // On first read, missing hero banners become a single empty BannerItem and a missing
            // static banner becomes an empty BannerItem. Three blank new products, three blank hot
            // products and three blank suppliers are added, with the leading flag set to false.
            if (null == _homeInfoData.value) {
                val topBanners = BannerUtil.bannerVO.homeHeroApp ?: listOf(BannerItem())
                val middleBanner =
                    BannerUtil.bannerVO.homeStaticApp?.firstOrNull() ?: BannerItem()
                val newProducts = createDefaultData(3)
                val hotProducts = createDefaultData(3)
                val suppliers = createSupplierData(3)
                val defaultData =
                    HomeInfoResp(false, topBanners, middleBanner, newProducts, hotProducts, suppliers)
                _homeInfoData.value = defaultData
            }
            return _homeInfoData
        }

    fun requestHomeInfo() {
        try {
            // The steps run one after another: festival flag, home info, banners, live data, then
            // applying the result. Each network call waits on Dispatchers.IO.
            viewModelScope.launch(coroutineExceptionHandler) {
                val festivaData = withContext(Dispatchers.IO) {
                    return@withContext fetchSourcingFestivalData()
                }
                // This runs back on viewModelScope's main dispatcher, so the festival flag is set
                // directly, before home info is requested.
                _mSourcingFestivalData.value = festivaData

                val homeInfoResp = withContext(Dispatchers.IO) {
                    return@withContext fetchHomeInfoResult()
                }

                // This is null when the response or its data is null. In that case the banner
                // patching below has no effect on it.
                val homeInfoData = homeInfoResp?.data
                val bannerResp = withContext(Dispatchers.IO) {
                    return@withContext fetchBannerResult()
                }

                // Replacing the shared bannerVO also changes the defaults that the homeInfoData
                // getter builds later.
                bannerResp?.data?.also {
                    BannerUtil.bannerVO = it
                    homeInfoData?.topBanner = it.homeHeroApp ?: listOf(BannerItem())
                    homeInfoData?.middleBanner = it.homeStaticApp?.firstOrNull() ?: BannerItem()
                }

                liveViewModel.getHomeLiveTop()

                // applyHomeInfoResult runs on the main thread, which LiveData value setting requires.
                withContext(Dispatchers.Main) {
                    applyHomeInfoResult(this@HomeViewModel, homeInfoData)
                }
            }
        } catch (e: Exception) {
            mDataStatus.value = DataStatus.ERROR
        }
    }

    fun requestHomeRecommendProducts(isRefresh: Boolean) {
        // A refresh restarts at page 1 with no ignored ids. Otherwise the current page and the
        // accumulated ids are sent unchanged, with a page size of 20.
        if (isRefresh) {
            ignoreProductIds.clear()
            currentPage = 1
        }
        // The body is built before the launch, so it holds the page number in effect at call time.
        val homeJustForYouBody = HomeJustForYouBody(ignoreProductIds, currentPage, 20, apiToken)
        viewModelScope.launch(coroutineExceptionHandler) {
            fetchRecommendProducts(homeJustForYouBody)
        }
    }

    fun getMessageYouMayLikeData() {
        // No ignore list is sent. The page comes from the same currentPage used by the home feed.
        val homeJustForYouBody = HomeJustForYouBody(null, currentPage, 20, apiToken)
        viewModelScope.launch(coroutineExceptionHandler) {
            getMessageYouMayLikeDataApiCall(homeJustForYouBody)
        }
    }

    fun getUnLoginMessageYouMayLikeData() {
        val homeJustForYouBody = HomeJustForYouBody(null, currentPage, 20, apiToken)
        viewModelScope.launch(coroutineExceptionHandler) {
            unLoginMessageYouMayLikeApiCall(this@HomeViewModel, homeJustForYouBody)
        }

    }

    fun setOnNotInterested(recommendProductEntity: RecommendProductEntity) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The loader is constructed and then invoked at once as a function, receiving the
            // entity in two arguments.
            HomeViewModelNotInterestedLoader(recommendProductEntity, this@HomeViewModel, recommendProductEntity)()
        }
    }

    fun getAnnouncementNotice() {
        viewModelScope.launch(coroutineExceptionHandler) {
            loadAnnouncementNotice(this@HomeViewModel)
        }
    }

    fun getSourcingFestivalCoupon() {
        viewModelScope.launch(coroutineExceptionHandler) {
            getSourcingFestivalCouponApiCall()
        }
    }
}
