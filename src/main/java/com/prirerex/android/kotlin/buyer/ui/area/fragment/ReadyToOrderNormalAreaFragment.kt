/*
 * Shows a ready-to-order product area within the BaseAreaFragment layout: a two-level category tab
 * bar filters a product list that ReadyToOrderViewModel loads page by page. Each user action shows
 * the loading indicator and then calls the view model. Results return only through LiveData
 * observed in onBindObserve: tab data, replace-or-append product lists, the has-more-page flag,
 * category-load errors and the background trigger. The second-level tab bar can hide itself, and
 * that state is kept in showTwoTabLayout for the base class.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.BackgroundView.ConfigBg.ConfigBuild
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.kotlin.buyer.ui.area.adapter.ReadyToOrderListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.ReadyToOrderViewModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

class ReadyToOrderNormalAreaFragment : BaseAreaFragment() {
    private val mViewModel: ReadyToOrderViewModel by lazy {
        ViewModelProviders.of(this)[ReadyToOrderViewModel::class.java]
    }
    /**
     * Starts true and is recomputed on every second-level tab emission; isShowTwoTabLayout reports
     * it to the base class.
     */
    private var showTwoTabLayout = true
    private val mListAdapter: ReadyToOrderListAdapter by lazy {
        ReadyToOrderListAdapter(false)
    }

    /**
     * Only first-level categories are requested here; their tabs arrive through rtoOneTabItemList.
     */
    override fun initData() {
        showLoading()
        mViewModel.onLoadCategoryList()
    }

    override fun onBindListener() {
        super.onBindListener()

        mListAdapter.setOnItemClickListener { adapter, _, position ->
            context?.let {
                // The cast assumes every item the adapter holds is an AreaItemProductData.
                val item = adapter.data[position] as AreaItemProductData
                // only the first 60 items are tracked
                if (position < 60) {
                    // Supplier and L1–L4 category fields are set only when productTrackingVO is
                    // non-null, while row and product id are always sent.
                    TrackApi.createTrack("SA_gsRTOppClick").apply {
                        item.productTrackingVO?.let {
                            setSupplierId(it.supplierId.isDefaultValue())
                            setSupplierType(it.supplierType.isDefaultValue())
                            setSupplierPackage(it.supplierType.isDefaultValue(), it.supplierPackage.isDefaultValue())
                            setL1ID(it.l1CategoryId)
                            setL2ID(it.l2CategoryId)
                            setL3ID(it.l3CategoryId)
                            setL4ID(it.l4CategoryId)
                        }
                        // The row is 1-based, so position 0 is reported as "1".
                        setPPRow((position + 1).toString())
                        setPPId(item.productId)
                        track()
                    }
                }
                // Navigation runs for every click, including untracked positions of 60 and above,
                // but only while the fragment has a context.
                ProductDetailActivity.start(it, item.productId)
            }
        }
        // 选中一级标签回调
        mViewBinding.activityAreaTabLayoutOne.onSelectedListener {
            showLoading()
            mViewModel.onSelectedOneCategory(it)
        }
        // 选中二级标签回调
        mViewBinding.activityAreaTabLayoutTwo.onSelectedListener {
            // The list is emptied so products of the previous category do not show while the new
            // one loads.
            mListAdapter.setNewInstance(mutableListOf())
            showLoading()
            mViewModel.onSelectedTwoCategory(it)
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this) {
            setDataStatue(it)
        }
        mViewModel.rtoCategoryOneStatus.observe(this) {
            // Only ERROR is handled: the loader is dismissed and the base error listener is called
            // if one is set.
            if (it == BaseViewModel.DataStatus.ERROR) {
                dismissLoading()
                mOnLoadingErrorListener?.invoke()
            }
        }
        mViewModel.rtoBgConfig.observe(this) {
            it.apply {
                config()
            }
        }
        mViewModel.refreshDataList.observe(this) {
            // Scrolling to the top keeps a replaced list from opening mid-way, and a null list
            // becomes empty.
            mViewBinding.activityAreaRLV.scrollToPosition(0)
            mListAdapter.setNewInstance(it.orEmpty().toMutableList())
        }
        mViewModel.onLoadMoreDataList.observe(this) {
            // A null page appends nothing.
            mListAdapter.addData(it.orEmpty())
        }
        mViewModel.rtoOneTabItemList.observe(this) {
            // The pair is passed in swapped order, with its second component as the tab list.
            mViewBinding.activityAreaTabLayoutOne.setTabData(it.second, it.first)
        }
        mViewModel.rtoTwoTabItemList.observe(this) {
            // The bar is hidden only when the list is exactly one category with an empty name. An
            // empty list or any named category shows it.
            if (it.second.isNotEmpty() && it.second.size == 1 && it.second[0].categoryName.isEmpty()) {
                mViewBinding.activityAreaTabLayoutTwo.visibility = View.GONE
                showTwoTabLayout = false
            } else {
                showTwoTabLayout = true
                mViewBinding.activityAreaTabLayoutTwo.visibility = View.VISIBLE
            }
            // This runs after the flag is updated, so the base class reads the current visibility.
            setTwoTabConfig()
            mViewBinding.activityAreaTabLayoutTwo.setTabData(it.second, it.first)
        }
        mViewModel.isHasMorePage.observe(this) { // 如果没有数据自动提示
            // The same flag that enables load-more also drives the end-of-list view.
            mViewBinding.activityAreaSFL.setEnableLoadMore(it) // 是否开启上拉加载
            showEndView(it)
        }
    }

    override fun onNetworkRefresh() {
    }

    /**
     * The styling is fixed: a red background with 14f corners, square red tab and title
     * backgrounds, and a bundled banner image.
     */
    private fun config() {
        val bgConfig = ConfigBuild().apply {
            setBRadius(14f)
            setBgColor("#E74444")
        }.build()

        val topTabConfig = ConfigBuild().apply {
            setBRadius(0f)
            setBgColor("#E74444")
        }.build()

        val titleBgConfig = ConfigBuild().apply {
            setBRadius(0f)
            setBgColor("#E74444")
        }.build()

        setBgViewConfig(bgConfig)
        setTopTabLayoutBgConfig(topTabConfig)
        setBannerUrl(R.mipmap.banner_buyer_rto)
        setTitleBgConfig(titleBgConfig)
    }

    /**
     * This is an unchecked cast that exposes the typed adapter as the base class's Any-typed
     * adapter.
     */
    override fun setProductAdapter(): BaseQuickAdapter<Any, BaseViewHolder> = mListAdapter as BaseQuickAdapter<Any, BaseViewHolder>

    override fun isShowOneTabLayout(): Boolean = true

    override fun isShowTwoTabLayout(): Boolean = showTwoTabLayout

    override fun setBannerContent() = ReadyToOrderNormalFragment.newInstance()

    override fun setAreaBannerDimensionRatio() = "h,1125:876"

    /**
     * Passing false asks for the next page, and onLoadingRefresh uses the default argument.
     */
    override fun onLoadingMoreData() {
        mViewModel.onLoadingData(false)
    }

    override fun onLoadingRefresh() {
        mViewModel.onLoadingData()
    }

    /**
     * Pull-to-refresh is off, so data reloads only through tab selection and load-more.
     */
    override fun isEnableRefresh(): Boolean {
        return false
    }

}
