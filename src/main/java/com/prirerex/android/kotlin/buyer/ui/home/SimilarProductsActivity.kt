/*
 * Shows a two-column, paged grid of products similar to the category id passed in the launching
 * intent, with pull-to-refresh and load-more. The refresh layout's listeners ask the view model
 * for a page, and the view model's LiveData then fill the adapter and pick the content, empty or
 * error page. Any status other than DEFAULT ends the loading and refresh animations first.
 * Retrying from the no-network or error page shows the content again and re-runs initData after a
 * short delay.
 */
package com.prirerex.android.kotlin.buyer.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySimilarProductsBinding
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.adapter.SimilarProductListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.SimilarProductsListViewModel

class SimilarProductsActivity : BaseActivity<SimilarProductsListViewModel, ActivitySimilarProductsBinding>() {

    private val mListAdapter: SimilarProductListAdapter by lazy { SimilarProductListAdapter() }

    /**
     * Inflated once and reused. It is attached as the adapter footer only while the view model
     * reports no further pages.
     */
    private val mFootEndView by lazy {
        View.inflate(this, R.layout.view_notification_list_end, null).apply {
            val endParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, 0, 0, 0)
            layoutParams = endParams
        }
    }

    /**
     * Empty-state page. It is built on the first NODATA status and shown through showNoData.
     */
    private val onDataView by lazy {
        NoDataView(this).apply {
            setTopPadding(97F)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_search)
            setTips(context.getString(R.string.no_similar_products))
        }
    }

    private val noNetView by lazy {
        NoNetworkView(this).apply {
            setTopPadding(97F)
            setBackground(R.color.white)
            setOnRefreshClickListener { onNetworkRefresh() }
        }
    }

    /**
     * Error page. Its retry button goes through onErrorReload to the same delayed reload as the
     * no-network page.
     */
    private val noError by lazy {
        ErrorView(this).apply {
            setTopPadding(97F)
            setBackground(R.color.white)
            setOnRefreshClickListener { onErrorReload() }
        }
    }

    override fun setupView() {
        setCommonTitle(getString(R.string.similar_products))
        // Two columns with spacing decoration. The adapter is assigned to the result of initG.
        mViewBinding.similarRlv
            .initG(2, SpaceItemDecoration(
                9,
                12,
                12,
                12,
                2, false, false
            )).adapter = mListAdapter
        // The key matches the one written by start(). A missing extra becomes an empty string, so
        // the view model's categoryId is never null.
        mViewModel.categoryId = intent.getStringExtra("key_recently_similar_category_id") ?: ""
    }

    override fun initData() {
        // Without a network no request is made. The no-network page's retry button brings control
        // back here through onRefresh.
        if (NetworkUtil.isNetworkAvailable(this)) {
            showContent()
            // Fires the refresh listener below, which requests the first page.
            mViewBinding.similarSfl.autoRefresh()
        } else {
            showNoNetwork(noNetView)
        }
    }

    override fun onBindListener() {
        mViewBinding.similarSfl.setOnLoadMoreListener {
            // false asks for the next page, while true in the refresh listener restarts from the
            // first page.
            mViewModel.getSimilarProductList(false)
        }
        mViewBinding.similarSfl.setOnRefreshListener {
            mViewModel.getSimilarProductList(true)
        }
        mListAdapter.setOnItemClickListener { _, _, position ->
            ProductDetailActivity.start(this, mListAdapter.data[position]?.productId)
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this, Observer {
            it?.let {
                // DEFAULT means no result yet, so the animations are left running. Every other
                // status stops both at once with a zero delay.
                if (it !== BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.similarSfl.finishLoadMore(0)
                    mViewBinding.similarSfl.finishRefresh(0)
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        showContent()
                    }
                    BaseViewModel.DataStatus.NODATA -> {
                        showNoData(onDataView)
                    }
                    BaseViewModel.DataStatus.ERROR -> {
                        showError(noError)
                    }
                    else -> {
                    }
                }
            }
        })
        mViewModel.mSimilarProductListPageManager.mRefreshResultDataLiveData.observe(this, Observer {
            // A refresh result replaces the whole list with a new mutable copy.
            it?.let { mListAdapter.setNewData(it.toMutableList()) }
        })
        mViewModel.mSimilarProductListPageManager.mMoreLoadResultDataLiveData.observe(this, Observer {
            // Load-more results are appended to the existing items.
            it?.let { mListAdapter.addData(it) }
        })
        mViewModel.mSimilarProductListPageManager.mIHasMoreLoadLiveData.observe(this, Observer {
            it?.let {
                mViewBinding.similarSfl.setEnableLoadMore(it)
                // Footers are cleared on every update, so the end footer is never added twice and
                // disappears again when more pages become available.
                mListAdapter.removeAllFooterView()
                // No more pages: show the end-of-list footer
                if (!it) {
                    mListAdapter.addFooterView(mFootEndView)
                }
            }
        })
    }

    override fun onNetworkRefresh() {
        onRefresh()
    }

    override fun onErrorReload() {
        onRefresh()
    }

    /**
     * The content is shown first, then initData runs after 50 ms, and it may switch back to the
     * no-network page.
     */
    private fun onRefresh() = showContent().also { mViewBinding.similarSfl.postDelayed(mRunnable, 50) }

    /**
     * A single Runnable instance lets onDestroy cancel exactly the pending reload.
     */
    private val mRunnable = Runnable { initData() }

    override fun onDestroy() {
        // Drops any reload still queued, so initData does not run after the activity is destroyed.
        mViewBinding.similarSfl.removeCallbacks(mRunnable)
        super.onDestroy()
    }

    override fun getTCAgentPageName(): String {
        return "SimilarProductsPage"
    }

    override fun isShowDefaultPage(): Boolean {
        return true
    }

    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun start(context: Context, categoryId: String) {
            context.startActivity(Intent(context, SimilarProductsActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("key_recently_similar_category_id", categoryId)
                })
            })
        }
    }
}
