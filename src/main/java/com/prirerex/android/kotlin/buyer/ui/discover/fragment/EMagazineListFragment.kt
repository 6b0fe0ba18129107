/*
 * Shows one category of e-magazines as a two-column grid with pull-to-refresh and paging. initData
 * starts an automatic refresh, and the refresh listener set in setupView calls loadData(true),
 * which asks EMagazineListViewModel for this category's list. Three observers then act on the
 * results: one replaces the adapter's items and switches between the empty and content views, one
 * turns load-more on or off from the has-more-pages flag, and one stops both spinners on any
 * status update. Tapping an item goes through a LoginContext check, then opens the preview if the
 * PDF is already downloaded, or the download screen if not.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.argument
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.discover.adapter.EMagazineItemDecoration
import com.prirerex.android.kotlin.buyer.ui.discover.adapter.EMagazineListAdapter
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.EMagazineDaoViewModel
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.EMagazineListViewModel
import com.prirerex.android.kotlin.buyer.ui.discover.EMagazineDownloadActivity
import com.prirerex.android.kotlin.buyer.ui.discover.EMagazinePreviewActivity
import com.prirerex.android.kotlin.buyer.util.EMagazineUtil

class EMagazineListFragment : DiscoverListFragment() {

    companion object {

        private const val EXTRA_CATEGORY_TYPE = "extra_category_type"

        /**
         * The category type is stored in the arguments Bundle so it survives fragment recreation,
         * and magazineCategoryType reads it back.
         */
        fun newInstance(type: String): EMagazineListFragment {
            val fragment = EMagazineListFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CATEGORY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so each category page
     * keeps its own list state.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(EMagazineListViewModel::class.java)
    }

    private val eMagazineDaoViewModel: EMagazineDaoViewModel by lazy {
        ViewModelProviders.of(this).get(EMagazineDaoViewModel::class.java)
    }

    private val eMagazineAdapter by lazy {
        EMagazineListAdapter()
    }

    private val magazineCategoryType by argument(EXTRA_CATEGORY_TYPE, "")
    override fun setupView() {
        super.setupView()

        // With clipToPadding false, items scroll into the 7.5dp padding instead of being cut off
        // at its edge.
        viewBinding.contentRv.apply {
            background =
                requireContext().getDrawable(com.example.lib_demens.R.color.color_F6F6F6)
            setPadding(
                DisplayUtil.dpToPx(7.5f),
                DisplayUtil.dpToPx(7.5f),
                DisplayUtil.dpToPx(7.5f),
                DisplayUtil.dpToPx(7.5f)
            )
            adapter = eMagazineAdapter
            clipToPadding = false
        }

        viewBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Every pull-to-refresh passes true, so the view model treats the request as a
            // refresh.
            setOnRefreshListener { loadData(true) }
        }

    }

    override fun getRecylerViewLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return EMagazineItemDecoration()
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return eMagazineAdapter
    }

    override fun initData() {
        // autoRefresh plays the refresh animation and fires the listener registered in setupView,
        // which calls loadData(true).
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun onBindListener() {
        eMagazineAdapter.setOnItemClickListener { adapter, view, position ->
            LoginContext.isLogin(requireActivity()) {
                val magazine = adapter.getItem(position) as EMagazine
                val isMagazineDownload =
                    EMagazineUtil.isMagazineDownload(magazine.pdfUrl, requireActivity())
                // The download check uses pdfUrl. The download screen also receives the adapter
                // position, and both screens receive "HP".
                if (isMagazineDownload) {
                    EMagazinePreviewActivity.start(requireActivity(), magazine, "HP")
                } else {
                    EMagazineDownloadActivity.start(requireActivity(), position, magazine, "HP")
                }
            }
        }
    }

    override fun onBindObserve() {
        viewModel.refreshDataList.observe(
            this
        ) {
            // setNewInstance replaces the whole list with a mutable copy. An empty result shows
            // the empty view instead of the grid.
            eMagazineAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) {
                showEmptyView()
            } else {
                showContentView()
            }
        }

        viewModel.isHasMorePage.observe(this) {
            // When the flag is false, load-more is disabled and showFooterView(true) shows the
            // footer.
            viewBinding.refreshLayout.setEnableLoadMore(it)
            showFooterView(!it)
        }

        viewModel.mDataStatus.observe(this) {
            // Any status emission ends both the refresh and load-more indicators, whichever one
            // started the request. The emitted value itself is not read.
            viewBinding.refreshLayout.finishRefresh()
            viewBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // The stored category type is sent along with the refresh flag.
        viewModel.getEMagazineListData(magazineCategoryType, isRefresh)
    }
}
