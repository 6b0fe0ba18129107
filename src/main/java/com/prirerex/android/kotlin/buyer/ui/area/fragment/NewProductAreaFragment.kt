/*
 * Shows new products in the shared area layout, using a second tab row for categories. Loading
 * starts by requesting the category list, and everything after that arrives as LiveData from the
 * view model: tab data, background colour, the first page and appended pages. Pull-to-refresh,
 * load-more and tab selection each call back into the view model. Item taps record a tracking
 * event and open the product detail screen.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.BackgroundView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.kotlin.buyer.ui.area.adapter.NewProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.NewProductViewModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

class NewProductAreaFragment : BaseAreaFragment() {
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(NewProductViewModel::class.java)
    }
    private val mListAdapter by lazy {
        NewProductListAdapter()
    }

    override fun initData() {
        showLoading()
        mViewModel.onLoadCategoryList()
    }

    override fun setAreaBannerDimensionRatio(): String {
        // Uses ConstraintLayout ratio syntax, where "h," sizes the height from the width; a banner
        // 1125 pixels wide is 744 tall.
        return "h,1125:744"
    }

    override fun onLoadingRefresh() {
        mViewModel.onLoadNewProductData()
    }

    override fun onLoadingMoreData() {
        // The false argument is the only difference from the refresh call above, and its pages
        // come back through onLoadMoreDataList.
        mViewModel.onLoadNewProductData(false)
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindListener() {
        super.onBindListener()
        mListAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as AreaItemProductData
            // A detached fragment has no context, so both tracking and navigation are skipped
            // then.
            context?.let {
                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("New Products")
                    .setInfoType("Product")
                    .setContentType("Product Image")
                    .setPPId(data.productId)
                    .track()
                ProductDetailActivity.start(it, data.productId.toString())
            }

        }
        mViewBinding.activityAreaTabLayoutTwo.onSelectedListener {
            // Emptying the list first keeps products from the previous category off screen while
            // the new one loads.
            mListAdapter.setNewInstance(mutableListOf())
            showLoading()
            mViewModel.onSelectedCategory(it)
        }
    }

    override fun onBindObserve() {
        mViewModel.apply {
            dataStatus.observe(this@NewProductAreaFragment, Observer {
                setDataStatue(it)
            })
            categoryStatus.observe(this@NewProductAreaFragment, Observer {
                // Only ERROR is handled; the listener call is skipped when no listener is set.
                if (it == BaseViewModel.DataStatus.ERROR) {
                    dismissLoading()
                    mOnLoadingErrorListener?.invoke()
                }
            })
            refreshDataList.observe(this@NewProductAreaFragment, Observer {
                // Jumping to the top makes a fresh first page start at its first item.
                mViewBinding.activityAreaRLV.scrollToPosition(0)
                mListAdapter.setNewInstance(it.orEmpty().toMutableList())
            })
            onLoadMoreDataList.observe(this@NewProductAreaFragment, Observer {
                mListAdapter.addData(it.orEmpty())
            })
            // One flag both allows further loading and decides whether the end view shows.
            isHasMorePage.observe(this@NewProductAreaFragment, Observer {
                mViewBinding.activityAreaSFL.setEnableLoadMore(it)
                showEndView(it)
            })
            newProductBgColor.observe(this@NewProductAreaFragment, Observer {
                // One zero-radius config is applied to the background, the tab row and the title.
                val bg = BackgroundView.ConfigBg.ConfigBuild().apply {
                    setBRadius(0.0f)
                    setBgColor(it)
                }.build()
                setBgViewConfig(bg)
                setTopTabLayoutBgConfig(bg)
                setTitleBgConfig(bg)
                setBannerUrl(R.mipmap.banner_buyer_np)
            })
            newProductTabConfig.observe(this@NewProductAreaFragment, Observer {
                // The pair's second element is passed first.
                mViewBinding.activityAreaTabLayoutTwo.setTabData(it.second, it.first)
            })
        }
    }

    override fun isShowOneTabLayout(): Boolean {
        return false
    }

    override fun isShowTwoTabLayout(): Boolean {
        return true
    }

    override fun setProductAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return mListAdapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

}
