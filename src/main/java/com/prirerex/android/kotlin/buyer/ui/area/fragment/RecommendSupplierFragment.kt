/*
 * Shows a paged list of recommended suppliers inside the area screen provided by BaseAreaFragment,
 * fed by RecommendSupplierViewModel through LiveData. Refresh and load-more entry points set
 * isRefresh and then request a page. The supplier observer reads that flag when data arrives, to
 * replace or append adapter rows. Two dataStatus observers close the indicators, show or hide
 * content, and stop load-more once all data is in.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawableColor
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.area.RecyclerViewModel
import com.prirerex.android.kotlin.buyer.ui.area.adapter.RecommendSupplierListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.RecommendSupplierViewModel

class RecommendSupplierFragment : BaseAreaFragment() {

    private val mViewModel: RecommendSupplierViewModel by lazy {
        ViewModelProviders.of(this).get(RecommendSupplierViewModel::class.java)
    }

    private val mAdapter: RecommendSupplierListAdapter by lazy {
        RecommendSupplierListAdapter().apply {
            // The empty header View gives the list a leading row ahead of any supplier item.
            addHeaderView(View(GSApplication.getContext()))
        }
    }

    /**
     * True makes the next data delivery replace the list; false appends it as a further page.
     */
    private var isRefresh = true

    override fun initData() {
        showLoading()
        isRefresh = true
        getData()
    }

    private fun getData() {
        mViewModel.postRecommendSupplierList(isRefresh)
    }

    override fun onBindObserve() {
        mViewModel.apply {
            // Skips DEFAULT so the initial value does not end the loading state. REFRESHERROR then
            // hides the whole content and hands control to the error listener.
            dataStatus.observe(this@RecommendSupplierFragment, Observer { dataStatus ->
                if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.root.visible()
                    mViewBinding.activityAreaSFL.finishLoadMore(0)
                    mViewBinding.activityAreaSFL.finishRefresh(0)
                }
                if (dataStatus == BaseViewModel.DataStatus.REFRESHERROR) {
                    mViewBinding.root.invisible()
                    mOnLoadingErrorListener?.invoke()
                }
            })
            configContentViewBg.observe(this@RecommendSupplierFragment, Observer {
                setBgViewConfig(it)
                setTitleBgConfig(it)
                setBannerUrl(R.mipmap.banner_supplierzone)
            })
            recommendSupplierData.observe(this@RecommendSupplierFragment, Observer {
                if (isRefresh) {
                    // setList takes suppliers as given, while the append branch ignores a null
                    // list and keeps the existing rows.
                    mAdapter.setList(it.suppliers)
                } else {
                    it.suppliers?.let { mAdapter.addData(it) }
                }
            })
            // Runs after the first observer for each status change, DEFAULT included. Load-more is
            // re-enabled every time and switched off again only for ALLDATA.
            dataStatus.observe(this@RecommendSupplierFragment, Observer {
                dismissLoading()
                mViewBinding.activityAreaSFL.finishLoadMore(0)
                mViewBinding.activityAreaSFL.finishRefresh(0)
                mViewBinding.activityAreaSFL.setEnableLoadMore(true)
                when (it) {
                    BaseViewModel.DataStatus.ALLDATA -> {
                        showEndView(false)
                        mViewBinding.activityAreaSFL.setEnableLoadMore(false)
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onNetworkRefresh() {

    }

    override fun recyclerViewModel() = RecyclerViewModel.LIST

    /**
     * The divider drawable is set only while a context exists. It is tinted transparent, so it
     * adds spacing rather than a visible line.
     */
    override fun getItemDecoration() = MyDividerItemDecoration(context, false).apply {
        context?.let {
            setDrawable(
                drawableColor(
                    R.drawable.divider_item_drawble_12,
                    R.color.transparent
                )
            )
        }
    }

    // The base class expects an adapter over Any items
    @Suppress("UNCHECKED_CAST")
    override fun setProductAdapter() = mAdapter as BaseQuickAdapter<Any, BaseViewHolder>

    /**
     * ConstraintLayout ratio with height derived from width: a banner 1080 px wide gets 1080 × 612
     * / 1125 ≈ 588 px of height.
     */
    override fun setAreaBannerDimensionRatio() = "h,1125:612"

    override fun onLoadingMoreData() {
        isRefresh = false
        getData()
    }

    override fun onLoadingRefresh() {
        isRefresh = true
        getData()
    }

    override fun isShowOneTabLayout() = false

    override fun isShowTwoTabLayout() = false

}
