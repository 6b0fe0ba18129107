package com.prirerex.android.kotlin.buyer.ui.businesscard

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.databinding.ActivityBusinessCardBinding
import com.prirerex.android.kotlin.buyer.ui.businesscard.adapter.BusinessCardAdapter
import com.prirerex.android.kotlin.buyer.ui.businesscard.model.BusinessCardViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The business cards exhibitors exchanged with the buyer ("Received card"), paged with pull to
 * refresh and load more.
 */
class BusinessCardActivity : KBaseActivity() {

    private val mViewBinding by viewBinding2(ActivityBusinessCardBinding::inflate)
    private val mViewModel: BusinessCardViewModel by lazy {
        ViewModelProviders.of(this).get(BusinessCardViewModel::class.java)
    }
    private val mAdapter: BusinessCardAdapter by lazy { BusinessCardAdapter() }

    override fun setupView() {
        setCommonTitle("Received card")
        mViewBinding.mBussinessCardRv.adapter = mAdapter
    }

    override fun initData() {
        // The first page is loaded through the refresh listener.
        mViewBinding.mSmartRefreshLayout.autoRefresh()
    }

    override fun onBindListener() {
        mViewBinding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getBusinessCardList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getBusinessCardList(false)
            }
        })
    }

    override fun onBindObserve() {
        mViewModel.apply {
            isHasMorePage.observe(this@BusinessCardActivity) {
                mViewBinding.mSmartRefreshLayout.setEnableLoadMore(it)
            }
            refreshDataList.observe(this@BusinessCardActivity) {
                mViewBinding.mSmartRefreshLayout.finishRefresh()
                mAdapter.setNewInstance(it?.toMutableList())
                if (it.isNullOrEmpty()) {
                    mViewBinding.xLoadingView.showNoData()
                } else {
                    mViewBinding.xLoadingView.showContent()
                }
            }
            onLoadMoreDataList.observe(this@BusinessCardActivity) {
                mViewBinding.mSmartRefreshLayout.finishLoadMore()
                it?.let { list -> mAdapter.addData(list) }
            }
            mDataStatus.observe(this@BusinessCardActivity) {
                if (it != BaseViewModel.DataStatus.SUCCESS) {
                    mViewBinding.mSmartRefreshLayout.finishRefresh()
                    mViewBinding.mSmartRefreshLayout.finishLoadMore()
                }
                if (it == BaseViewModel.DataStatus.REFRESHNODATA) {
                    mAdapter.setNewInstance(null)
                    mViewBinding.xLoadingView.showNoData()
                }
            }
        }
    }

    override fun onNetworkRefresh() {
        mViewModel.getBusinessCardList(true)
    }
}
