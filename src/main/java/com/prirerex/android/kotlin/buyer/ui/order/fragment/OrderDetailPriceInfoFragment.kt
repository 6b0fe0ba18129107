/*
 * Fills the price section of an order detail screen from an OrderDetailEntity and wires its two
 * tips icons to dialogs. setOrderDetailInfo recomputes the product cost from the product lines and
 * shows the product-cost tips icon only when that sum differs from the stored totProductCost. It
 * then writes the price rows, hides zero discount and coupon rows, and shows the refund row for a
 * positive refund. showShippingCost runs last and, once quoteDate is set, overwrites the product,
 * shipping and total texts with the R.string.us format. Taps on either tips icon do nothing while
 * KtBaseAppUtil.isFastDoubleClick() returns true.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.graphics.Typeface

import androidx.core.view.isVisible

import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewOrderDetailPriceInfoBinding
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil

import java.math.BigDecimal

class OrderDetailPriceInfoFragment : BaseOrderDetailFragment<ViewOrderDetailPriceInfoBinding>() {
    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        val viewBinding = mViewBinding
        if (!orderDetailEntity.products.isNullOrEmpty()) {
            // The sum starts at zero and adds productQty times fob for each non-null product, e.g.
            // 3 × 2.50 plus 1 × 4.00 gives 11.50.
            var totProductCost = BigDecimal(0)
            orderDetailEntity.products?.forEach {
                if (it != null) {
                    totProductCost = totProductCost.add(
                        it.productQty.toBigDecimal().multiply(it.fob)
                    )
                }
            }
            // The amounts are compared with `compareTo`, so scale does not count. Equal amounts
            // written 10.0 and 10.00 are treated as the same and do not show the tips icon.
            val totProductCostIsDifferent =
                orderDetailEntity.totProductCost.isNotNullZero().compareTo(totProductCost) != 0
            // When products is null or empty this whole block is skipped, so the tips icon keeps
            // whatever visibility it already has.
            arrayOf(
                viewBinding.odImgProductCostTips
            ).forEach {
                it.isVisible = totProductCostIsDifferent
            }
        }
        viewBinding.apply {
            //Price Info
            odTvProductCostValue.text =
                "${orderDetailEntity.currencyUnit} ${orderDetailEntity.totProductCost.formatString()}"
            // Shipping and total start as the "to be quoted" text; showShippingCost replaces both
            // once the order has a quote date.
            odTvShippingCostValue.text =
                getString(R.string.str_to_be_quoted_by_the_supplier)
            odTvDiscountCostValue.text =
                "- ${orderDetailEntity.currencyUnit} ${orderDetailEntity.discountCost.formatString()}"
            odTvCouponValue.text =
                "- ${orderDetailEntity.currencyUnit} ${orderDetailEntity.couponCost.formatString()}"
            odTvTotalCostValue.text =
                getString(R.string.str_to_be_quoted_by_the_supplier)

            arrayOf(odTvDiscountCostValue, odTvDiscountCost).forEach {
                it.isVisible =
                    orderDetailEntity.discountCost.isNotNullZero().toDouble() > 0
            }
            arrayOf(couponGroup).forEach {
                it.isVisible =
                    orderDetailEntity.couponCost.isNotNullZero().toDouble() > 0
            }
            // The refund row is only ever made visible here and never hidden, so when the refund
            // is not positive it keeps its existing visibility.
            if (orderDetailEntity.totAdminRefundCost.isNotNullZero().toDouble() > 0) {
                odTvGsRefundCostValue.text =
                    "${orderDetailEntity.currencyUnit} ${orderDetailEntity.totAdminRefundCost.formatString()}"
                arrayOf(viewGroupGsRefund).forEach {
                    it.isVisible = true
                }
            }
        }
        // Must run after the texts above are set, because it overwrites the product cost, shipping
        // and total values.
        showShippingCost(orderDetailEntity)
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.apply {
            //Price Info
            odImgProductCostTips.setOnClickListener {
                lateinit var ext: BooleanExt<Unit>
                // A fast repeat tap is ignored; otherwise the dialog opens only when
                // fragmentManager is non-null.
                if (KtBaseAppUtil.isFastDoubleClick()) {
                    ext = Otherwise
                } else {
                    fragmentManager?.let { fm ->
                        CommonDialogUtil.showSingleBtnDialog(
                            fm, "Tips:",
                            getString(R.string.order_price_tips)
                        )
                    }
                    ext = WithData(Unit)
                }
            }
            odImgShippingCostTips.setOnClickListener {
                lateinit var ext: BooleanExt<Unit>
                if (KtBaseAppUtil.isFastDoubleClick()) {
                    ext = Otherwise
                } else {
                    // The dialog appears only if the view model, the live data's current value and
                    // its shippingCostDesc are all non-null; otherwise the tap shows nothing.
                    mStartOrderViewModel?.let {
                        it.mShipDescLiveData?.value?.shippingCostDesc?.let { shippingCostDesc ->
                            fragmentManager?.let { fm ->
                                CommonDialogUtil.showSingleBtnDialog(
                                    fm,
                                    "Tips:",
                                    shippingCostDesc
                                )
                            }
                        }
                    }
                    ext = WithData(Unit)
                }
            }
        }
    }

    override fun onBindObserve() {
        super.onBindObserve()
    }

    private fun showShippingCost(orderDetailEntity: OrderDetailEntity) {
        // Without a quote date the "to be quoted" texts and the currencyUnit-prefixed product cost
        // set earlier stay as they are.
        if (orderDetailEntity.quoteDate.isNullOrEmpty()) {
            return
        }
        val viewBinding = mViewBinding
        // The product cost is rewritten with the R.string.us format, replacing the currencyUnit
        // prefix used before.
        viewBinding.odTvProductCostValue.text =
            getString(R.string.us, orderDetailEntity.totProductCost.formatString())

        viewBinding.apply {
            odTvShippingCostValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            odTvShippingCostValue.text =
                getString(R.string.us, orderDetailEntity.shippingCost.formatString())
            odTvTotalCostValue.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Once quoted, the total is shown bold and in color_E72528, marking it as the final
            // amount.
            odTvTotalCostValue.setTextColor(
                odTvTotalCostValue.resources.getColor(R.color.color_E72528)
            )
            odTvTotalCostValue.text =
                getString(R.string.us, orderDetailEntity.totOrderCost.formatString())
        }
    }
}
