/*
 * Shows the basic-info block of a product detail page: the title, tag icons, lead time, price
 * area, attributes and an add-to-cart button that opens a start-order flow. The fragment shares
 * ProductDetailViewModel with its hosting activity, so data posted there by other parts of the
 * page reaches this view through the observers registered in onBindObserve. The root stays hidden
 * from setupView until product info or attributes arrive. Grid, single and hidden price modes each
 * set the visibility of the same price views, so whichever LiveData fires last decides what is
 * shown.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.drawableBgRadiusBorder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailBaseInfoBinding
import com.prirerex.android.kotlin.buyer.resp.Product
import com.prirerex.android.kotlin.buyer.resp.ProductAttribute
import com.prirerex.android.kotlin.buyer.resp.ProductPriceListItem
import com.prirerex.android.kotlin.buyer.ui.order.fragment.StartOrderFragment
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailPriceAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

class ProductDetailBaseInfoFragment :
    KBaseFragment(R.layout.view_product_detail_base_info) {

    /**
     * The ViewModel is scoped to the activity, so it is shared with sibling fragments. It is null
     * without an activity, and every caller uses a safe call, so work is skipped in that case.
     */
    private val mViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this)[ProductDetailViewModel::class.java]
        }
    }

    private val mViewBinding by viewBinding2(ViewProductDetailBaseInfoBinding::bind)

    /**
     * A single adapter instance is kept for the fragment's lifetime, and setGridPrice replaces its
     * data on each update.
     */
    private val mPriceAdapter by lazy {
        ProductDetailPriceAdapter()
    }

    override fun setupView() {
        // The root is hidden until setProductInfo or setProductAttributes makes it visible, so an
        // empty card is not shown before data loads.
        mViewBinding.root.gone()
        mViewBinding.productDetailGvPrice.initG(2, false).adapter = mPriceAdapter
        mViewBinding.productDetailTvAddCart.background = drawableBgRadiusBorder(
            com.example.ktbaselib.R.color.white, 50f,
            com.example.ktbaselib.R.color.color_2D2D2D, 1
        )
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindListener() {
        mViewBinding.productDetailFlAddCart.setOnClickListener(SingleClickListener {
            // The add-to-cart track is created before the order sheet opens, and it is still
            // created when context is null and nothing is shown.
            mViewModel?.run {
                createAddShoppingCartTrack()
                context?.let {
                    // The product id, quantity, price and shipping are all read from the shared
                    // ViewModel at click time, so they reflect its latest state.
                    StartOrderFragment.showStartOrder(
                        it,
                        mCurrentProductId.isDefaultValue(),
                        mCurrentQuantity,
                        mCurrentPrice,
                        mCurrentShipping
                    )
                }
            }
        })
    }

    override fun onBindObserve() {
        mViewModel?.run {
            // Each observer uses the fragment as its lifecycle owner, so updates stop when the
            // fragment's lifecycle ends.
            mProductBasicInfo.observe(this@ProductDetailBaseInfoFragment) {
                setProductInfo(it)
                hideOrShowRootView(mViewBinding.root)
            }
            mProductGridPrice.observe(this@ProductDetailBaseInfoFragment) {
                setGridPrice(it)
            }
            mProductSinglePrice.observe(this@ProductDetailBaseInfoFragment) {
                setSinglePrice(it)
            }
            mProductNonePrice.observe(this@ProductDetailBaseInfoFragment) {
                setHintPrice()
            }
            mProductAttributes.observe(this@ProductDetailBaseInfoFragment) {
                setProductAttributes(it)
                hideOrShowRootView(mViewBinding.root)
            }
            // Non-null coupon info switches the card to a flat, top-rounded white style with a
            // 16dp top margin and rewrites the title from the current basic info. Null coupon info
            // leaves the view as it was, with no revert.
            mCouponViewModel.mProductDetailCouponInfo.observe(this@ProductDetailBaseInfoFragment) {
                if (it != null) {
                    mViewBinding.ppShadow.gone()
                    mViewBinding.root.setBackgroundResource(R.drawable.common_bg_topleft_topright_fillet_ffffff_16)
                    val layoutParams =
                        mViewBinding.ppInfoBg.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = DisplayUtil.dpToPx(16f)
                    // The layout params are assigned back so the changed margin takes effect.
                    mViewBinding.ppInfoBg.layoutParams = layoutParams
                    mViewBinding.productDetailTvTitleName.text =
                        mViewModel?.mProductBasicInfo?.value?.productName.isDefaultValue()
                }
            }
            productDetailIsOrderFlag.observe(this@ProductDetailBaseInfoFragment) { isOrder ->
                mViewBinding.productDetailFlAddCart.visibility(isOrder)
            }
        }
    }

    /**
     * 报价
     */
    @SuppressLint("SetTextI18n")
    private fun setGridPrice(priceList: List<ProductPriceListItem>) {
        mViewBinding.run {
            productDetailPriceRoot.visible()
            productDetailGvPrice.visible()
            productDetailTvSinglePrice.gone()
            productDetailTvMinOrder.gone()
            // A copy of the list is handed to the adapter, so later changes to priceList do not
            // affect it.
            mPriceAdapter.setNewInstance(priceList.toMutableList())
        }
    }

    /**
     * 一口价
     */
    @SuppressLint("SetTextI18n")
    private fun setSinglePrice(price: ProductPriceListItem?) {
        mViewBinding.run {
            productDetailPriceRoot.visible()
            productDetailTvSinglePrice.visible()
            productDetailTvMinOrder.visible()
            productDetailGvPrice.gone()
            productDetailTvSinglePrice.text = price?.fobPrice.us()
            // For example, quantityRange "1-10" and unit "Pieces" give "Min. Order: 1-10 Pieces".
            // A null price makes the template print null for both parts.
            productDetailTvMinOrder.text =
                "Min. Order: ${price?.quantityRange} ${price?.unit}"
        }
    }

    /**
     * 价格隐藏
     */
    private fun setHintPrice() {
        mViewBinding.run {
            // All four price views are hidden together, whichever mode was showing before.
            listOf(
                productDetailPriceRoot,
                productDetailTvSinglePrice,
                productDetailTvMinOrder,
                productDetailGvPrice
            ).forEach {
                it.visibility = View.GONE
            }
        }
    }


    //商品基本信息
    @SuppressLint("SetTextI18n")
    private fun setProductInfo(product: Product) {
        mViewBinding.root.visible()
        showProductTagView(
            product.analystChoiceFlag.isDefault(),
            product.directOrderFlag.isDefault(),
            product.newProductFlag.isDefault()
        )//商品标签
        mViewBinding.productDetailTvTitleName.text = product.productName
        // For example, low 3 and up 7 give "3 - 7 Days". Low 0 and up 5 still show "0 - 5 Days",
        // because the row is hidden only when both bounds are 0 or below.
        mViewBinding.productDetailTvLeadTimeValue.text =
            "${product.orderLeadTimeRangeLow} - ${product.orderLeadTimeRangeUp} Days"
        val isGone =
            product.orderLeadTimeRangeLow <= 0 && product.orderLeadTimeRangeUp <= 0
        mViewBinding.productDetailTvLeadTimeValue.visibility(!isGone)
        mViewBinding.productDetailTvLeadTime.visibility(!isGone)
        // The label, the value and the divider line share the same visibility, so the whole
        // lead-time row appears or disappears as one.
        mViewBinding.productDetailViewLien.visibility(!isGone)
    }
    /**
     * @param isAc 是否展示 analyst choice
     * @param isOrder 是否展示 product order anywhere
     * @param isNew 是否展示 product new
     */
    private fun showProductTagView(
        isAc: Boolean, isOrder: Boolean, isNew: Boolean
    ) {
        mViewBinding.run {
            ivAC.visibility = if (isAc) View.VISIBLE else View.GONE//AC (analystChoiceFlag)
            ivOrder.visibility =
                if (isOrder) View.VISIBLE else View.GONE//Order Anywhere (directOrderFlag)
            ivNew.visibility = if (isNew) View.VISIBLE else View.GONE//New (newProductFlag)
        }

    }

    private fun setProductAttributes(
        productAttributes: Pair<
                String, Pair<String, Pair<String, List<ProductAttribute>>>>
    ) {
        mViewBinding.root.visible()
        mViewBinding.productDetailAttributesView.setProductInfo(
            productAttributes.first, productAttributes.second.first,
            productAttributes.second.second.first
        )
        // The three nested strings go to the attributes view as its header info. The list is
        // passed only when it is non-empty, so an empty list keeps whatever attributes were set
        // before.
        with(productAttributes.second.second.second) {
            if (this.isNotEmpty()) {
                mViewBinding.productDetailAttributesView.setAttributeData(this.toMutableList())
            }
        }

    }

    /**
     * No data is loaded here; content arrives only through the ViewModel observers.
     */
    override fun initData() {
    }
}
