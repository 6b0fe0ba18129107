package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.entity.DiscoverFavoriteType
import com.prirerex.android.kotlin.buyer.ui.discover.adapter.ContentSourcingKnowledgeAdapter
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.ContentSourcingKnowledgeViewModel
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.DiscoverFavoriteViewModel
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType

/**
 * Content management, sourcing knowledge tab: the articles the user saved. A tap opens the
 * article; "remove" deletes it from the favourites and, once the server agrees, from the list.
 */
class ContentSourcingKnowledgeFragment : DiscoverListFragment() {

    companion object {
        fun newInstance(): ContentSourcingKnowledgeFragment {
            return ContentSourcingKnowledgeFragment()
        }
    }

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(ContentSourcingKnowledgeViewModel::class.java)
    }

    private val mFavoriteViewModel by lazy {
        DiscoverFavoriteViewModelProvider(this).invoke() as DiscoverFavoriteViewModel
    }

    private val mAdapter by lazy {
        ContentSourcingKnowledgeAdapter()
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    override fun initData() {
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getSourcingKnowledgeDatas(isRefresh)
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            val separator = if (data.url.contains("?")) "&" else "?"
            CommonH5Activity.start(
                requireContext(),
                data.url + separator + "inquiryPath=" + InquiryPathType.RFICTA_M_APP_Discover_BC_PP_SKC_AND.type,
                data.title,
                true
            )
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tvRemove) {
                mFavoriteViewModel.postSaveFavoriteData(position, true, data.articleId, DiscoverFavoriteType.SKC_ARTICLE)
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
        // second false: the article is no longer saved, so its row goes.
        mFavoriteViewModel.saveFavoriteLiveData.observe(this) {
            if (!it.second && it.first < mAdapter.data.size) {
                mAdapter.removeAt(it.first)
                if (mAdapter.data.isEmpty()) showEmptyView()
            }
        }
    }
}
