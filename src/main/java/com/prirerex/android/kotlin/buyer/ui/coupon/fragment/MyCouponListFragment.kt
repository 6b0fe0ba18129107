/*
 * Shows a coupon list inside a swipe-refresh layout, with placeholder views for no data, no
 * network and errors. Subclasses supply the adapter, the loading calls, the empty-state text and
 * what a tap does through the ICouponList hooks. initData checks connectivity, then either starts
 * onLoadCouponList or shows the no-network view. setBindObserve connects a PageManager's LiveData
 * to the screen: status changes end the spinners and pick the placeholder, refresh results replace
 * the rows, and more-load results are appended. setupView must run before onBindListener, because
 * it creates the lateinit adapter that the listener uses.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMyCouponListBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.CouponEntity
import com.prirerex.android.kotlin.buyer.ui.coupon.ICouponList
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.CouponListAdapter
import com.prirerex.android.kotlin.buyer.util.PageManager
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel

abstract class MyCouponListFragment: BaseFragment<CouponViewModel, FragmentMyCouponListBinding>(), ICouponList {

    lateinit var mCouponListAdapter: CouponListAdapter

    /**
     * Each placeholder is built on first use and is null if the fragment has no context at that
     * moment. Because lazy caches its result, a null stays cached for later calls too.
     */
    private val mNoDataView by lazy {
        context?.let {
            NoDataView(it).apply {
                setHtmlTips(getNoDataTips())
                setImg(com.example.ktbaselib.R.mipmap.emptystate_my_coupons)
                setTopPadding(94f)
                setBackground(R.color.white)
            }
        }
    }

    private val mNoNetwork by lazy {
        context?.let {
            NoNetworkView(it).apply {
                setBackground(R.color.white)
                setTopPadding(94f)
                // Retrying from the no-network view takes the same path as retrying from the error
                // view.
                setOnRefreshClickListener {
                    onNetworkRefresh()
                }
            }
        }
    }

    private val mErrorView by lazy {
        context?.let {
            ErrorView(it).apply {
                setBackground(R.color.white)
                setTopPadding(94f)
                setOnRefreshClickListener {
                    onErrorReload()
                }
            }
        }
    }

    override fun setupView() {

        mViewBinding.couponList.initV(itemDecoration = MyDividerItemDecoration(context, true)).apply {

            mCouponListAdapter = getCouponListAdapter()

            // Adds a full-width header row only 0.1 dp high ahead of the coupon rows.
            mCouponListAdapter.addHeaderView(
                View(this.context)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dpToPx(0.1f)
                        )
                    }
            )
            adapter = mCouponListAdapter
        }

        // Load-more starts off; only the has-more LiveData in setBindObserve turns it back on.
        mViewBinding.couponSRl.setEnableLoadMore(false)
    }

    override fun initData() {
        context?.let {
            // With a network, the content view is shown before the subclass starts loading.
            // Without one, the loading indicator is dismissed and the no-network placeholder is
            // shown, if it could be built.
            if (NetworkUtil.isNetworkAvailable(it)) {
                showContent()
                onLoadCouponList()
            } else {
                dismissLoading()
                mNoNetwork?.let { mViewBinding.couponLoadingView.showNoNetwork(it) }
            }
        }
    }

    override fun onBindListener() {
        mCouponListAdapter.setOnItemClickListener { _, _, position ->
            mCouponListAdapter.data?.get(position)?.let {
                // A coupon that is already received goes to onClickCoupon. Otherwise the subclass
                // is asked to receive it, using its coupon and campaign ids and the tapped
                // position.
                when (it.isReceive) {
                    true -> onClickCoupon()
                    false -> onClickGetCoupon(it.couponId, it.campaignId, position)
                }
            }
        }

        mViewBinding.couponSRl.setOnRefreshListener {
            onRefreshData()
        }

        mViewBinding.couponSRl.setOnLoadMoreListener {
            onLoadMoreData()
        }
    }

    protected fun setBindObserve(mPageManager: PageManager<CouponEntity>) {
        mPageManager.mDataStatus.observe(this) {
            it?.let {
                // DEFAULT does not end loading, so only a finished request stops the loading
                // indicator. Both the refresh and load-more spinners are finished, since the
                // status does not say which request ended.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.couponSRl.finishRefresh()
                    mViewBinding.couponSRl.finishLoadMore()
                }

                // Any status other than these three leaves the current view as it is.
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS ->
                        mViewBinding.couponLoadingView.showContent()
                    BaseViewModel.DataStatus.NODATA ->
                        mNoDataView?.let { mViewBinding.couponLoadingView.showNoData(it) }
                    BaseViewModel.DataStatus.ERROR ->
                        mErrorView?.let { mViewBinding.couponLoadingView.showError(it) }
                    else -> {
                    }
                }
            }
        }

        mPageManager.mRefreshResultDataLiveData.observe(this) { entities ->
            entities?.let {
                // A refresh result replaces the whole list, while the load-more observer below
                // appends after the existing rows.
                mCouponListAdapter.setNewData(it.toMutableList())
            }
        }

        mPageManager.mMoreLoadResultDataLiveData.observe(this) { entities ->
            entities?.let {
                mCouponListAdapter.addData(it)
            }
        }

        mPageManager.mIHasMoreLoadLiveData.observe(this) { hasMore ->
            hasMore?.let {
                mViewBinding.couponSRl.setEnableLoadMore(it)
            }
        }
    }

    /**
     * Empty here; subclasses override it to call setBindObserve with their own PageManager.
     */
    override fun onBindObserve() {}

    override fun onNetworkRefresh() {
        onRefresh()
    }

    override fun onErrorReload() {
        onRefresh()
    }

    /**
     * A retry shows content and a loading indicator, then posts initData 50 ms later on the list
     * view. This means connectivity is checked again on every retry.
     */
    private fun onRefresh() {
        showContent()
        showLoading()
        mViewBinding.couponList.postDelayed(mRunnable, 50L)
    }

    /**
     * One shared runnable, so every retry posts the same instance.
     */
    private val mRunnable = Runnable {
        initData()
    }
}
