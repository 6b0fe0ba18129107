package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.argument
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.entity.DiscoverFavoriteType
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.discover.adapter.SourcingKnowledgeCategoryAdapter
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.AllSourcingKnowledgeViewModel
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.DiscoverFavoriteViewModel
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType

/**
 * One article type of "All sourcing knowledge": a paged list of articles; a tap opens the article
 * page, the star saves or removes the article from the favourites.
 */
class SourcingKnowledgeCategoryFragment : DiscoverListFragment() {

    companion object {

        private const val EXTRA_TYPE_ID = "extra_type_id"

        fun newInstance(typeId: Int): SourcingKnowledgeCategoryFragment {
            val fragment = SourcingKnowledgeCategoryFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE_ID, typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val typeId by argument(EXTRA_TYPE_ID, 0)

    private val mViewModel by lazy {
        AllSourcingKnowledgeViewModelProvider(this).invoke() as AllSourcingKnowledgeViewModel
    }

    private val mFavoriteViewModel by lazy {
        DiscoverFavoriteViewModelProvider(this).invoke() as DiscoverFavoriteViewModel
    }

    private val mAdapter by lazy {
        SourcingKnowledgeCategoryAdapter()
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    override fun initData() {
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getSourcingKnowledgeDatas(typeId, isRefresh)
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
            if (view.id == R.id.ivFavorite) {
                LoginContext.isLogin(requireActivity()) {
                    mFavoriteViewModel.postSaveFavoriteData(
                        position, data.favoriteFlag, data.articleId, DiscoverFavoriteType.SKC_ARTICLE
                    )
                }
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
        // The star follows the server's answer: second is the new saved state of the row.
        mFavoriteViewModel.saveFavoriteLiveData.observe(this) {
            mAdapter.getItemOrNull(it.first)?.favoriteFlag = it.second
            mAdapter.notifyItemChanged(it.first)
        }
    }
}
