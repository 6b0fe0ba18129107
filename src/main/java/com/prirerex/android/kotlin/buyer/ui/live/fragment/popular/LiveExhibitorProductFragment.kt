/*
 * Shows a live event's exhibitor products in a two-column grid with pull-to-refresh and load-more
 * paging. The values passed to newInstance become fragment arguments, and loadData sends them to
 * LiveExhibitorProductViewModel. onBindObserve then applies that view model's LiveData to the
 * adapter, the end-of-list footer, the empty view and the refresh layout: a replacement list,
 * appended pages, a has-more flag and a load status. Tapping an item opens product detail and
 * sends a tracking event through LiveViewModel. A scroll listener adds up vertical scroll to show
 * a back-to-top button, and tapping it also notifies the host activity.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.popular

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveExhibitorProductBinding
import com.prirerex.android.kotlin.buyer.ui.live.adapter.LiveExhibitorProductAdapter
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnScrollTopCallback
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowConfig
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveExhibitorProductViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * <p>
 * Description : Live exhibitor product.
 */
@Suppress("DEPRECATION")
class LiveExhibitorProductFragment : KBaseFragment(R.layout.fragment_live_exhibitor_product),
    OnRefreshLoadMoreListener {

    private val mViewBinding by viewBinding2(FragmentLiveExhibitorProductBinding::bind)
    private val mProductAdapter by lazy { LiveExhibitorProductAdapter() }
    /**
     * Scoped to this fragment with ViewModelProviders.of(this), so each fragment instance keeps
     * its own paging state.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(LiveExhibitorProductViewModel::class.java)
    }

    /**
     * Also fragment-scoped; here it is used only to send the item-click tracking event.
     */
    private val mTrackLiveViewModel by lazy {
        ViewModelProviders.of(this).get(LiveViewModel::class.java)
    }


    private var vScrollHeight = 0
    private var mMinimumHeight = 0
    /**
     * Running total of vertical scroll in pixels. It starts at mMinimumHeight (0) and is set back
     * to it when a scroll callback reports no vertical movement or the back-to-top button is
     * tapped.
     */
    private var scrollTotalHeight = mMinimumHeight
    /**
     * These arguments are read under the same keys that newInstance writes; when a key is absent
     * they fall back to 0, an empty list, false and "".
     */
    private var mActivityId by argument(EXTRA_PARAM_ACTIVITYID, 0)
    private var mCampaignIds by argument<List<Int>>(EXTRA_PARAM_CAMPAIGNIDS, emptyList())
    private var mDisplayAllFlag by argument(EXTRA_PARAM_DISPLAYALLFLAG, false)
    private var mPhaseName by argument(EXTRA_CONTENT_PHASE_NAME, "")

    /**
     * Trade show config persisted under "TradeShowConfig", defaulting to all-empty fields; only
     * fontColor is read here.
     */
    private var mLiveTradeShowConfig by Preference(LiveTradeShowConfig("", "", "", ""), "TradeShowConfig")

    companion object {
        private const val EXTRA_PARAM_ACTIVITYID = "extra_param_activityId"
        private const val EXTRA_CONTENT_PHASE_NAME = "extra_content_phase_name"
        private const val EXTRA_PARAM_CAMPAIGNIDS = "extra_param_campaignIds"
        private const val EXTRA_PARAM_DISPLAYALLFLAG = "extra_param_displayAllFlag"


        // campaignIds is an ArrayList because Bundle.putIntegerArrayList accepts only that type.
        fun newInstance(
            campaignIds: ArrayList<Int>,
            activityId: Int,
            displayAllFlag: Boolean,
            phaseName: String
        ): LiveExhibitorProductFragment {
            val fragment = LiveExhibitorProductFragment()
            val bundle = Bundle().apply {
                putInt(EXTRA_PARAM_ACTIVITYID, activityId)
                putString(EXTRA_CONTENT_PHASE_NAME, phaseName)
                putIntegerArrayList(EXTRA_PARAM_CAMPAIGNIDS, campaignIds)
                putBoolean(EXTRA_PARAM_DISPLAYALLFLAG, displayAllFlag)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun setupView() {
        mViewBinding.productRv.run {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            addItemDecoration(SpaceItemDecoration(8, 8, 0, 8))
            // The adapter is lazy and survives view recreation, so this guard keeps the empty view
            // from being inflated and set a second time.
            if (!mProductAdapter.hasEmptyView()) {
                val emptyView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.live_empty_data_tab_layout, null).apply {
                        findViewById<TextView>(R.id.tvEmpty).text = "This is currently no data."
                        // Tint the empty text with the trade show font color, with or without a leading "#"
                        try {
                            // For example, "FF0000" becomes "#FF0000". A value Color.parseColor
                            // rejects throws, is caught and only logged, so the text keeps its
                            // layout color.
                            if (mLiveTradeShowConfig.fontColor.isNotNullEmpty()) {
                                findViewById<TextView>(R.id.tvEmpty).setTextColor(
                                    Color.parseColor(
                                        if (mLiveTradeShowConfig.fontColor.startsWith("#")) mLiveTradeShowConfig.fontColor
                                        else "#" + mLiveTradeShowConfig.fontColor
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            Log.d("setEmptyView", e.message.toString())
                        }
                    }
                mProductAdapter.setEmptyView(emptyView)
            }
            // Hidden until setDataStatue reports no data or an error, so the empty message does
            // not flash before the first load finishes.
            mProductAdapter.emptyLayout?.gone()
            adapter = mProductAdapter
        }
    }

    override fun initData() {
        // The first load goes through the refresh path, so it replaces the list instead of
        // appending to it.
        loadData(true)
    }

    override fun onBindListener() {
        mViewBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this)
        mProductAdapter.setOnItemClickListener { _, _, position ->
            //跳转PP页
            mProductAdapter.getItem(position).let { data ->
                ProductDetailActivity.start(
                    requireContext(),
                    data.productId,
                    InquiryPathType.RFICTA_M_APP_LIVE_HP_PP_AND.type
                )
            }
            // Only the first campaign id is tracked, or null when the list is empty. The label is
            // "Live_HP" when all items are displayed, otherwise the phase name.
            val campaignId = if (mCampaignIds.isNotEmpty()) mCampaignIds[0] else null
            mTrackLiveViewModel.trackLiveExhibitorBtnClick(
                "RP",
                campaignId,
                if (mDisplayAllFlag) "Live_HP" else mPhaseName
            )
        }
        mViewBinding.productRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A zero dy restarts the count and hides the button.
                if (dy == 0) {
                    scrollTotalHeight = mMinimumHeight
                    mViewBinding.imgBackTop.gone()
                } else {
                    scrollTotalHeight += dy
                    // The button shows once total scroll passes 800dp; at a density of 3 that is
                    // 2400 pixels.
                    mViewBinding.imgBackTop.visibility(scrollTotalHeight > DisplayUtil.dpToPx(800f))
                }
            }
        })

        // Resets the scroll counter before jumping so the next scroll does not immediately show
        // the button again.
        mViewBinding.imgBackTop.setOnClickListener(SingleClickListener {
            scrollTotalHeight = mMinimumHeight
            scrollToTop()
            mViewBinding.productRv.scrollToPosition(0)
            mViewBinding.imgBackTop.gone()
        })
    }

    private fun scrollToTop() {
        // Host activities that do not implement OnScrollTopCallback get no notification, and the
        // call does nothing.
        if (requireActivity() is OnScrollTopCallback) {
            (requireActivity() as OnScrollTopCallback).onScrollToTop()
        }
    }

    override fun onBindObserve() {
        mViewModel.refreshDataList.observe(this) {
            // Jumps to the top before swapping data so a refreshed list starts at its first item.
            mViewBinding.productRv.scrollToPosition(0)
            mProductAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.onLoadMoreDataList.observe(this) {
            mProductAdapter.addData(it)
        }
        mViewModel.isHasMorePage.observe(this) {
            // Load-more is turned back on with every has-more update, whatever its value.
            mViewBinding.mRefreshLayout.setEnableLoadMore(true)
            showEndView(it)
        }
        mViewModel.dataStatus.observe(this) {
            setDataStatue(it)
        }
    }

    override fun onNetworkRefresh() {

    }

    /**
     * Fed with isHasMorePage. A true value removes all footers, while false adds the end-of-list
     * footer, and the footerLayoutCount check adds it only once. With no items, footers are
     * removed so the empty view stands alone.
     */
    protected fun showEndView(isEndView: Boolean) {
        if (mProductAdapter.itemCount > 0) {
            if (isEndView) {
                mProductAdapter.removeAllFooterView()
            } else {
                if (mProductAdapter.footerLayoutCount == 0) {
                    mProductAdapter.addFooterView(getFooterEndView())
                }
            }
        } else {
            mProductAdapter.removeAllFooterView()
        }
    }

    /**
     * Every status except DEFAULT stops the loading dialog and both refresh animations, hides the
     * empty view and shows the root. REFRESHNODATA and REFRESHERROR then drop the footer and show
     * the empty view again.
     */
    protected fun setDataStatue(status: BaseViewModel.DataStatus) {
        if (status != BaseViewModel.DataStatus.DEFAULT) {
            dismissLoading()
            // A delay of 0 closes the refresh animation at once instead of after the library's
            // default delay.
            mViewBinding.mRefreshLayout.finishRefresh(0);
            mViewBinding.mRefreshLayout.finishLoadMore(0)
            mProductAdapter.emptyLayout?.gone()
            mViewBinding.root.visible()
        }
        if (status == BaseViewModel.DataStatus.REFRESHNODATA) {
            mProductAdapter.removeAllFooterView()
            mProductAdapter.emptyLayout?.visible()
        } else if (status == BaseViewModel.DataStatus.REFRESHERROR) {
            mProductAdapter.removeAllFooterView()
            mProductAdapter.emptyLayout?.visible()
        }
    }

    private fun getFooterEndView(): View {
        val notDataView: View = View.inflate(context, R.layout.view_list_end3, null)
        // Full width with wrap-content height, so the end view sits across the bottom of the list.
        notDataView.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        return notDataView
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    /**
     * The view model request is sent for both refresh and load-more.
     */
    private fun loadData(isRefresh: Boolean) {
        mViewModel.getExhibitorProducts(mCampaignIds, mActivityId, isRefresh)
        // A present footer means the end-of-list view is already showing. In that case a load-more
        // posts "bus_live_slide_to_bottom" and stops the load-more animation here, without waiting
        // for a status update.
        if(mProductAdapter.footerLayoutCount > 0 && !isRefresh) {    // 兼容加载更多时已经没有更多数据的情况
            LiveEventBus.get<String>("bus_live_slide_to_bottom").post("")
            mViewBinding.mRefreshLayout.finishLoadMore()
        }
    }

}
