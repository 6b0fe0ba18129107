/*
 * Shows a two-column grid of a supplier's products filtered by one certification standard, with a
 * picker to switch standards, pull to refresh and paging. The companion start packs the supplier
 * id, current standard and standard list into the intent, and initData copies them into the view
 * model before the first page request. The view model's LiveData then drive the screen: dataStatus
 * ends the loading indicators and chooses content or error view, refreshDataList replaces the
 * grid's items, onLoadMoreDataList appends to them, and isHasMorePage switches load-more on or
 * off. Picking a standard stores it on the view model and requests the list from the start again.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityCertificationProductListBinding
import com.prirerex.android.buyer.ui.supplier.adapter.SupplierProductAdapter
import com.prirerex.android.buyer.ui.view.TypeSelectView
import com.prirerex.android.buyer.viewmodels.CertificationProductListViewModel
import com.prirerex.android.kotlin.buyer.resp.ProductListVO
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Implements both refresh-layout listeners itself, so pull-to-refresh and load-more gestures land
 * in onRefresh and onLoadMore below.
 */
class CertificationProductListActivity : KBaseActivity(), OnRefreshListener, OnLoadMoreListener {
    private val viewBinding: ActivityCertificationProductListBinding by viewBinding2(
        ActivityCertificationProductListBinding::inflate
    )

    private val viewModel: CertificationProductListViewModel by lazy {
        ViewModelProviders.of(this).get(CertificationProductListViewModel::class.java)
    }

    private val mProductAdapter: SupplierProductAdapter by lazy {
        SupplierProductAdapter()
    }

