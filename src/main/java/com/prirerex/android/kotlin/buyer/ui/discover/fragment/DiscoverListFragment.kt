/*
 * Provides a base screen for discover lists. Subclasses supply the adapter, layout manager,
 * optional decoration and a loadData routine. setupView wires pull-to-refresh to loadData(true)
 * and load-more to loadData(false), then gives the adapter a no-data view and a list-end footer,
 * both hidden at first. Subclasses then switch these through showEmptyView, showFooterView and
 * showContentView as results arrive.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentDiscoverListBinding
import com.prirerex.android.kotlin.buyer.view.ListEndView

abstract class DiscoverListFragment : KBaseFragment(R.layout.fragment_discover_list) {

    /**
     * isRefresh is true when called from pull-to-refresh and false when called from load-more.
     */
    abstract fun loadData(isRefresh: Boolean)

    abstract fun getBaseQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    open fun getRecylerViewLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    /**
     * Built lazily on first use in setupView, so requireActivity and getString run only once the
     * fragment is attached.
     */
    private val mEmptyView: View by lazy {
        NoDataView(requireActivity()).apply {
            this.setImg(com.example.ktbaselib.R.mipmap.emptystate_product)
            this.setTips(getString(R.string.tv_no_sourcing))
            this.setBackgroundColor(ActivityCompat.getColor(requireContext(), com.example.lib_demens.R.color.color_F6F6F6))
            this.setTipTextColor(com.example.ktbaselib.R.color.color_999999)
            this.setRefreshData(getString(R.string.tv_go_to_discover)) { gotoDiscover() }
        }
    }

    val viewBinding by viewBinding2(FragmentDiscoverListBinding::bind)

    /**
     * Finishes the hosting activity rather than opening a new screen.
     */
    protected fun gotoDiscover() {
        requireActivity().finish()
    }

    override fun setupView() {
        viewBinding.refreshLayout.apply {
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
        }

        viewBinding.contentRv.apply {
            layoutManager = getRecylerViewLayoutManager()
            getItemDecoration()?.let { addItemDecoration(it) }
            itemAnimator = null
            adapter = getBaseQuickAdapter()
        }.apply {
            (adapter as BaseQuickAdapter<*, *>).apply {
                this.setEmptyView(mEmptyView)
                this@DiscoverListFragment.showEmptyView(false)
                this.setFooterView(ListEndView(requireActivity()))
                this@DiscoverListFragment.showFooterView(false)
            }
        }
    }

    /**
     * Does nothing if the adapter is not a BaseQuickAdapter or has no footer yet.
     */
    protected fun showFooterView(isShow: Boolean = true) {
        (viewBinding.contentRv.adapter as? BaseQuickAdapter<*, *>)?.let {
            if (it.hasFooterLayout()) {
                if (isShow) it.footerLayout?.visible() else it.footerLayout?.gone()
            }
        }
    }

    protected fun showEmptyView(isShow: Boolean = true) {
        (viewBinding.contentRv.adapter as? BaseQuickAdapter<*, *>)?.let {
            if (it.hasEmptyView()) {
                if (isShow) it.emptyLayout?.visible() else it.emptyLayout?.gone()
            }
        }
    }

    /**
     * Hides both the footer and the empty view without the has-checks, relying only on null-safe
     * access to each layout.
     */
    protected fun showContentView() {
        (viewBinding.contentRv.adapter as? BaseQuickAdapter<*, *>)?.apply {
            footerLayout?.gone()
            emptyLayout?.gone()
        }
    }

    override fun initData() {

    }

    override fun onBindObserve() {

    }

    override fun onBindListener() {
    }
}
