/*
 * Shows the buyer's favorite products in a pull-to-refresh, load-more list backed by
 * FavoriteViewModel. Swipe gestures and the automatic refresh in initData call
 * getFavoriteProductList, with true for a fresh first page and false for the next page. Observers
 * on the view model's LiveData then replace or append adapter rows, switch load-more on or off,
 * add a count to the title, and show the empty or network-error page. Tapping a valid row opens
 * the product detail for a result, and a returned 2002 reloads the list. A long press asks for
 * confirmation before a delete request is sent, and the row is removed once statusResult reports
 * its index.
 */
package com.prirerex.android.kotlin.buyer.ui.favorite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityFavoriteProductBinding
import com.prirerex.android.buyer.ui.common.ConfirmDialog
import com.prirerex.android.kotlin.buyer.model.FavoriteProductEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.FavoriteProductAdapter
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FavoriteProductActivity : KBaseActivity() {
    private val mViewBinding: ActivityFavoriteProductBinding by viewBinding2(ActivityFavoriteProductBinding::inflate)
    private val mViewModel by lazy { ViewModelProviders.of(this).get(FavoriteViewModel::class.java) }
    private val noDataView by lazy {
        NoDataView(this)
    }
    /**
     * End-of-list footer, 37dp tall after conversion to pixels, attached only when mDataStatus
     * reports LOADMORENODATA.
     */
    private val mFootEndView by lazy {
        View.inflate(
            this,
            R.layout.view_notification_list_end,
            null
        ).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(37f)) }
    }
    private val mAdapter by lazy { FavoriteProductAdapter() }

    override fun setupView() {
        setCommonTitle(getString(R.string.favorite_products))
        mViewBinding.rvFavorite.initV().adapter = mAdapter

        mViewBinding.sfFavorite.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Passing true asks for the list from its first page, and its result arrives through
            // refreshDataList.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getFavoriteProductList(true)
            }

            // Passing false asks for the following page, and its rows arrive through
            // onLoadMoreDataList.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getFavoriteProductList(false)
            }
        })

        noDataView.setBackground(com.example.lib_demens.R.color.color_F6F6F6)
        noDataView.setImg(com.example.ktbaselib.R.mipmap.emptystate_product)
        noDataView.setTextImageSpannable("You do not have any favorite product. Click the PP on product pages to add to favorites.","PP",com.example.ktbaselib.R.drawable.icon_favorite)
        noDataView.setTopPadding(96f)
    }

    override fun initData() {
        // autoRefresh fires onRefresh above, so the first page loads through the same path as a
        // manual pull; onActivityResult reuses this to reload.
        mViewBinding.sfFavorite.autoRefresh()
    }

    override fun onBindListener() {
        setCommonIvBack {
            finish()
        }

        // Only products whose productStatus is true open the detail screen; any other product
        // shows a toast. Request code 2000 is the one onActivityResult checks.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (mAdapter.data[position] as FavoriteProductEntity).takeIf { it.productStatus }?.run {
                startActivityForResult(Intent(this@FavoriteProductActivity,ProductDetailActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("product_id",(mAdapter.data[position] as FavoriteProductEntity).productId)
                        putString("key_intent_inquiry_path_type", InquiryPathType.RFICTA_M_APP_PP_AND.type)
                    })
                },2000)
            }?:ToastUtil.show("The  product is invalid")
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            ConfirmDialog.build()
                .setDialogTitle(getString(R.string.str_favorite_product_delete_product))
                .setDialogContent(getString(R.string.str_tips_do_you_want_to_delete_this_products))
                .setDialogOk(getString(R.string.str_dialog_delete))
                .setListener(object : ConfirmDialog.OnDialogBtnClickCallBackListener {
                    override fun onClickOk() {
                        // The position captured at long-press time selects the productId and is
                        // also handed to the view model, so the statusResult observer can remove
                        // that row.
                        mViewModel.postDeleteFavorite((mAdapter.data[position] as FavoriteProductEntity).productId,FavoriteViewModel.Type.PRODUCT.type,position)
                    }

                    override fun onClickCancel() {
                    }
                })
                .show(supportFragmentManager)
            // Returning true marks the long press as handled.
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //刷新数据
        if (requestCode==2000&&resultCode==2002)
            // Only the pair 2000/2002 reloads; any other request or result code leaves the list as
            // it is.
            initData()
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindObserve() {
        // A count of 3 gives the title string followed by "(3)", while 0 or less shows the bare
        // title.
        mViewModel.mTotalCount.observe(this, Observer {
            val count = it
            setCommonTitle("${getString(R.string.favorite_products)}${
                if (count > 0) {
                    "($count)"
                } else {
                    ""
                }
            }")
        })
        mViewModel.refreshDataList.observe(this, Observer {
            // A fresh page drops any end footer left from earlier paging. The data is copied into
            // a mutable list, so later removals change the adapter's own list, and a null list
            // becomes empty.
            mAdapter.removeAllFooterView()
            mAdapter.setNewInstance(it.orEmpty().toMutableList())
        })
        mViewModel.onLoadMoreDataList.observe(this, Observer {
            mAdapter.addData(it.orEmpty())
        })
        mViewModel.isHasMorePage.observe(this, Observer {
            mViewBinding.sfFavorite.setEnableLoadMore(it)
        })
        mViewModel.statusResult.observe(this, Observer {
            // Remove the deleted product from the list
            val product = mAdapter.data.getOrNull(it) ?: return@Observer
            mAdapter.data.apply {
                remove(product)
                mAdapter.notifyItemRemoved(it)
                // Rebinds the rows after the removed one so their positions shift down, e.g.
                // removing index 1 from 4 rows refreshes the rows from index 1 onward.
                mAdapter.notifyItemRangeChanged(it,this.size)
            }
            // Deleting the last row switches to the same empty page used when a refresh returns no
            // data.
            if (mAdapter.data.size<=0)
            {
                mViewBinding.xLoadingView.showNoData(noDataView)
            }
        })
        mViewModel.mDataStatus.observe(this, Observer {
            // Both indicators are stopped on every status, so whichever of refresh or load-more is
            // spinning ends.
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
                else -> {
                }
            }
        })

    }

    private fun addFootView() {
        // Clearing first keeps the footer from being added twice when LOADMORENODATA is reported
        // more than once.
        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(mFootEndView)
    }
}
