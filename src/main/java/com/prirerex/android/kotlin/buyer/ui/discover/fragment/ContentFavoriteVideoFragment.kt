package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.entity.DiscoverFavoriteType
import com.prirerex.android.kotlin.buyer.ui.discover.VideoSlidePlayerActivity
import com.prirerex.android.kotlin.buyer.ui.discover.adapter.FavoriteVideoAdapter
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.DiscoverFavoriteViewModel
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.FavoriteVideoListViewModel
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType

/**
 * Content management, product videos, "favorites": the videos the user saved; a tap plays the list
 * from that video. "Remove" deletes the video from the favourites and, once the server agrees,
 * from the list.
 */
class ContentFavoriteVideoFragment : DiscoverListFragment() {

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(FavoriteVideoListViewModel::class.java)
    }

    private val mFavoriteViewModel by lazy {
        DiscoverFavoriteViewModelProvider(this).invoke() as DiscoverFavoriteViewModel
    }

    private val mAdapter by lazy {
        FavoriteVideoAdapter()
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    override fun initData() {
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getFavoriteVideo(isRefresh)
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            VideoSlidePlayerActivity.start(
                requireContext(), ArrayList(mAdapter.data), position, 0, "",
                InquiryPathType.RFICTA_M_APP_Discover_BC_PP_Video_AND.type,
                InquiryPathType.RFICTA_M_APP_Discover_BC_SP_Video_AND.type
            )
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tvRemove) {
                mFavoriteViewModel.postSaveFavoriteData(position, true, data.videoId.orEmpty(), DiscoverFavoriteType.SUPP_VIDEO)
            }
        }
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
        mFavoriteViewModel.saveFavoriteLiveData.observe(this) {
            if (!it.second && it.first < mAdapter.data.size) {
                mAdapter.removeAt(it.first)
                if (mAdapter.data.isEmpty()) showEmptyView()
            }
        }
    }
}
