/*
 * Shows a product area screen: first-level categories from ACAreaViewModel become tabs in the
 * second tab layout, and the selected category's products fill a paged list. initData shows a
 * loading view and requests the categories. The observers in onBindObserve then push page config,
 * tabs and product pages from the view model into the views and the adapter. Selecting a tab
 * clears the list, sends a tracking event and asks for the first page of that tab, while the base
 * class's refresh and load-more hooks ask for the first or the next page.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.view.BackgroundView
import com.example.ktbaselib.view.CustomTabLayout
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.area.adapter.ACAreaListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.ACAreaViewModel

class ACAreaFragment : BaseAreaFragment() {

    private val mAdapter: ACAreaListAdapter by lazy { ACAreaListAdapter() }
    /**
     * Scoped to this fragment and created on first access, so each use in the observers and
     * listeners reaches the same instance.
     */
    private val mViewModel: ACAreaViewModel by lazy {
        ViewModelProviders.of(this).get(ACAreaViewModel::class.java)
    }

    override fun isShowOneTabLayout(): Boolean = false
    override fun isShowTwoTabLayout(): Boolean = true

    override fun onNetworkRefresh() {}

    override fun initData() {
        showLoading()
        mViewModel.onL1CategoryList()
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this) {
            setDataStatue(it)
        }
        mViewModel.categoryLoadState.observe(this) {
            // Any state other than DEFAULT closes the loading view opened in initData, and ERROR
            // also calls the optional error listener.
            if (it != BaseViewModel.DataStatus.DEFAULT) dismissLoading()
            if (it == BaseViewModel.DataStatus.ERROR) {
                mOnLoadingErrorListener?.invoke()
            }
        }
        mViewModel.configBg.observe(this) {
            setTitleBgConfig(it)
            setBgViewConfig(it)
            setBannerUrl(R.mipmap.banner_ac)
        }
        mViewModel.categoryTabConfig.observe(this) {
            mViewBinding.activityAreaTabLayoutTwo.setConfig(it)
        }
        mViewModel.categoryL1List.observe(this) {
            mViewBinding.activityAreaTabLayoutTwo.setTabData(it)
        }
        mViewModel.refreshDataList.observe(this) {
            // Scrolls to the top before replacing the items so a refreshed list starts at its
            // first product; toMutableList builds a new list for the adapter.
            mViewBinding.activityAreaRLV.scrollToPosition(0)
            mAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.onLoadMoreDataList.observe(this) {
            mAdapter.addData(it)
        }
        mViewModel.isHasMorePage.observe(this) {
            // A single flag decides both whether load-more stays enabled and what showEndView
            // gets.
            mViewBinding.activityAreaSFL.setEnableLoadMore(it)
            showEndView(it)
        }
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.activityAreaTabLayoutTwo.onSelectedListener {
            mAdapter.setNewInstance(mutableListOf())
            showLoading()
            // The click is tracked even when the category list is not loaded yet
            val categoryName = mViewModel.categoryL1List.value?.get(it)?.categoryName

                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("Analyst's Choice")
                    .setInfoType("Category")
                    .setContentType("Category Name")
                    .setContent(categoryName.isDefaultValue())
                    .track()
            // Passing true asks for the first page, as in onLoadingRefresh, for the selected tab
            // index.
            mViewModel.onAcProductList(true, it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setProductAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return mAdapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun onLoadingRefresh() {
        mViewModel.onAcProductList(true)
    }

    override fun onLoadingMoreData() {
        mViewModel.onAcProductList(false)
    }

    /**
     * A ConstraintLayout ratio string: "h" sets the height from the width, at a width to height of
     * 1125 to 744.
     */
    override fun setAreaBannerDimensionRatio(): String = "h,1125:744"
}
