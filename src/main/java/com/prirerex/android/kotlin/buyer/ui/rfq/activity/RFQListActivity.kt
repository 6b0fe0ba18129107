package com.prirerex.android.kotlin.buyer.ui.rfq.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.databinding.ActivityRfqListBinding
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqQuotationListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqListModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqNumberModel
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.RFQListViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class RFQListActivity : KBaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RFQListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mViewBinding by viewBinding2(ActivityRfqListBinding::inflate)
    private val mViewModel: RFQListViewModel by lazy {
        ViewModelProviders.of(this)[RFQListViewModel::class.java]
    }

    /**
     * 是否第一次进入加载 or 重新请求数据
     */
    private var isFirstLoading = true
    private val mAdapter: RfqListAdapter by lazy { RfqListAdapter(emptyList()) }
    private val mQuotationListAdapter: RfqQuotationListAdapter by lazy { RfqQuotationListAdapter() }

    /**
     * 无网view
     */
    private var noNetView: NoNetworkView by VarLazy {
        NoNetworkView(GSApplication.getContext()).apply {
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setTopPadding(120f)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    /**
     * 无数据view
     */
    private var noDataView: NoDataView by VarLazy {
        NoDataView(GSApplication.getContext()).apply {
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setTopPadding(120f)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_rfq)
            setTips("You do not have any Sourcing Requests.")
            setRefreshData("Submit Sourcing Request") {
                GetQuoteActivity.start(this@RFQListActivity)
            }
        }
    }
    private var unReadNoDataView: NoDataView by VarLazy {
        NoDataView(GSApplication.getContext()).apply {
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setTopPadding(120f)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_rfq)
            setTips("You do not have anything unread.")
            setRefreshData("Refresh") {
                showLoading()
                mViewModel.getRfqList(true)
            }
        }
    }

    /**
     * 错误view
     */
    private var noErrorView: ErrorView by VarLazy {
        ErrorView(GSApplication.getContext()).apply {
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setTopPadding(120f)
            setOnRefreshClickListener {
                onErrorReload()
            }
        }
    }

    override fun setupView() {
        setCommonTitle("RFQ")
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)
        setCommonRightTextView("Post", com.prirerex.android.buyer.R.drawable.common_btn_fillet_fc573f_e50113_22) {
            GetQuoteActivity.start(this)
        }

        mViewBinding.root.post {
            mViewBinding.rfqRLV.initV().adapter = mAdapter
            mAdapter.addFooterView(
                View(GSApplication.getContext()).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dpToPx(12f)
                        )
                }
            )
            mViewBinding.rfqSRL.setEnableLoadMore(false)
        }
    }

    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            showLoading()
            mViewModel.getTabLayoutListData()
        } else {
            dismissLoading()
            mViewBinding.rfqXLoadingView.showNoNetwork(noNetView)
        }
    }

    override fun onBindListener() {
        mViewBinding.rfqSRL.setOnRefreshListener { mViewModel.getRfqList(true) }
        mViewBinding.rfqSRL.setOnLoadMoreListener { mViewModel.getRfqList(false) }

        mViewBinding.rfqTabLayout.onSelectedListener { position ->
            showLoading()
            if (position == 1) {
                mQuotationListAdapter.setNewInstance(mutableListOf())
                mViewBinding.rfqRLV.adapter = mQuotationListAdapter
            } else {
                mViewBinding.unReadXLoadingView.gone()
                mAdapter.setNewInstance(mutableListOf())
                mViewBinding.rfqRLV.adapter = mAdapter
            }
            mViewModel.getRfqList(true)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data
            val data = list[position] as? RfqListModel
            data?.readStatus = true
            mAdapter.notifyItemChanged(position)
            RFQDetailActivity.start(this, data?.rfqId.isDefaultValue(), "")
        }

        mQuotationListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as? QuotationModel
            /**
             * 自动减 1
             */
            data?.let {
                if (it.readStatus.not()) {
                    mViewModel.updateTabUnNumber()
                }
            }
            data?.readStatus = true
            mQuotationListAdapter.remove(position)
            RFQDetailActivity.start(this, "", data?.quotationId.isDefaultValue())
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this,
            {
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.rfqSRL.finishRefresh(0)
                    mViewBinding.rfqSRL.finishLoadMore(0)
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> { // 加载成功
                        if (isFirstLoading) {
                            mViewBinding.rfqTabLayout.visible()
                            isFirstLoading = false
                            mViewBinding.rfqXLoadingView.showContent()
                        }
                    }
                    BaseViewModel.DataStatus.ERROR -> { // 加载失败
                        if (isFirstLoading) {
                            mViewBinding.rfqXLoadingView.showError(noErrorView)
                        }
                    }
                    BaseViewModel.DataStatus.REFRESHERROR -> { // 刷新失败
                        if (isFirstLoading) {
                            mViewBinding.rfqXLoadingView.showError(noErrorView)
                        }
                    }
                    BaseViewModel.DataStatus.REFRESHNODATA -> { // 没有数据
                        if (isFirstLoading) {
                            mViewBinding.rfqXLoadingView.showNoData(noDataView)
                        }
                    }
                    else -> {}
                }
            })
        mViewModel.rfqUnReadQuotationViewModel.dataStatus.observe(
            this,
            {
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.unReadXLoadingView.gone()
                    mViewBinding.rfqSRL.finishRefresh(0)
                    mViewBinding.rfqSRL.finishLoadMore(0)
                }
                if (it == BaseViewModel.DataStatus.REFRESHNODATA) {
                    mViewBinding.unReadXLoadingView.visible()
                    mViewBinding.unReadXLoadingView.showNoData(unReadNoDataView)
                }
            })
        mViewModel.rfqTabLayoutList.observe(this, {
            val numberModel = it as RfqNumberModel
        })
        mViewModel.rfqTabItemUpdate.observe(this, {
            val numberModel = it as RfqNumberModel
        })
        mViewModel.refreshDataList.observe(this, {
            mAdapter.setNewInstance(it.toMutableList())
        })
        mViewModel.onLoadMoreDataList.observe(this, {
            mAdapter.addData(it)
        })
        mViewModel.isHasMorePage.observe(this, {
            mViewBinding.rfqSRL.setEnableLoadMore(it)
        })
        mViewModel.rfqUnReadQuotationViewModel.refreshDataList.observe(this, {
            mQuotationListAdapter.setNewInstance(it.toMutableList())
        })
        mViewModel.rfqUnReadQuotationViewModel.onLoadMoreDataList.observe(this, {
            mQuotationListAdapter.addData(it)
        })
        mViewModel.rfqUnReadQuotationViewModel.isHasMorePage.observe(this, {
            mViewBinding.rfqSRL.setEnableLoadMore(it)
        })
        LiveEventBus.get<Any>("create_rfq_success").observe(this, {
            mViewModel.getRfqList(true)
        })
    }

    override fun onNetworkRefresh() {
        onLoadData()
    }

    override fun onErrorReload() {
        onLoadData()
    }

    private fun onLoadData() {
        showLoading()
        mViewBinding.rfqXLoadingView.showContent()
        mViewBinding.rfqXLoadingView.postDelayed({
            initData()
        }, 50)
    }
}
