/*
 * Shows a coupon-linked ready-to-order product area with two rows of category tabs, a coupon
 * banner and a paged product list. Loading is handled by ReadyToOrderViewModel. initData starts
 * the category load, each tab selection asks for a reload at its level, and load-more asks for the
 * next page. LiveData observers feed tab data, list pages, end-of-list state and load errors back
 * into the base area layout. Tapping a product sends a tracking event for the first 60 positions
 * and opens the product detail screen.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.BackgroundView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.kotlin.buyer.ui.area.adapter.ReadyToOrderListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.ReadyToOrderViewModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponRtoVOModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

class CouponReadyToOrderAreaFragment:BaseAreaFragment() {

    /**
     * Coupon model read from this fragment's arguments and handed on to the banner fragment built
     * in setBannerContent.
     */
    private val couponRtoModel by argument<CouponRtoVOModel>(
        KEY_INTENT_COUPON_RTO_MODEL
    )


    /**
     * Scoped to this fragment, so tab and paging state lasts as long as the fragment does.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this)[ReadyToOrderViewModel::class.java]
    }
    /**
     * One adapter instance is shared by the click listener, the list observers and
     * setProductAdapter.
     */
    private val mListAdapter by lazy{ ReadyToOrderListAdapter(true) }

    override fun initData() {
        // The loading indicator stays up until the status observers react.
        showLoading()
        mViewModel.onLoadCategoryList()
    }

    override fun onBindListener() {
        super.onBindListener()
        mListAdapter.setOnItemClickListener { adapter, _, i ->
            context?.apply {
                // The cast assumes every list item is an AreaItemProductData.
                val data = (adapter.data[i]) as AreaItemProductData
                // Only the first 60 items are tracked
                if(i < 60) {
                    val track = TrackApi.createTrack("SA_gsRTOppClick")
                    // When the tracking data is null, only the row and the product id are sent.
                    data.productTrackingVO?.let { vo ->
                        track.setSupplierId(vo.supplierId.isDefaultValue())
                        track.setSupplierType(vo.supplierType.isDefaultValue())
                        track.setSupplierPackage(
                            vo.supplierType.isDefaultValue(),
                            vo.supplierPackage.isDefaultValue()
                        )
                        track.setL1ID(vo.l1CategoryId)
                        track.setL2ID(vo.l2CategoryId)
                        track.setL3ID(vo.l3CategoryId)
                        track.setL4ID(vo.l4CategoryId)
                    }
                    // The row is reported 1-based, so the item at index 0 is sent as "1".
                    track.setPPRow((i + 1).toString())
                    track.setPPId(data.productId)
                    track.track()
                }
                ProductDetailActivity.start(this, data.productId)
            }
        }
        // Changing the first-level tab reloads its categories and products.
        mViewBinding.activityAreaTabLayoutOne.onSelectedListener { index ->
                showLoading()
                mViewModel.onSelectedOneCategory(index)
        }
        mViewBinding.activityAreaTabLayoutTwo.onSelectedListener { index ->
            mListAdapter.setNewInstance(arrayListOf())
                showLoading()
                mViewModel.onSelectedTwoCategory(index)
        }
    }
    override fun onBindObserve() {
        mViewModel.apply {
            dataStatus.observe(this@CouponReadyToOrderAreaFragment, {
                setDataStatue(it)
            })
            rtoCategoryOneStatus.observe(this@CouponReadyToOrderAreaFragment, {
                if(it == BaseViewModel.DataStatus.ERROR) {
                    dismissLoading()
                    mOnLoadingErrorListener?.invoke()
                }

            })
            rtoBgConfig.observe(this@CouponReadyToOrderAreaFragment, {
                config()
            })
            // A refresh replaces the whole list and jumps back to the top. Load-more pages are
            // appended below instead.
            refreshDataList.observe(this@CouponReadyToOrderAreaFragment, { data ->
                mViewBinding.activityAreaRLV.scrollToPosition(0)
                mListAdapter.setNewInstance(data.toMutableList())
            })

            onLoadMoreDataList.observe(this@CouponReadyToOrderAreaFragment, { data ->
                mListAdapter.addData(data)
            })

            // The pair's elements go to setTabData in reverse order: second first, then first.
            rtoOneTabItemList.observe(this@CouponReadyToOrderAreaFragment, { item ->
                mViewBinding.activityAreaTabLayoutOne.setTabData(item.second,item.first)
            })

            rtoTwoTabItemList.observe(this@CouponReadyToOrderAreaFragment, { item ->
                mViewBinding.activityAreaTabLayoutTwo.setTabData(item.second,item.first)
            })

            // When no pages remain, load-more is turned off and the end view is updated.
            isHasMorePage.observe(this@CouponReadyToOrderAreaFragment, { isHasMore ->
                mViewBinding.activityAreaSFL.setEnableLoadMore(isHasMore)
                showEndView(isHasMore)
            })
        }
    }

    override fun onNetworkRefresh() {

    }

    override fun setProductAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // Hands the shared adapter to the base class, cast to the generic type it expects.
        return mListAdapter as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun setAreaBannerDimensionRatio(): String? {
        // Height is derived from width at 1125:1476, so a banner 1125 px wide is 1476 px tall.
        return "h,1125:1476"
    }

    override fun onLoadingMoreData() {
        // Passing false requests the next page rather than a reload from the start.
        mViewModel.onLoadingData(false)
    }

    override fun onLoadingRefresh() {
        mViewModel.onLoadingData()
    }

    override fun setBannerContent(): Fragment? {
        return context?.let {
            // The coupon model goes to the banner fragment under its own key, which differs from
            // KEY_INTENT_COUPON_RTO_MODEL.
            Fragment.instantiate(
                it,
                ReadyToOrderCouponContentFragment::class.java.name,
                Bundle().apply {
                    putParcelable("key_intent_coupon_model", couponRtoModel )
                })
        } as ReadyToOrderCouponContentFragment?
    }

    override fun isShowTwoTabLayout() = true

    override fun isShowOneTabLayout() = true

    /**
     * Pull-to-refresh is turned off for this area.
     */
    override fun isEnableRefresh():Boolean {
        return false
    }

    /**
     * Runs each time rtoBgConfig emits. It gives the title, body and top tab backgrounds the same
     * red gradient, with a 14 corner radius only on the body.
     */
    private fun config() {
        setTitleBgConfig((BackgroundView.ConfigBg.ConfigBuild()).apply {
            setIsGradient(true)
            setBRadius(0f)
            setGradientStartColor("#DB4146")
            setGradientEndColor("#E74444")
        }.build())

        setBgViewConfig((BackgroundView.ConfigBg.ConfigBuild()).apply {
            setIsGradient(true)
            setBRadius(14f)
            setGradientStartColor("#DB4146")
            setGradientEndColor("#E74444")
        }.build())
        setTopTabLayoutBgConfig(
            (BackgroundView.ConfigBg.ConfigBuild()).apply {
                setIsGradient(true)
                setBRadius(0f)
                setGradientStartColor("#DB4146")
                setGradientEndColor("#E74444")
            }.build()
        )

        setBannerUrl(R.mipmap.banner_buyer_rto_bg)
    }

    companion object {
        /**
         * Argument key under which callers must put the CouponRtoVOModel.
         */
        const val KEY_INTENT_COUPON_RTO_MODEL = "key_intent_coupon_rto_model"

    }
}
