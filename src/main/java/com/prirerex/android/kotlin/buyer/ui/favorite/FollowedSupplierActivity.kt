/*
 * Shows a paged list of followed suppliers: pull-to-refresh asks the view model for a fresh first
 * page (true) and load-more asks for the next page (false). The view model answers through
 * LiveData, where refreshDataList replaces the rows, onLoadMoreDataList appends them,
 * isHasMorePage toggles load-more and mDataStatus stops the spinners and picks the empty,
 * no-network or end-of-list state. A confirmed long press posts a delete carrying the row
 * position, which statusResult sends back so that row is dropped locally.
 */
package com.prirerex.android.kotlin.buyer.ui.favorite

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityFollowedSupplierBinding
import com.prirerex.android.buyer.ui.common.ConfirmDialog
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.ui.adapter.FollowedSupplierAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteSupplierViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FollowedSupplierActivity : KBaseActivity() {

    private val mViewBinding: ActivityFollowedSupplierBinding by viewBinding2(ActivityFollowedSupplierBinding::inflate)
    private val mViewModel: FavoriteSupplierViewModel by lazy {
        ViewModelProviders.of(this).get(FavoriteSupplierViewModel::class.java)
    }


    /**
     * One empty-state view serves both a refresh that returns no rows and the deletion of the last
     * row. It is styled once in setupView.
     */
    private val noDataView: NoDataView by lazy { NoDataView(this) }

    /**
     * Full-width end-of-list footer with a fixed height of 37dp. It is a single reused instance,
     * so addFootView clears existing footers before adding it.
     */
    private val mFootEndView: View by lazy {
        View.inflate(this, R.layout.view_notification_list_end, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(37f))
        }
    }

    private val mAdapter: FollowedSupplierAdapter by lazy { FollowedSupplierAdapter() }

    override fun setupView() {
        setCommonTitle(getString(R.string.followed_suppliers))

        mViewBinding.rvFavorite.initV().adapter = mAdapter

        mViewBinding.sfFavorite.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getFavoriteSupplierList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getFavoriteSupplierList(false)
            }
        })

        noDataView.setBackground(com.example.lib_demens.R.color.color_F6F6F6)
        noDataView.setImg(com.example.ktbaselib.R.mipmap.emptystate_follow)
        noDataView.setTextImageSpannable(
            "You have not yet followed any supplier. Click on Follow next to the supplier company name to follow them.",
            "Follow", com.example.ktbaselib.R.drawable.btn_follow
        )
        noDataView.setTopPadding(96f)
    }

    override fun initData() {
        // autoRefresh drives the onRefresh listener set in setupView, so the first load goes
        // through the same first-page path as a manual pull.
        mViewBinding.sfFavorite.autoRefresh()
    }

    override fun onBindListener() {
        setCommonIvBack {
            finish()
        }

        // The tapped position indexes the adapter's current list directly.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            NewSupplierDetailActivity.start(this, mAdapter.data[position].supplier.orgId)
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            ConfirmDialog.build()
                .setDialogTitle(getString(R.string.str_unfollow))
                .setDialogContent(getString(R.string.str_tips_do_you_want_to_delete_this_supplier))
                .setDialogOk(getString(R.string.str_dialog_delete))
                .setListener(object : ConfirmDialog.OnDialogBtnClickCallBackListener {
                    override fun onClickOk() {
                        // The position captured at long press travels to the view model and comes
                        // back through statusResult, where it selects the row to remove.
                        mViewModel.postDeleteFavorite(
                            mAdapter.data[position].supplier.orgId,
                            FavoriteSupplierViewModel.Type.SUPPLIER.type,
                            position
                        )
                    }

                    override fun onClickCancel() {

                    }

                }).show(supportFragmentManager)
            // Returning true marks the long press as handled.
            true
        }

    }

    override fun onBindObserve() {

        // Any value posted on this bus reruns initData, which reloads the list from the first
        // page.
        LiveEventBus.get<Any>("bus_favorite_supplier_status").observe(this) {
            initData()
        }

        mViewModel.mTotalCount.observe(this) {
            val i = it.toInt()
            // A count of 3 appends "(3)" to the title, while zero or a negative count leaves the
            // plain title.
            setCommonTitle(getString(R.string.followed_suppliers) + if (i <= 0) "" else "($i)")

        }

        mViewModel.refreshDataList.observe(this) {
            // A refresh clears the end-of-list footer left by an earlier load-more, and a null
            // list becomes an empty one.
            mAdapter.removeAllFooterView()
            mAdapter.setNewInstance(it.orEmpty().toMutableList())
        }

        mViewModel.onLoadMoreDataList.observe(this) {
            // A null page appends nothing.
            mAdapter.addData(it.orEmpty())
        }

        mViewModel.isHasMorePage.observe(this) {
            mViewBinding.sfFavorite.setEnableLoadMore(it)
        }

        mViewModel.statusResult.observe(this) {
            val position = it.toInt()
            // The emitted value is read as the position of the deleted row, and that entity is
            // looked up in the adapter's current list.
            val favoriteSupplierEntity = mAdapter.data.getOrNull(position) ?: return@observe
            val removeOfficeQualificationData = mAdapter.data
            // The entity is removed in place from the adapter's own backing list, so the notify
            // calls below describe a change that has already happened.
            removeOfficeQualificationData.remove(favoriteSupplierEntity)
            mAdapter.notifyItemRemoved(position)
            // Rows after the removed one move up one slot, and this call has them rebound.
            mAdapter.notifyItemRangeChanged(position, removeOfficeQualificationData.size)
            // Removing the last row shows the same empty state as a refresh that found no data.
            if (mAdapter.data.size <= 0) {
                mViewBinding.xLoadingView.showNoData(noDataView)
            }
        }

        mViewModel.mDataStatus.observe(this) { it ->
            mViewBinding.sfFavorite.finishRefresh()
            mViewBinding.sfFavorite.finishLoadMore()
            when (it) {
                BaseViewModel.DataStatus.REFRESHNODATA -> {
                    mViewBinding.xLoadingView.showNoData(noDataView)
                }
                BaseViewModel.DataStatus.REFRESHERROR -> {
                    mViewBinding.xLoadingView.showNoNetwork()
                }
                BaseViewModel.DataStatus.LOADMORENODATA -> {
                    addFootView()
                }
                else -> {}
            }
        }

    }

    private fun addFootView() {
        // Clearing the footers first keeps at most one end-of-list footer when LOADMORENODATA
        // arrives more than once.
        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(mFootEndView)
    }

    override fun onNetworkRefresh() {

    }


}
