package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.kotlin.buyer.ui.discover.adapter.FollowingSupplierVideoAdapter
import com.prirerex.android.kotlin.buyer.ui.discover.entity.FollowingSupplierVideoData
import com.prirerex.android.kotlin.buyer.viewmodel.DiscoverModel

/**
 * Content management, product videos, "following suppliers": videos of the suppliers the user
 * follows, played in the list as they scroll into view (see BaseProuductVideoChildFragment).
 */
class ContentFollowingSupplierVideoFragment : BaseProuductVideoChildFragment<FollowingSupplierVideoData>() {

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(DiscoverModel::class.java)
    }

    private val mAdapter by lazy {
        FollowingSupplierVideoAdapter()
    }

    override fun getProuductVideoAdapter(): BaseQuickAdapter<FollowingSupplierVideoData, BaseViewHolder> {
        return mAdapter
    }

    override fun initData() {
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.postDiscoverFollowing(isRefresh)
    }

    override fun onBindObserve() {
        mViewModel.refreshDataList.observe(this) {
            mAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) showEmptyView() else showContentView()
        }
        mViewModel.onLoadMoreDataList.observe(this) {
            mAdapter.addData(it)
        }
        mViewModel.isHasMorePage.observe(this) {
            viewBinding.refreshLayout.setEnableLoadMore(it)
            showFooterView(!it)
        }
        mViewModel.mDataStatus.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
        }
    }
}
