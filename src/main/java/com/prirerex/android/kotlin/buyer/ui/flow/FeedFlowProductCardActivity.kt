/*
 * Shows a vertically paged list of product cards for one category, loaded through a view model
 * using a category id and a product id passed in as extras. The companion's start method packs
 * both ids into extras, and the argument delegates read them back. initData, pull-to-refresh and
 * the retry button all reload from the first page, while load-more asks for the next page.
 * Observers on the view model then stop any running refresh gesture and swap the multi-state view,
 * background and status-bar colours by data status. They also turn load-more on or off, and either
 * replace or append the adapter's items.
 */
package com.prirerex.android.kotlin.buyer.ui.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.R
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.bindGlideByScroll
import com.example.ktbaselib.ext.showContentView
import com.example.ktbaselib.ext.showEmptyView
import com.example.ktbaselib.ext.showErrorView
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.viewModel
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.databinding.ActivityFeedFlowProductCardBinding
import com.prirerex.android.kotlin.buyer.ui.flow.adapter.FeedFlowProductCardAdapter
import com.prirerex.android.kotlin.buyer.ui.flow.viewmodel.FeedFlowProductViewModel
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FeedFlowProductCardActivity : KBaseActivity(), OnRefreshListener, OnLoadMoreListener {
    private val mViewBinding: ActivityFeedFlowProductCardBinding by viewBinding2(
        ActivityFeedFlowProductCardBinding::inflate
    )

    private val mViewModel: FeedFlowProductViewModel by viewModel()
    private val mAdapter: FeedFlowProductCardAdapter by lazy { FeedFlowProductCardAdapter() }
    private val mPagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    private val mCategoryId: String by argument(EXTRA_PARAMS_CATEGORYID, "")
    private val mTopProductId: String by argument(EXTRA_PARAMS_PRODUCTID, "")

    private val noDataView by VarLazy {
        NoDataView(GSApplication.getContext())
    }

    /**
     * The retry button calls onNetworkRefresh, which resets the page to its content state and
     * reloads from the first page.
     */
    private val notNetworkView by VarLazy {
        NoNetworkView(GSApplication.getContext()).apply {
            setTopPadding(137F)
            setBackground(com.prirerex.android.buyer.R.color.transparent)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    companion object {
        private const val EXTRA_PARAMS_CATEGORYID = "categoryId"
        private const val EXTRA_PARAMS_PRODUCTID = "topProductId"

        fun start(context: Context, categoryId: String, topProductId: String) {
            val bundle = Bundle()
            // These literal keys must match EXTRA_PARAMS_CATEGORYID and EXTRA_PARAMS_PRODUCTID,
            // because the argument delegates look the values up by those constants.
            bundle.putString("categoryId", categoryId)
            bundle.putString("topProductId", topProductId)
            val intent = Intent(context, FeedFlowProductCardActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page starts with a black status bar in light mode; the data-status observer later
        // switches between this and a white, dark-mode bar.
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, ActivityCompat.getColor(this, R.color.black))
    }

    override fun showTitleBar(): Boolean = false

    override fun showImmersiveBar(): Boolean = false

    override fun setupView() {
        mViewBinding.multiStateView.run {
            // These registrations supply the views that showEmptyView and showErrorView display,
            // so empty results and both failure statuses use these two views.
            setViewForState(noDataView, MultiStateView.ViewState.EMPTY)
            setViewForState(notNetworkView, MultiStateView.ViewState.ERROR)
        }
        mViewBinding.flowProductRv.run {
            layoutManager = LinearLayoutManager(this@FeedFlowProductCardActivity)
            // With a vertical LinearLayoutManager, the snap helper makes each fling settle on a
            // single card, giving pager-like paging.
            mPagerSnapHelper.attachToRecyclerView(this)
            adapter = mAdapter
            bindGlideByScroll()
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    override fun initData() {
        showLoading()
        // The content state is shown while the first request runs, and the data-status observer
        // switches to the empty or error view if needed.
        mViewBinding.multiStateView.showContentView()
        loadData()
    }

    override fun onBindListener() {
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        mViewBinding.refreshLayout.setOnLoadMoreListener(this)
        mViewBinding.backIv.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBindObserve() {
        mViewModel.mDataStatus.observe(this) { dataStatus ->
            dismissLoading()
            mViewBinding.refreshLayout.apply {
                // Only the gesture currently in progress is finished, so the refresh header or
                // load-more footer stops spinning whatever the result is.
                if (state == RefreshState.Refreshing) {
                    finishRefresh()
                } else if (state == RefreshState.Loading) {
                    finishLoadMore()
                }
            }
            // SUCCESS keeps the black page. EMPTY-style and failure statuses use a light grey
            // background with a white status bar. ERROR and NONETCONNECTION both show the
            // no-network view. Any other status leaves the views unchanged.
            when (dataStatus) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    mViewBinding.multiStateView.showContentView()
                    mViewBinding.rootLayout.setBackgroundResource(R.color.black)
                    StatusBarUtil.setLightMode(this);
                    StatusBarUtil.setColor(this, ActivityCompat.getColor(this, R.color.black));
                }

                BaseViewModel.DataStatus.ERROR -> {
                    mViewBinding.multiStateView.showErrorView()
                    mViewBinding.rootLayout.setBackgroundResource(com.example.lib_demens.R.color.color_F6F6F6)
                    StatusBarUtil.setDarkMode(this);
                    StatusBarUtil.setColor(this, ActivityCompat.getColor(this, R.color.white));
                }

                BaseViewModel.DataStatus.REFRESHNODATA -> {
                    mViewBinding.multiStateView.showEmptyView()
                    mViewBinding.rootLayout.setBackgroundResource(com.example.lib_demens.R.color.color_F6F6F6)
                    StatusBarUtil.setDarkMode(this);
                    StatusBarUtil.setColor(this, ActivityCompat.getColor(this, R.color.white));
                }

                BaseViewModel.DataStatus.NONETCONNECTION -> {
                    mViewBinding.multiStateView.showErrorView()
                    mViewBinding.rootLayout.setBackgroundResource(com.example.lib_demens.R.color.color_F6F6F6)
                    StatusBarUtil.setDarkMode(this);
                    StatusBarUtil.setColor(this, ActivityCompat.getColor(this, R.color.white));
                }
                else -> {}
            }
        }

        mViewModel.mHasLoadMoreData.observe(this) {
            // When the view model reports no further pages, load-more is disabled until a later
            // emission turns it back on.
            mViewBinding.refreshLayout.setEnableLoadMore(it)
        }

        mViewModel.mFeedFlowProductData.observe(this) {
            mViewBinding.refreshLayout.apply {
                // The pair's first value marks a refresh: true replaces the list with a copy of
                // the items, false appends them. For example, a refresh of 10 items followed by
                // one load-more of 10 leaves 20 cards.
                if (it.first) {
                    mAdapter.setNewInstance(it.second.toMutableList())
                } else {
                    mAdapter.addData(it.second)
                }
            }
        }
    }

    override fun onNetworkRefresh() {
        showLoading()
        mViewBinding.multiStateView.showContentView()
        // The background is reset to black because the empty and error states switched it to grey.
        mViewBinding.rootLayout.setBackgroundResource(R.color.black)
        loadData()
    }

    /**
     * isRefresh defaults to true, and only onLoadMore passes false. Every call sends the same
     * category and product ids, so paging position is tracked by the view model.
     */
    private fun loadData(isRefresh: Boolean = true) {
        mViewModel.getFeedFlowProductLandingPage(mCategoryId, mTopProductId, isRefresh)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }
}
