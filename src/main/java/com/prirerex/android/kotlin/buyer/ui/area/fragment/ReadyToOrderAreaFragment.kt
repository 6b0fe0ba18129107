/*
 * Runs a ready-to-order product area with two levels of category tabs above a product list that
 * pages by load-more. initData shows the loader and asks the view model for categories. From then
 * on, view model LiveData drive the tabs, list contents, background styling and paging state, all
 * wired up in onBindObserve. Picking a tab sends the choice back to the view model, which pushes
 * new data through the same observers. Item clicks log a tracking event for the first 60 rows and
 * open the product detail screen.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.BackgroundView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.buyer.response.Dol2CategoryVO
import com.prirerex.android.kotlin.buyer.ui.area.adapter.ReadyToOrderListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.ReadyToOrderViewModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

class ReadyToOrderAreaFragment : BaseAreaFragment() {

    /**
     * Scoped to this fragment and created on first access, so observers and tab listeners all
     * share one instance.
     */
    private val mViewModel: ReadyToOrderViewModel by lazy { ViewModelProviders.of(this@ReadyToOrderAreaFragment).get(ReadyToOrderViewModel::class.java) }
    /**
     * Starts true and becomes false only when the second-level data is a single unnamed category;
     * read back through isShowTwoTabLayout.
     */
    private var showTwoTabLayout: Boolean = true
    /**
     * One adapter instance is filled by the observers and handed to the base class through
     * setProductAdapter.
     */
    private val mListAdapter: ReadyToOrderListAdapter by lazy { ReadyToOrderListAdapter(false) }

    override fun onBindObserve() {
        mViewModel.run {
            dataStatus.observe(this@ReadyToOrderAreaFragment, Observer {
                setDataStatue(it)
            })
            // Only ERROR is handled: it hides the loader and calls the optional error listener,
            // and any other status is ignored.
            rtoCategoryOneStatus.observe(this@ReadyToOrderAreaFragment, Observer {
                if (it == BaseViewModel.DataStatus.ERROR) {
                    dismissLoading()
                    mOnLoadingErrorListener?.invoke()
                }
            })
            rtoBgConfig.observe(this@ReadyToOrderAreaFragment, Observer {
                config()
            })
            refreshDataList.observe(this@ReadyToOrderAreaFragment, Observer {
                // Scrolls to the top before the list is replaced, so a new result set starts at
                // its first item.
                mViewBinding.activityAreaRLV.scrollToPosition(0)
                // A null list becomes empty, so a refresh that brings nothing clears the adapter.
                mListAdapter.setNewInstance(it.orEmpty().toMutableList())
            })
            onLoadMoreDataList.observe(this@ReadyToOrderAreaFragment, Observer {
                // Appends a page after the current items; null appends nothing.
                mListAdapter.addData(it.orEmpty())
            })
            rtoOneTabItemList.observe(this@ReadyToOrderAreaFragment, Observer {
                // The pair's second value holds the tab items, and its first is passed as
                // setTabData's second argument.
                mViewBinding.activityAreaTabLayoutOne.setTabData(it.second, it.first)
            })
            rtoTwoTabItemList.observe(this@ReadyToOrderAreaFragment, Observer {
                // A single unnamed category means there is no second-level tab to show
                if (it.second.isNotEmpty() && it.second.size == 1
                    && (it.second[0] as Dol2CategoryVO).categoryName.isEmpty()) {
                    mViewBinding.activityAreaTabLayoutTwo.visibility = View.GONE
                    showTwoTabLayout = false
                } else {
                    // For example, two categories, or one with a non-empty name, keep the layout
                    // visible.
                    showTwoTabLayout = true
                    mViewBinding.activityAreaTabLayoutTwo.visibility = View.VISIBLE
                }
                // Runs after showTwoTabLayout is updated and before the new tabs are set.
                setTwoTabConfig()
                mViewBinding.activityAreaTabLayoutTwo.setTabData(it.second, it.first)
            })

            isHasMorePage.observe(this@ReadyToOrderAreaFragment, Observer {
                // The same flag switches load-more on or off and is passed to showEndView.
                mViewBinding.activityAreaSFL.setEnableLoadMore(it)
                showEndView(it)
            })
        }
    }

    override fun onBindListener() {
        super.onBindListener()
        mListAdapter.setOnItemClickListener { adapter, _, i ->
            context?.run {
                // The cast assumes every adapter item is an AreaItemProductData.
                val data = adapter.data[i] as AreaItemProductData
                // Only the first 60 positions are tracked
                if (i < 60) {
                    TrackApi.createTrack("SA_gsRTOppClick")
                        .apply {
                            // With no tracking object, supplier and category fields are skipped,
                            // but row and product id are still sent.
                            data.productTrackingVO?.run {
                                setSupplierId(supplierId.isDefaultValue())
                                setSupplierType(supplierType.isDefaultValue())
                                setSupplierPackage(supplierType.isDefaultValue(), supplierPackage.isDefaultValue())
                                setL1ID(l1CategoryId)
                                setL2ID(l2CategoryId)
                                setL3ID(l3CategoryId)
                                setL4ID(l4CategoryId)
                            }
                            // The row is 1-based, so position 0 is reported as "1".
                            setPPRow((i + 1).toString())
                            setPPId(data.productId)
                        }
                        .track()
                }
                // Opens the detail screen whether or not tracking ran, but only while a context is
                // available.
                ProductDetailActivity.start(this, data.productId)
            }
        }
        mViewBinding.run {

            activityAreaTabLayoutOne.onSelectedListener {
                showLoading()
                mViewModel.onSelectedOneCategory(it)
            }
            activityAreaTabLayoutTwo.onSelectedListener {
                // The list is cleared before loading so the previous category's products aren't
                // shown, unlike a first-level selection.
                mListAdapter.setNewInstance(mutableListOf())
                showLoading()
                mViewModel.onSelectedTwoCategory(it)
            }
        }
    }

    override fun onLoadingMoreData() {
        // Passes false, while onLoadingRefresh calls the same method with its default argument.
        mViewModel.onLoadingData(false)
    }

    override fun onLoadingRefresh() {
        mViewModel.onLoadingData()
    }

    /**
     * Runs on every rtoBgConfig emission and ignores the emitted value. Only the outer background
     * gets a 14 radius; the tab bar and title are square in the same colour.
     */
    private fun config() {
        val bgConfig = BackgroundView.ConfigBg.ConfigBuild().apply {
            setBRadius(14f)
            setBgColor("#E74444")
        }.build()
        val bgTabConfig = BackgroundView.ConfigBg.ConfigBuild().apply {
            setBRadius(0f)
            setBgColor("#E74444")
        }.build()

        val titleBgConfig = BackgroundView.ConfigBg.ConfigBuild().apply {
            setBRadius(0f)
            setBgColor("#E74444")
        }.build()

        setBgViewConfig(bgConfig)
        setTopTabLayoutBgConfig(bgTabConfig)
        setBannerUrl(R.mipmap.banner_buyer_sf)
        setTitleBgConfig(titleBgConfig)
    }

    override fun setBannerContent() = ReadyToOrderNotCouponFragment.newInstance()

    @Suppress("UNCHECKED_CAST")
    override fun setProductAdapter(): BaseQuickAdapter<Any, BaseViewHolder> = mListAdapter as BaseQuickAdapter<Any, BaseViewHolder>

    /**
     * Pull-to-refresh is off for this area, and paging goes only through load-more.
     */
    override fun isEnableRefresh(): Boolean = false

    override fun isShowTwoTabLayout(): Boolean = showTwoTabLayout

    override fun isShowOneTabLayout(): Boolean = true

    override fun setAreaBannerDimensionRatio(): String = "h,1125:1344"

    override fun onNetworkRefresh() {

    }

    override fun initData() {
        showLoading()
        mViewModel.onLoadCategoryList()
    }
}
