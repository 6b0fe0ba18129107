package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.discover.EMagazinePreviewActivity
import com.prirerex.android.kotlin.buyer.ui.discover.adapter.ContentEMagazineAdapter
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.EMagazineDaoViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage

/**
 * Content management, e-magazine tab: the e-magazines this user downloaded (kept in Room). A tap
 * opens the preview; "remove" deletes the row and the downloaded PDF.
 */
class ContentEMagazineFragment : DiscoverListFragment() {

    companion object {
        fun newInstance(): ContentEMagazineFragment {
            return ContentEMagazineFragment()
        }
    }

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(EMagazineDaoViewModel::class.java)
    }

    private val mAdapter by lazy {
        ContentEMagazineAdapter().apply {
            addChildClickViewIds(R.id.tvRemove)
        }
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    override fun setupView() {
        super.setupView()
        // The whole saved list comes at once, so there is nothing to load more.
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getAllSaveEMagazine(UserProfilerManage.getUserId())
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            EMagazinePreviewActivity.start(
                requireActivity(),
                EMagazine(
                    item.id.toString(), item.coverUrl, item.pdfUrl, item.title, item.introduction,
                    item.pubcode, item.publishTime, item.emagCat
                ),
                EMagazinePreviewActivity.FROM_TYPE_CONTENT_MANAGEMENT
            )
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tvRemove) {
                mViewModel.delEMagazine(item)
            }
        }
    }

    override fun onBindObserve() {
        // Also fires after a removal, with the same list minus the removed row.
        mViewModel.eMagazineSaveListData.observe(this) {
            viewBinding.refreshLayout.finishRefresh()
            mAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) showEmptyView() else showContentView()
        }
    }
}
