/*
 * Shows the signed-in buyer's orders in a pull-to-refresh list driven by MyOrderListViewModel.
 * initData checks connectivity and either starts a first-page load or shows an offline
 * placeholder. The observers turn the view model's status, list and has-more LiveData into adapter
 * updates, spinner stops and empty-state views. The three placeholder views are built from the
 * application context, swapped in as the adapter's empty view, and set to null in onDestroy.
 * Coming back from the order detail screen with a changed status triggers an automatic refresh.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityMyOrderListBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.order.adapter.MyOrderListAdapter
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.MyOrderListViewModel
import com.prirerex.android.loginlib.login.LoginSource

class MyOrderListActivity : KBaseActivity() {

    private val mViewBinding by viewBinding2(ActivityMyOrderListBinding::inflate)

    companion object {

        // Tags the detail-screen launch so its reply can be picked out in onActivityResult.
        private const val REQUESTCODE_ORDER_DETAIL = 100

        @JvmStatic
        fun start(context: Context) {
            // The launch sits inside the lambda given to LoginContext.isLogin, so whether and when
            // it runs depends on that call.
            LoginContext.isLogin(context, LoginSource.DO_LOGIN) {
                context.startActivity(Intent(context, MyOrderListActivity::class.java))
            }
        }

    }

    private val mViewModel: MyOrderListViewModel by lazy {
        ViewModelProviders.of(this).get(MyOrderListViewModel::class.java)
    }

    private val mAdapter: MyOrderListAdapter by lazy {
        MyOrderListAdapter()
    }

    override fun setupView() {
        setCommonTitle("My Orders")
        // Load-more stays off until isHasMorePage emits true.
        mViewBinding.myOrderListSRL.setEnableLoadMore(false)
        mViewBinding.myOrderListRLV.initV(
            MyDividerItemDecoration(this@MyOrderListActivity, LinearLayoutManager.VERTICAL, true).apply {
                setDrawable(resources.getDrawable(R.drawable.divider_item_drawble_12, null))
            }
        ).setAdapter(mAdapter)
    }


    override fun initData() {
        // With no network, no request is made. The offline view's button calls onNetworkRefresh,
        // which runs this check again.
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadingData()
        } else {
            showNoNetView()
        }
    }

    override fun onBindListener() {
        mViewBinding.myOrderListSRL.apply {
            setOnRefreshListener {
                // Refresh passes true and load-more passes false to the same view model call.
                mViewModel.getMyOrderList(true)
            }
            setOnLoadMoreListener {
                mViewModel.getMyOrderList(false)
            }
        }

        mAdapter.setOnItemChildClickListener { _, _, position ->
            val order = mAdapter.getItem(position)
            // getItem can return null for a stale position, and in that case nothing is launched.
            order?.let {
                OrderDetailActivity.startForResult(this, order.orderId.isDefaultValue(), REQUESTCODE_ORDER_DETAIL)
            }
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this, Observer {
            // DEFAULT leaves the loading dialog and refresh indicators untouched. Any other status
            // stops the dialog and both header and footer animations with no delay.
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
                mViewBinding.myOrderListSRL.finishRefresh(0)
                mViewBinding.myOrderListSRL.finishLoadMore(0)
            }

            // Only these three statuses change the placeholder. Any other status keeps whatever is
            // currently shown.
            when (it) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    showContent()
                }
                BaseViewModel.DataStatus.REFRESHNODATA -> {
                    showNoDataView()
                }
                BaseViewModel.DataStatus.REFRESHERROR -> {
                    showErrorView()
                }
                else -> {
                }
            }


        })

        mViewModel.refreshDataList.observe(this, Observer {
            // A null emission becomes an empty list, which clears the adapter. The copy gives
            // setNewInstance the mutable list it takes.
            mAdapter.setNewInstance(it.orEmpty().toMutableList())
        })

        mViewModel.onLoadMoreDataList.observe(this, Observer {
            mAdapter.addData(it.orEmpty())
        })

        mViewModel.isHasMorePage.observe(this, Observer {
            // A false value hides load-more once the last page is reached.
            mViewBinding.myOrderListSRL.setEnableLoadMore(it)
        })
    }

    override fun onNetworkRefresh() {
        initData()
    }

    override fun onErrorReload() {
        initData()
    }

    private fun loadingData() {
        // Hiding any placeholder first means a retry from the error or offline view shows the list
        // behind the spinner.
        showContent()
        showLoading()
        mViewModel.getMyOrderList(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUESTCODE_ORDER_DETAIL -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let {
                            // A missing status reads as -1. A missing or unknown orderId matches
                            // no item, so nothing reloads.
                            val orderStatus = data.getIntExtra("orderStatus", -1)
                            val orderId = data.getStringExtra("orderId")
                            // Reload the list only when the returned order's status has changed
                            val order = mAdapter.data.firstOrNull { it.orderId == orderId }
                            // For example, if the listed order has status 1 and the detail screen
                            // returns 3, autoRefresh fires the refresh listener, which calls
                            // getMyOrderList(true).
                            if (order != null && order.orderStatus != orderStatus) {
                                mViewBinding.myOrderListSRL.autoRefresh()
                            }

                        }
                    }
                }

            }
        }
    }


    /**
     * Its button calls onErrorReload, which reruns initData and its connectivity check.
     */
    private var onDataView: NoDataView? by VarLazy {
        NoDataView(GSApplication.getContext()).apply {
            setBackground(R.color.transparent)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_my_orders)
            setTips(context.getString(R.string.my_order_list_no_data))
            setRefreshData("Get Started") {
                onErrorReload()
            }
        }
    }

    private var onNetView: NoNetworkView? by VarLazy {
        NoNetworkView(GSApplication.getContext()).apply {
            setTopPadding(137f)
            setBackground(R.color.transparent)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    private var onError: ErrorView? by VarLazy {
        ErrorView(GSApplication.getContext()).apply {
            setTopPadding(137f)
            setBackground(R.color.transparent)
            setOnRefreshClickListener {
                onErrorReload()
            }
        }
    }

    /**
     * This replaces the adapter's empty view with the no-data placeholder. If the placeholder is
     * null, only the existing empty layout is made visible.
     */
    private fun showNoDataView() {
        onDataView?.let {
            mAdapter.setEmptyView(it)
        }
        mAdapter.emptyLayout?.visible()
    }

    /**
     * This works the same way as showNoDataView, using the error placeholder.
     */
    private fun showErrorView() {
        onError?.let {
            mAdapter.setEmptyView(it)
        }
        mAdapter.emptyLayout?.visible()
    }

    /**
     * This works the same way as showNoDataView, using the offline placeholder.
     */
    private fun showNoNetView() {
        onNetView?.let {
            mAdapter.setEmptyView(it)
        }
        mAdapter.emptyLayout?.visible()
    }

    /**
     * Hiding the empty layout lets the list rows show again. The empty view set earlier is kept
     * for reuse.
     */
    private fun showContent() {
        mAdapter.emptyLayout?.gone()
    }

    override fun onDestroy() {
        // Clearing the placeholders before super drops their click lambdas, which call back into
        // this activity.
        onDataView = null
        onError = null
        onNetView = null
        super.onDestroy()
    }
}