    /**
     * Built on the application context; its retry action calls onNetworkRefresh.
     */
    private var onNetView by VarLazy {
        NoNetworkView(GSApplication.getContext()).apply {
            setTopPadding(137f)
            setBackground(R.color.transparent)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    /**
     * Used by showErrorView as the adapter's empty view; its retry action calls onErrorReload.
     */
    private var onError by VarLazy {
        ErrorView(GSApplication.getContext()).apply {
            setTopPadding(137f)
            setBackground(R.color.transparent)
            setOnRefreshClickListener {
                onErrorReload()
            }
        }
    }

    override fun setupView() {
        setCommonTitle("Products")
        // Fast double clicks are not filtered for this view
        val isLimitDoubleClick = false
        // With the flag false, every tap takes the first branch and opens the standard picker; the
        // tap is then reported to the analytics tracker.
        viewBinding.tvCurrentType.setOnClickListener { view ->
            if (!isLimitDoubleClick) {
                viewBinding.csvType.visibility = View.VISIBLE
            } else if (KtBaseAppUtil.isFastDoubleClick()) {
                Otherwise
            } else {
                viewBinding.csvType.visibility = View.VISIBLE
                WithData(Unit)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Load-more starts disabled and is only enabled once isHasMorePage emits true.
        viewBinding.supplierSRFLayout.setEnableLoadMore(false)
        viewBinding.supplierSRFLayout.setOnRefreshListener(this)
        viewBinding.supplierSRFLayout.setOnLoadMoreListener(this)
        viewBinding.rvProduct.apply {
            layoutManager = GridLayoutManager(this@CertificationProductListActivity, 2)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(8, 8, 12, 12))
            adapter = mProductAdapter
            // If the row is not a ProductListVO or has no productId, "0" is passed as the product
            // id.
            mProductAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as? ProductListVO
                ProductDetailActivity.start(view.context, item?.productId?.toString() ?: "0")
            }
        }
    }

    override fun initData() {
        // All three extras are unwrapped with !!, so the activity expects to be opened through
        // start; a missing extra throws NullPointerException here.
        viewModel.supplierId = intent.getStringExtra(KEY_INTENT_SUPPLIER_ID)!!
        viewModel.currentStandard = intent.getStringExtra(KEY_INTENT_CURRENT_CERTIFICATION)!!
        val standardList = intent.getStringArrayListExtra(KEY_INTENT_CERTIFICATION)!!
        // Drop duplicate standards
        val listDistinct = HashSet(standardList)
        standardList.clear()
        standardList.addAll(listDistinct)
        viewModel.standardList = standardList
        // The picker receives the deduplicated list and marks the current standard.
        viewBinding.csvType.setListInfo(viewModel.standardList, viewModel.currentStandard)
        viewBinding.tvCurrentType.text = "Certificate Standard：" + viewModel.currentStandard
        // The spinner stays until the first dataStatus value other than DEFAULT arrives.
        showLoading()
        requestData(true)
    }

    override fun onBindListener() {
        // No comparison with the previous standard is made, so each callback triggers a fresh
        // first-page request.
        viewBinding.csvType.setOnTypeSelectListener(object : TypeSelectView.OnTypeSelectListener {
            override fun onItemClick(selectType: String) {
                viewModel.currentStandard = selectType
                viewBinding.tvCurrentType.text = "Certificate Standard：$selectType"
                requestData(true)
            }
        })
    }

    override fun onBindObserve() {
        viewModel.apply {
            dataStatus.observe(this@CertificationProductListActivity, Observer {
                // Every non-DEFAULT status closes the spinner and both refresh-layout animations,
                // whether the request succeeded or failed.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    onLoadingComplete()
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> { showContent() }
                    BaseViewModel.DataStatus.REFRESHNODATA -> { showContent() }
                    BaseViewModel.DataStatus.ERROR -> {
                        showErrorView()
                    }
                    else -> {
                    }
                }
            })

            refreshDataList.observe(this@CertificationProductListActivity, Observer {
                // toMutableList gives the adapter its own list, separate from the LiveData value.
                mProductAdapter.setNewInstance(it.toMutableList())
            })

            onLoadMoreDataList.observe(this@CertificationProductListActivity, Observer {
                mProductAdapter.addData(it)
            })

            isHasMorePage.observe(this@CertificationProductListActivity, Observer {
                viewBinding.supplierSRFLayout.setEnableLoadMore(it)
            })
        }
    }

    override fun onNetworkRefresh() {

    }

    /**
     * True comes from the first load, a standard switch and pull-to-refresh; false comes only from
     * load-more.
     */
    private fun requestData(isRefresh: Boolean) {
        viewModel.requestProductList(isRefresh)
    }

    companion object {
        const val KEY_INTENT_SUPPLIER_ID = "KEY_INTENT_SUPPLIER_ID"
        const val KEY_INTENT_CURRENT_CERTIFICATION = "KEY_INTENT_CURRENT_CERTIFICATION"
        const val KEY_INTENT_CERTIFICATION =
            "KEY_INTENT_CERTIFICATION"


        /**
         * The standard list goes into the bundle as given; initData deduplicates it on arrival.
         */
        fun start(
            context: Context,
            supplierID: String,
            currentStandard: String,
            standardList: ArrayList<String>
        ) {
            val bundle = Bundle().apply {
                putString(KEY_INTENT_SUPPLIER_ID, supplierID)
                putString(KEY_INTENT_CURRENT_CERTIFICATION, currentStandard)
                putStringArrayList(KEY_INTENT_CERTIFICATION, standardList)
            }
            val intent = Intent(context, CertificationProductListActivity::class.java)
                .apply { putExtras(bundle) }

            context.startActivity(intent)
        }
    }

    /**
     * Both animations are finished because the status observer does not know which gesture started
     * the request; 0 means no extra delay.
     */
    private fun onLoadingComplete() {
        viewBinding.supplierSRFLayout.finishRefresh(0)
        viewBinding.supplierSRFLayout.finishLoadMore(0)
    }

    /**
     * Swaps the error view in as the adapter's empty view and makes the empty layout visible.
     */
    private fun showErrorView() {
        mProductAdapter.apply {
            onError?.let { setEmptyView(it) }
            emptyLayout?.visible()
        }
    }

    private fun showNoNetView() {
        mProductAdapter.apply {
            onNetView?.let { setEmptyView(it) }
            emptyLayout?.visible()
        }
    }

    /**
     * Called on SUCCESS and REFRESHNODATA, so any error view shown earlier is hidden once a later
     * request succeeds.
     */
    private fun showContent() {
        mProductAdapter.emptyLayout?.gone()
    }

    /**
     * A pull always asks again from the start under the current standard.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(true)
    }

    /**
     * Runs only while isHasMorePage last enabled load-more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
            requestData(false)
    }


}
