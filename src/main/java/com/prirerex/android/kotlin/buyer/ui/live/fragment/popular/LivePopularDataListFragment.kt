/*
 * Shows a paged list of live exhibitors in one of two modes: brand-new when the type argument is
 * exactly "BRAND_NEW", and popular for any other value. Arguments written by newInstance are read
 * back through argument delegates. loadData picks the view-model request for the mode, and the
 * observers in onBindObserve either replace or extend the adapter's list. An item tap opens
 * LiveSlideActivity with the current paging state, while a child tap runs a business-card exchange
 * that remembers the row so its result can update it; both paths end in a click-tracking event.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.popular

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.argument
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideExtra
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LivePopularExhibitorAdapter
import com.prirerex.android.kotlin.buyer.ui.live.base.BaseLiveDataListFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePopularData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LivePopularViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.baselib.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * A simple [Fragment] subclass.
 * Use the [LivePopularDataListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LivePopularDataListFragment :
    BaseLiveDataListFragment<LivePopularData>() {
    companion object {
        private const val EXTRA_PARAM_CAMPAIGNIDS = "extra_param_campaignIds"
        private const val EXTRA_PARAM_ACTIVITYID = "extra_param_activityId"
        private const val EXTRA_PARAM_PHASENAME = "extra_param_phasename"
        private const val EXTRA_BRAND_NEW = "extra_brand_new"
        private const val EXTRA_PARAM_DISPLAYALLFLAG = "extra_param_displayAllFlag"
        fun newInstance(
            campaignIds: ArrayList<Int>, activityId: Int, pavilionCode: String, displayAllFlag: Boolean,
            phaseName: String, type: String? = null
        ): LivePopularDataListFragment {
            // Every argument goes into one Bundle; pavilionCode is stored under the literal key
            // "pavilionCode", and the other values use the private key constants above.
            val args = Bundle()
            args.putString("pavilionCode", pavilionCode)
            args.putString(EXTRA_PARAM_PHASENAME, phaseName)
            args.putString(EXTRA_BRAND_NEW, type)
            args.putInt(EXTRA_PARAM_ACTIVITYID, activityId)
            args.putIntegerArrayList(EXTRA_PARAM_CAMPAIGNIDS, campaignIds)
            args.putBoolean(EXTRA_PARAM_DISPLAYALLFLAG, displayAllFlag)
            val fragment = LivePopularDataListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mSupplierDetailViewModel: NewSupplierDetailsViewModel by lazy {
        ViewModelProviders.of(this).get(NewSupplierDetailsViewModel::class.java)
    }

    /**
     * Shared between the child-click listener and the exchange-result observer: both fields are
     * set together just before an exchange starts, and -1 means no row has been clicked yet.
     */
    private var mItemClickPopularData: LivePopularData? = null
    private var mItemClickPosition = -1
    /**
     * Each delegate reads the fragment argument stored by newInstance under the matching key, with
     * the given default.
     */
    private var mCampaignIds: List<Int> by argument(EXTRA_PARAM_CAMPAIGNIDS, emptyList())
    private var mActivityId: Int by argument(EXTRA_PARAM_ACTIVITYID, 0)
    private var mPhaseName: String by argument(EXTRA_PARAM_PHASENAME, "")
    private var mBrandNew: String by argument(EXTRA_BRAND_NEW, "")
    private var mDisplayAllFlag: Boolean by argument(EXTRA_PARAM_DISPLAYALLFLAG, false)

    override fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
        return arrayListOf<RecyclerView
        .ItemDecoration>()
            .apply {
                // A vertical divider whose drawable is replaced only when the
                // live_gridlayout_divider resource resolves; otherwise the default divider
                // drawable stays.
                val itemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
                ActivityCompat.getDrawable(requireContext(), R.drawable.live_gridlayout_divider)
                    ?.let {
                        itemDecoration.setDrawable(it)
                    }
                add(itemDecoration)
            }
    }

    private val mViewModel: LivePopularViewModel by lazy {
        ViewModelProviders.of(this).get(LivePopularViewModel::class.java)
    }
    override fun onBindListener() {
        super.onBindListener()
    }

    private val mLiveDetailViewModel by lazy {
        ViewModelProviders.of(this).get(LiveViewModel::class.java)
    }

    override fun onBindObserve() {
        super.onBindObserve()

        // The exchange result hides the loading view, marks the remembered item's hasExchangeCard
        // and redraws only that row, then tracks it with "BN" in brand-new mode or "PE" otherwise;
        // the toast is shown even when no item was remembered.
        mSupplierDetailViewModel.exchangeContractCardData.observe(this, { result ->
            dismissLoading()
            mItemClickPopularData?.let {
                it.hasExchangeCard = result
                mAdapter.notifyItemChanged(mItemClickPosition)
                mLiveDetailViewModel.trackPolularExchangeCardStatus(
                    it,
                    null, result, if ("BRAND_NEW" == mBrandNew) "BN" else "PE"
                )
            }
            if (result) {
                ToastUtil.show("Business Card exchange successful.", Toast.LENGTH_LONG)
            } else {
                ToastUtil.show("Business Card exchange failed, please try again later.")
            }
        })

        // Fired when the exchange hits its limit: the loading view is hidden and the limit hint is
        // shown instead of a result toast.
        mSupplierDetailViewModel.showLimitedData.observe(this, {
            dismissLoading()
            ToastUtil.show(
                resources.getString(R.string.tv_live_exchange_card_limit_hint)
            )
        })

        // A refresh replaces the whole list and scrolls to the top, so the new first page is not
        // shown at an old scroll offset.
        mViewModel.refreshDataList.observe(this, { collection ->
            mViewBinding.liveRv.scrollToPosition(0)
            mAdapter.setNewInstance(collection.toMutableList())
        })

        // Load-more pages are appended to the existing items.
        mViewModel.onLoadMoreDataList.observe(this, { collection ->
            mAdapter.addData(collection)
        })

        // Load-more is switched back on for every page result, and showEndView receives whether
        // another page exists.
        mViewModel.isHasMorePage.observe(this, { hasMorePage ->
            mViewBinding.mRefreshLayout.setEnableLoadMore(true)
            showEndView(hasMorePage)
        })
        mViewModel.dataStatus.observe(this, { statue ->
            setDataStatue(statue)
        })
    }

    override fun loadData(isRefresh: Boolean) {
        // Display-all sends an empty campaign list. For example, campaign ids [3, 5] with the flag
        // set produce a request with [], and with the flag clear they produce [3, 5]; the item
        // click uses the same rule.
        val campaignIds: List<Int> = if (mDisplayAllFlag) {
            listOf()
        } else {
            mCampaignIds
        }
        if ("BRAND_NEW" == mBrandNew) {
            mViewModel.getLiveBrandNewData(mActivityId, campaignIds, mPavilionCode, isRefresh)
            slideBottomNext(isRefresh)
        } else {
            mViewModel.getLivePopularDatas(mActivityId, campaignIds, mPavilionCode, isRefresh)
            slideBottomNext(isRefresh)
        }
    }

    private fun slideBottomNext(isRefresh: Boolean) {
        // Acts only on a load-more (not a refresh) while the adapter has a footer: it posts an
        // empty string on "bus_live_slide_to_bottom" and ends the load-more animation.
        if (mAdapter.footerLayoutCount > 0 && !isRefresh) {
            LiveEventBus.get<String>("bus_live_slide_to_bottom")
                .post("")
            mViewBinding.mRefreshLayout.finishLoadMore()
        }
    }


    /**
     * Every call builds a new adapter with fresh listeners; call it once and keep the result.
     */
    override fun getLiveAdapter(): BaseQuickAdapter<LivePopularData, BaseViewHolder> =
        LivePopularExhibitorAdapter("BRAND_NEW" != mBrandNew).apply {
            // The adapter receives true in popular mode, and the source type is "SUPPLIER" there
            // and "BRAND_NEW" in brand-new mode.
            setLiveSourceType(if ("BRAND_NEW" != mBrandNew) "SUPPLIER" else "BRAND_NEW")
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                Log.d("item", "item=$item")
                item.let {
                    // The extra carries the live id plus the campaign filter, pavilion code and
                    // the view model's current page and size, marked as a popular stream that
                    // needs load-more.
                    val toLiveSlideExtra = LiveSlideExtra(
                        getLiveDetailModelData(),
                        it.liveId.toString()
                    )
                    toLiveSlideExtra.campaignIds = if (mDisplayAllFlag) {
                        emptyList()
                    } else {
                        mCampaignIds
                    }
                    toLiveSlideExtra.isPopularStream = true
                    toLiveSlideExtra.isNeedLoadMore = true
                    toLiveSlideExtra.pavilionCode = mPavilionCode
                    toLiveSlideExtra.currentPage =
                        mViewModel.currentPage
                    toLiveSlideExtra.currentSize =
                        mViewModel.currentSize
                    toLiveSlideExtra.popularActivityId = mActivityId.toString()
                    LiveSlideActivity.start(requireContext(), toLiveSlideExtra)
                    setClickTrack()
                }
            }

            // The item and its position are stored before the exchange starts, so the
            // exchange-result observer can update and redraw that row.
            this.setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                mItemClickPopularData = item
                mItemClickPosition = position
                exChangeCard(item)
            }
        }

    override fun getEmptyTips(): String {
        return "This is currently no data."
    }

    private fun exChangeCard(popularData: LivePopularData) {
        // The exchange steps are passed as a block to LoginContext.isLogin with the EXCHANGE_LOGIN
        // source. A missing supplierId is sent as an empty string, along with the fixed
        // "cloudLive" channel value.
        LoginContext.isLogin(context, LoginSource.EXCHANGE_LOGIN) {
            showLoading()
            mSupplierDetailViewModel.exchangeContractCard(
                popularData.supplierId ?: "",
                false,
                "cloudLive",
                "",
                true
            )
            mLiveDetailViewModel.trackPolularExchangeCard(
                popularData,
                null, if ("BRAND_NEW" == mBrandNew) "BN" else "PE"
            )
            setClickTrack()
        }
    }

    private fun setClickTrack() {
        // The tracked index is the first campaign id, or null when the list is empty; for example,
        // [7, 9] gives 7. The last argument is "Live_HP" in display-all mode and the phase name
        // otherwise.
        val index = if (mCampaignIds.isNullOrEmpty()) {
            null
        } else {
            mCampaignIds[0]
        }
        mTrackLiveViewModel.trackLiveExhibitorBtnClick(
                if ("BRAND_NEW" == mBrandNew) "BN" else "PE",
                index,
                if (mDisplayAllFlag) {
                    "Live_HP"
                } else {
                    mPhaseName
                }
        )
    }

}
