package com.prirerex.android.kotlin.buyer.ui.live.fragment.popular

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.argument
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideExtra
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LiveSteamingAdapter
import com.prirerex.android.kotlin.buyer.ui.live.base.BaseLiveDataListFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LandingPageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The "PLATFORM" tab of a trade show phase: the platform's live streams of the phase's campaigns,
 * paged through [LandingPageViewModel.getTradeShowLiveListNext].
 */
class LiveStreamDataListFragment : BaseLiveDataListFragment<AppPlatformLiveData>() {
    companion object {
        private const val EXTRA_PARAM_CAMPAIGNIDS = "extra_param_campaignIds"
        private const val EXTRA_PARAM_PHASENAME = "extra_param_phasename"
        private const val EXTRA_PARAM_DISPLAYALLFLAG = "extra_param_displayAllFlag"
        fun newInstance(
            campaignIds: ArrayList<Int>, phaseName: String, displayAllFlag: Boolean
        ): LiveStreamDataListFragment {
            val args = Bundle()
            args.putIntegerArrayList(EXTRA_PARAM_CAMPAIGNIDS, campaignIds)
            args.putString(EXTRA_PARAM_PHASENAME, phaseName)
            args.putBoolean(EXTRA_PARAM_DISPLAYALLFLAG, displayAllFlag)
            val fragment = LiveStreamDataListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mCampaignIds: List<Int> by argument(EXTRA_PARAM_CAMPAIGNIDS, emptyList())
    private var mDisplayAllFlag: Boolean by argument(EXTRA_PARAM_DISPLAYALLFLAG, false)

    // Scoped to this fragment, so each tab pages through its own list and seed.
    private val mViewModel: LandingPageViewModel by lazy {
        ViewModelProviders.of(this).get(LandingPageViewModel::class.java)
    }

    // With displayAllFlag set the campaign filter is dropped, as on the other tabs.
    private fun campaignIds(): List<Int> = if (mDisplayAllFlag) emptyList() else mCampaignIds

    override fun onBindObserve() {
        super.onBindObserve()
        mViewModel.refreshDataList.observe(this, { collection ->
            mViewBinding.liveRv.scrollToPosition(0)
            mAdapter.setNewInstance(collection.toMutableList())
        })
        mViewModel.onLoadMoreDataList.observe(this, { collection ->
            mAdapter.addData(collection)
        })
        mViewModel.isHasMorePage.observe(this, { hasMorePage ->
            mViewBinding.mRefreshLayout.setEnableLoadMore(true)
            showEndView(hasMorePage)
        })
        mViewModel.dataStatus.observe(this, { statue ->
            setDataStatue(statue)
        })
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getTradeShowLiveListNext(isRefresh, campaignIds())
        // A load-more past the shown end moves the landing page on to the next tab.
        if (mAdapter.footerLayoutCount > 0 && !isRefresh) {
            LiveEventBus.get<String>("bus_live_slide_to_bottom").post("")
            mViewBinding.mRefreshLayout.finishLoadMore()
        }
    }

    override fun getLiveAdapter(): BaseQuickAdapter<AppPlatformLiveData, BaseViewHolder> =
        LiveSteamingAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                val toLiveSlideExtra = LiveSlideExtra(getLiveDetailModelData(), item.activityId)
                toLiveSlideExtra.campaignIds = campaignIds()
                toLiveSlideExtra.isNeedLoadMore = true
                // The slide screen goes on loading from where this list stopped.
                toLiveSlideExtra.seed = mViewModel.seed
                toLiveSlideExtra.currentPage = mViewModel.getLoadCurrentPage()
                toLiveSlideExtra.currentSize = mViewModel.getLoadCurrentSize()
                LiveSlideActivity.start(requireContext(), toLiveSlideExtra)
            }
        }
}
