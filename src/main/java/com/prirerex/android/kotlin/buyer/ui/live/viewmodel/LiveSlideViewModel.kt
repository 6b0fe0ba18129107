/*
 * Feeds a vertically swiped live list from one of two paging sources, chosen by the
 * isPopularStream flag of the extra given to initRequestParams. initRequestParams must run before
 * loadLiveSlideData, since it sets the lateinit extra and attaches the observers that loading
 * relies on. loadLiveSlideData then asks the chosen inner view model for a refresh or the next
 * page. Results from either source are mapped to LiveDetailModelData and published as a pair of
 * refresh flag and list. Status and has-more-page values are forwarded unchanged as loadDataFinish
 * and noMoreData.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.getLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideExtra
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePopularData

/**
 * 直播上下翻页(必须在头条列表和热门直播详情中采用单独的viewModel)
 * 1.头条数据 和热门直播数据 避免数据混淆
 */
class LiveSlideViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both sources are built directly rather than through a ViewModelProvider, so they live as
     * long as this instance; only the one matching mIsPopularStream is asked to load.
     */
    private val mLandingPageViewModel = LandingPageViewModel(application)
    private val mLivePopularViewModel = LivePopularViewModel(application)
    /**
     * Read by both branches of loadLiveSlideData, so calling it before initRequestParams throws.
     */
    private lateinit var mLiveSlideExtra: LiveSlideExtra
    private var mIsPopularStream = false
    private val _loadDataFinish by lazy { MutableLiveData<Boolean>() }
    val loadDataFinish: LiveData<Boolean> = _loadDataFinish.getLiveData()

    //没有更多数据
    private val _noMoreData by lazy { MutableLiveData<Boolean>() }
    val noMoreData: LiveData<Boolean> = _noMoreData.getLiveData()

    //直播上下滑数据
    private val _liveSlideDatas by lazy { MutableLiveData<Pair<Boolean, List<LiveDetailModelData>>>() }
    /**
     * The Boolean is true when the list came from a refresh and false when it came from a
     * load-more.
     */
    val liveSlideDatas: LiveData<Pair<Boolean, List<LiveDetailModelData>>> = _liveSlideDatas.getLiveData()

    fun initRequestParams(lifecycleOwner: LifecycleOwner, liveSlideExtra: LiveSlideExtra) {
        mLiveSlideExtra = liveSlideExtra
        mIsPopularStream = liveSlideExtra.isPopularStream
        // Only the selected source gets the starting page and size, and only the landing-page
        // source gets a seed.
        if (liveSlideExtra.isPopularStream) {
            mLivePopularViewModel.apply {
                currentPage = liveSlideExtra.currentPage
                currentSize = liveSlideExtra.currentSize
            }
        } else {
            mLandingPageViewModel.apply {
                currentPage = liveSlideExtra.currentPage
                currentSize = liveSlideExtra.currentSize
                seed = liveSlideExtra.seed
            }
        }

        //去除数据之前的监听
        mLandingPageViewModel.refreshDataList.removeObservers(lifecycleOwner)
        mLandingPageViewModel.onLoadMoreDataList.removeObservers(lifecycleOwner)
        mLandingPageViewModel.dataStatus.removeObservers(lifecycleOwner)
        mLandingPageViewModel.isHasMorePage.removeObservers(lifecycleOwner)
        mLivePopularViewModel.refreshDataList.removeObservers(lifecycleOwner)
        mLivePopularViewModel.onLoadMoreDataList.removeObservers(lifecycleOwner)
        mLivePopularViewModel.dataStatus.removeObservers(lifecycleOwner)
        mLivePopularViewModel.isHasMorePage.removeObservers(lifecycleOwner)

        // Both sources are observed even though only one loads, and both feed the same outputs.
        mLandingPageViewModel.apply {
            refreshDataList.observe(lifecycleOwner) { refreshData ->
                if (!refreshData.isNullOrEmpty()) {
                    flatTradeshowData(refreshData, true)
                }
            }
            onLoadMoreDataList.observe(lifecycleOwner) { loadMoreData ->
                flatTradeshowData(loadMoreData, false)
            }
            dataStatus.observe(lifecycleOwner) {
                postLoadDataStatus(it)
            }
            isHasMorePage.observe(lifecycleOwner) {
                _noMoreData.postValue(it)
            }
        }

        mLivePopularViewModel.apply {
            refreshDataList.observe(lifecycleOwner) { refreshData ->
                flatPopularData(refreshData, true)
            }
            onLoadMoreDataList.observe(lifecycleOwner) { loadMoreData ->
                flatPopularData(loadMoreData, false)
            }
            dataStatus.observe(lifecycleOwner) {
                postLoadDataStatus(it)
            }
            isHasMorePage.observe(lifecycleOwner) {
                _noMoreData.postValue(it)
            }
        }

    }

    //拼接展馆数据
    private fun flatTradeshowData(data: List<AppPlatformLiveData>, isRefresh: Boolean) {
        if (data.isNotEmpty()) {
            // Uses value rather than postValue, which is fine because LiveData observer callbacks
            // run on the main thread. For example, a load-more of three items emits (false, three
            // mapped items).
            _liveSlideDatas.value = Pair(isRefresh, data.map { it.flatLiveDetailModel() })
        }
    }

    //拼接热门直播数据
    private fun flatPopularData(data: List<LivePopularData>, isRefresh: Boolean) {
        if (data.isNotEmpty()) {
            _liveSlideDatas.value = Pair(isRefresh, data.map { it.convertLiveDetailModelData() })
        }
    }

    private fun postLoadDataStatus(dataStatus: BaseViewModel.DataStatus) {
        // Success and every no-data or error status mark loading as finished; any other status is
        // ignored.
        when (dataStatus) {
            BaseViewModel.DataStatus.REFRESHNODATA,
            BaseViewModel.DataStatus.REFRESHERROR,
            BaseViewModel.DataStatus.LOADMOREERROR,
            BaseViewModel.DataStatus.LOADMORENODATA,
            BaseViewModel.DataStatus.SUCCESS,
            BaseViewModel.DataStatus.ERROR -> {
                _loadDataFinish.postValue(true)
            }
            else -> {
            }
        }

    }

    fun loadLiveSlideData(isRefresh: Boolean) {
        // A null pavilionCode is sent as an empty string.
        if (mIsPopularStream) {
            mLivePopularViewModel.getLivePopularDatas(
                mLiveSlideExtra.popularActivityId.toInt(),
                mLiveSlideExtra.campaignIds,
                mLiveSlideExtra.pavilionCode ?: "",
                isRefresh
            )
        } else {
            // The landing-page request uses the page, size and seed set in initRequestParams.
            mLandingPageViewModel.getTradeshowLiveList(isRefresh, mLiveSlideExtra.campaignIds)
        }
    }
}
