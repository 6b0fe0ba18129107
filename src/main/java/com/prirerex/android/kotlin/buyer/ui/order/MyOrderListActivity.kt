/*
 * Shows the paged list of orders and swaps between content, empty, error and no-network pages.
 * Each resume checks connectivity and triggers a pull-to-refresh, whose listener asks the view
 * model for the first page. Results come back through the page manager's LiveData. A refresh
 * result replaces the adapter data, a load-more result appends to it, and a has-more flag turns
 * paging on or off. dataStatus stops the refresh and load-more animations and picks which page is
 * visible. The retry buttons on the error and no-network pages reload through a delayed runnable,
 * which onDestroy cancels.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import androidx.recyclerview.widget.RecyclerView

import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMyOrderListOldBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.adapter.MyOrderListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.MyOrderListViewModel

class MyOrderListActivity : BaseActivity<MyOrderListViewModel, ActivityMyOrderListOldBinding>() {
    /**
     * The adapter starts empty and is filled only by the refresh and load-more observers.
     */
    private val mOrderListAdapter: MyOrderListAdapter by lazy {
        MyOrderListAdapter(mutableListOf())
    }
    private val myDividerItemDecoration: MyDividerItemDecoration by lazy {
        MyDividerItemDecoration(this, RecyclerView.VERTICAL, true).apply {
            setDrawable(resources.getDrawable(R.drawable.divider_item_drawble_12, null))
        }
    }
    /**
     * Shown when the status becomes NODATA.
     */
    private val onDataView: NoDataView by lazy {
        NoDataView(this).apply {
            setBackground(R.color.transparent)
            setTopPadding(97f)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_my_orders)
            setTips(context.getString(R.string.my_order_list_no_data))
        }
    }

    private val noNetView: NoNetworkView by lazy {
        NoNetworkView(this).apply {
            setTopPadding(97f)
            setBackground(R.color.transparent)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    private val noError: ErrorView by lazy {
        ErrorView(this).apply {
            setTopPadding(97f)
            setBackground(R.color.transparent)
            setOnRefreshClickListener {
                onErrorReload()
            }
        }

    }

    override fun setupView() {
        setCommonTitle("My Orders")
        mViewBinding.myOrderRlv.initV(
                myDividerItemDecoration
            ).adapter = mOrderListAdapter
    }

    override fun isShowDefaultPage(): Boolean = true

    override fun initData() {
    }

    override fun getTCAgentPageName(): String {
        return "MyOrder"
    }

    override fun onResume() {
        super.onResume()
        // Because loading runs on every resume, coming back to this screen reloads the list from
        // the first page.
        loadingData()

    }

    private fun loadingData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            showContent()
            // autoRefresh fires the refresh listener set in onBindListener, so the first-page
            // request goes out through getOrderList(true).
            mViewBinding.myOrderSrl.autoRefresh()
        } else {
            // When offline, no request is made and the no-network page is shown instead.
            showNoNetwork(noNetView)
        }
    }

    override fun onBindListener() {
        mViewBinding.myOrderSrl.setOnLoadMoreListener {
            // false requests the next page, while the refresh listener below passes true to start
            // over from the first page.
            mViewModel.getOrderList(false)
        }

        mViewBinding.myOrderSrl.setOnRefreshListener {
            mViewModel.getOrderList(true)
        }

    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this) { dataStatus ->
            dataStatus?.let {
                // DEFAULT is skipped, so the loading dialog and both animations are closed only
                // once a real result arrives. The 0 means they finish with no delay.
                if (dataStatus != DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.myOrderSrl.finishLoadMore(0)
                    mViewBinding.myOrderSrl.finishRefresh(0)
                }
                when (dataStatus) {
                    DataStatus.SUCCESS -> {
                        showContent()
                    }
                    DataStatus.NODATA -> {
                        showNoData(onDataView)
                    }
                    DataStatus.ERROR -> {
                        showError(noError)
                    }
                    else -> {}
                }
            }
        }
        mViewModel.mOrderListPageManager.mRefreshResultDataLiveData.observe(this) {
            it?.let {
                // A refresh result replaces the whole list with a mutable copy.
                mOrderListAdapter.setNewData(it.toMutableList())
            }
        }
        mViewModel.mOrderListPageManager.mMoreLoadResultDataLiveData.observe(this) {
            it?.let {
                mOrderListAdapter.addData(it)
            }
        }


        mViewModel.mOrderListPageManager.mIHasMoreLoadLiveData.observe(this) {
            it?.let {
                // A false value disables pull-up loading, so no further page requests are made
                // after the last page.
                mViewBinding.myOrderSrl.setEnableLoadMore(it)
            }
        }

    }

    override fun onNetworkRefresh() {
        onRefresh()
    }

    override fun onErrorReload() {
        onRefresh()
    }

    private fun onRefresh() {
        showContent()
        // The reload is posted on the refresh layout through mRunnable so that onDestroy can
        // cancel it if it is still pending.
        mViewBinding.myOrderSrl.postDelayed(mRunnable, 50)
    }

    private val mRunnable = Runnable {
        loadingData()
    }

    override fun onDestroy() {
        // Removing the pending runnable stops loadingData from running after the activity has been
        // destroyed.
        mViewBinding.myOrderSrl.removeCallbacks(mRunnable)
        super.onDestroy()

    }

}
