/*
 * Binds each row of the order-placement product list and keeps the row's purchase quantity in its
 * ProductListItem. Rows without productInfo are hidden. Other rows show the image, name, model
 * number, minimum order and current tier price, plus an InputNumberView for the quantity. Each
 * quantity edit is written straight into productInfo, so the adapter's data list holds the shared
 * state the host reads. After each edit the minimum-order error is re-checked and the host
 * callback gets the whole list and the row position. The host registers both callbacks through the
 * two setters; until it does, the events are dropped.
 */
package com.prirerex.android.kotlin.buyer.ui.order.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem

class PlaceOrderProductListAdapter : BaseQuickAdapter<ProductListItem, BaseViewHolder>(
    R.layout.item_place_order_product_list
) {
    private var onShowMoqDialogListener: ((position: Int, gradientPrices: List<GradientPricesItem>,
        currency: String) -> Unit)? = null
    private var onNumberChangeListener: (
        (List<ProductListItem>?, position: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ProductListItem) {
        // An item without productInfo is not bound at all; its row is hidden instead.
        val productInfo = item.productInfo ?: run {
            helper.itemView.visibility = View.GONE
            return
        }
        // Recycled views may still be GONE from an earlier item without productInfo, so visibility
        // is restored on every bind.
        helper.itemView.visibility = View.VISIBLE
        // The click handler reads gradientPrices when tapped and asks for the dialog only when
        // there are two or more tiers; with one tier or none, the tap does nothing. The third
        // argument, given to the currency parameter, is the current tier's price passed through
        // isDefaultValue.
        helper.getView<View>(R.id.itemPlaceOrderMoq).setOnClickListener(SingleClickListener {
            val list = item.gradientPrices
            if (!list.isNullOrEmpty()) {
                if (list.size > 1) {
                    // adapterPosition is read at click time, so the position reflects any moves
                    // since the row was bound.
                    onShowMoqDialogListener?.invoke(
                        helper.adapterPosition,
                        list,
                        productInfo.currentGradientPrices?.price.isDefaultValue()
                    )
                }
            }
        })
        val list = item.gradientPrices
        // Uses the same more-than-one-tier test as the click handler, so the arrow icon shows
        // exactly when a tap would open the dialog.
        val isShowMoQ = list.isNotNullAndNotEmpty() && (list?.size ?: 0) > 1
        helper.setVisible(R.id.itemPlaceOrderProductIvUnitPriceMore, isShowMoQ)
        helper.setVisible(
            R.id.itemPlaceOrderTvModelNumber,
            productInfo.modelNumber.isNotNullValue()
        )
        ImageLoader.get().display(
            helper.getView<ImageView>(R.id.itemPlaceOrderProductIvAvatar),
            productInfo.productImage.isDefaultValue(),
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        helper.setText(R.id.itemPlaceOrderProductTvName, productInfo.productName)
        helper.setText(
            R.id.itemPlaceOrderTvModelNumber,
            "Model Number: ${productInfo.modelNumber.isDefaultValue()}"
        )
        helper.setText(
            R.id.itemPlaceOrderProductTvMOQ,
            "Min. Order: ${productInfo.minOrder.isDefaultValue()} "
                + productInfo.minOrderUnit.isDefaultValue()
        )
        // The unit price text is set only when a current tier exists.
        productInfo.currentGradientPrices?.apply {
            helper.setText(
                R.id.itemPlaceOrderProductTvUnitPrice,
                "${this.price.toBigDecimal().formatRoundHalfUp().formatString().us()} / ${this.unit.isDefaultValue()}"
            )
        }
        // Shows the error when the quantity is below minOrder; for example, minOrder 10 and
        // quantity 5 gives 5 < 10, so the error is shown.
        checkMinMoqError(
            helper, productInfo.purchaseQuantity < productInfo.minOrder.toBigInteger(1))
        helper.getView<InputNumberView>(R.id.itemPlaceOrderProductInputNumberView).apply {
            isMinSupplement(false)
            // minNumber is set before number so the new quantity is applied against this item's
            // minimum, not against a recycled row's.
            minNumber = (productInfo.minOrder.isDefaultValue("1").toBigInteger())
            number = productInfo.purchaseQuantity
            // The same handling is registered for each of the three number change callbacks
            setNumberChangeListener(
                {
                    // The quantity is stored in the model before the callback, so the list the
                    // host receives already includes this change.
                    productInfo.purchaseQuantity = it
                    checkMinMoqError(helper, productInfo.purchaseQuantity < productInfo
                        .minOrder.toBigInteger(1))
                    onNumberChangeListener?.invoke(
                        data,
                        helper.adapterPosition
                    )
                },
                {
                    productInfo.purchaseQuantity = it
                    checkMinMoqError(helper, productInfo.purchaseQuantity < productInfo
                        .minOrder.toBigInteger(1))
                    onNumberChangeListener?.invoke(
                        data,
                        helper.adapterPosition
                    )
                },
                {
                    productInfo.purchaseQuantity = it
                    checkMinMoqError(helper, productInfo.purchaseQuantity < productInfo
                        .minOrder.toBigInteger(1))
                    onNumberChangeListener?.invoke(
                        data,
                        helper.adapterPosition
                    )
                }
            )
        }
    }

    /**
     * The minimum-order hint and the input's error state always switch together: the hint is
     * visible exactly when isError is true.
     */
    private fun checkMinMoqError(helper: BaseViewHolder, isError: Boolean) {
        helper.apply {
            setGone(R.id.itemPlaceOrderProductTvMinimum, !isError)
            getView<InputNumberView>(R.id.itemPlaceOrderProductInputNumberView).showError(isError)
        }
    }

    /**
     * A later call replaces the earlier listener; only one is kept.
     */
    fun setOnShowMoqDialogListener(listener: (position: Int,
        gradientPrices: List<GradientPricesItem>,
        currency: String) -> Unit) {
        this.onShowMoqDialogListener = listener
    }

    /**
     * The listener receives the adapter's full data list, not only the changed item, along with
     * the row position.
     */
    fun setOnChangeNumberListener(listener: (List<ProductListItem>?,
        position: Int) -> Unit) {
        this.onNumberChangeListener = listener
    }
}
