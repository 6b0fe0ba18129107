/*
 * Binds shopping-cart product rows for a RecyclerView: each item's name, image, model number,
 * minimum order, tiered unit price and quantity input are rendered, with online state and optional
 * state deciding what is enabled, coloured or hidden. When the quantity input changes, the row
 * recomputes the minimum-order error, picks the matching price tier, rewrites the price text and
 * then notifies the host. Selection taps, long presses and quantity changes reach the host only
 * through the three callbacks set by the public setters. Tapping the minimum-order area opens a
 * dialog listing the price tiers, with the current tier marked.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.drawableBgRadiusBorder
import com.example.ktbaselib.ext.drawableOval
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.PriceQuantityDialog
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.ShoppingCartInputNumberViewUtil
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import java.math.BigInteger

class ShoppingCartProductListAdapter() :
    BaseQuickAdapter<ShoppingCartProductListItem, BaseViewHolder>(R.layout.item_shopping_cart_product_list) {

    /**
     * Built once on first use and shared by every row's avatar: a rounded (radius 4) light fill
     * with a grey border.
     */
    private val avatarBg by lazy {
        drawableBgRadiusBorder(
            "#FCFCFC",
            4f,
            "#EEEEEE",
            0
        )
    }

    /**
     * Host callbacks stay null until their setters run; while null, the matching event is dropped.
     * The Int is the row's adapter position when the event fires.
     */
    private var onSelectedProductBlockListener: ((data: ShoppingCartProductListItem, sl: Int) -> Unit)? =
        null
    private var onSelectedProductNumberChangeListener: ((data: ShoppingCartProductListItem, number: BigInteger, sl: Int) -> Unit)? =
        null

    private var onLongProductListener: ((data: ShoppingCartProductListItem, sl: Int) -> Unit)? =
        null

    /**
     * The online-only block wires the tier dialog, price and quantity input; the checkbox, click
     * handlers, name colour and visibility toggles below run for every row.
     */
    override fun convert(helper: BaseViewHolder, item: ShoppingCartProductListItem) {
        helper.setText(R.id.itemShoppingCartProductTvName, item.productName)
        if (item.isOnlineFlag()) {
            val mMOQ = helper.getView<View>(R.id.itemShoppingCartMoq)
            mMOQ.isEnabled = item.isOptional()
            mMOQ.setOnClickListener(SingleClickListener {
                item.productRangePriceList?.let {
                    // The dialog opens only when there are at least two tiers, since a single tier
                    // has nothing to choose.
                    if (item.productRangePriceList.isNotEmpty() && item.productRangePriceList.size > 1) {
                        showQuantityRangeDialog(
                            item.productRangePriceList,
                            item.currentGradientPrices
                        )
                    }
                }
            })

            val mUnitPriceMore = helper.getView<ImageView>(R.id.itemShoppingCartProductIvUnitPriceMore)
            // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 1 and shows the
            // arrow only with two or more tiers.
            visibility(mUnitPriceMore, isNotNullAndNotEmpty(item.productRangePriceList) && item.productRangePriceList?.size ?: 0 > 1)
            mUnitPriceMore.setImageResource(
                item.isOptional().yes {
                    R.mipmap.icon_xiala
                }.otherwise {
                    R.mipmap.icon_down_dis
                })

            helper.setVisible(R.id.itemShoppingCartTvModelNumber, isNotNullValue(item.modelNumber))

            val mAvatar = helper.getView<ImageView>(R.id.itemShoppingCartProductIvAvatar).apply {
                background = avatarBg
            }
            ImageLoader.get()
                .display(
                    mAvatar,
                    item.productImageUrl.isDefaultValue(),
                    com.example.ktbaselib.R.mipmap.ic_error,
                    com.example.ktbaselib.R.mipmap.ic_error
                )
            helper.setText(
                R.id.itemShoppingCartTvModelNumber,
                context.getString(R.string.str_model_number, item.modelNumber.isDefaultValue())
            )
            helper.setText(
                R.id.itemShoppingCartProductTvMOQ,
                context.getString(
                    R.string.min_Order,
                    "${item.minOrderQuantity} ${item.orderUom}"
                )
            )
            val mUnitPrice = helper.getView<TextView>(R.id.itemShoppingCartProductTvUnitPrice).apply {
                setTextColor(item.isOptional().yes {
                    com.example.ktbaselib.R.color.color_2D2D2D.toColor()
                }.otherwise { R.color.color_DDDDDD.toColor() })

            }

            item.currentGradientPrices?.let {
                // The price is rounded half up before formatting; a missing unit falls back to
                // isDefaultValue's default.
                mUnitPrice.text = "${(it.price.toBigDecimal().formatRoundHalfUp().formatString()).us()} / ${it.unit.isDefaultValue()}"
            }

            // A null purchaseQuantity falls back to productQty, both for the error check here and
            // for the input's starting number.
            val purchaseQuantity = item.purchaseQuantity?:item.productQty
            checkMinMoqError(helper, item.checkPurchaseMax(purchaseQuantity) && item.isSelected())
            val mInputNumberView = helper.getView<InputNumberView>(R.id.itemShoppingCartProductInputNumberView)
            // Stores this row's input view in a shared map keyed by the item, replacing any
            // earlier entry on each bind.
            ShoppingCartInputNumberViewUtil.mInputNumberViewMap[item] = mInputNumberView
            mInputNumberView.setEnable(!item.isOptional())
            mInputNumberView.setNumber(item.purchaseQuantity?:item.productQty)
            // All three input callbacks take the same path, so any kind of quantity change updates
            // the error, tier and listener alike.
            mInputNumberView.setNumberChangeListener({
                purchaseQuantityChange(helper, mUnitPrice, item, it, item.productRangePriceList)
            }, {
                purchaseQuantityChange(helper, mUnitPrice, item, it, item.productRangePriceList)
            }, {
                purchaseQuantityChange(helper, mUnitPrice, item, it, item.productRangePriceList)
            })
        }

        helper.getView<CheckedTextView>(R.id.itemShoppingCartCheck).run {
            // The check view itself never takes clicks; selection goes through the enclosing
            // FrameLayout below.
            isEnabled = false
            background = (item.isOptional() && item.isOnlineFlag()).yes {
                ContextCompat.getDrawable(context, R.drawable.select_check_boc_select)
            }.otherwise {
                drawableOval(R.color.color_EEEEEE, 18)
            }
            // Shown as checked only when the item is both optional and selected, so a selected but
            // non-optional item appears unchecked.
            isChecked = item.isOptional() && item.isSelected()
        }

        helper.getView<FrameLayout>(R.id.itemShoppingCartCheckFl).run {
            this.isEnabled = item.isOptional()
            setOnClickListener {
                onSelectedProductBlockListener?.invoke(
                    item,
                    helper.adapterPosition
                )
            }
        }

        helper.getView<View>(R.id.itemShoppingCartProductInfoLayout).setOnClickListener {
            // Rows whose onlineFlag equals "N", ignoring case, do not open the product detail
            // screen.
            if(!("N".equals(item.onlineFlag,true))){
                ProductDetailActivity.start(
                    context,
                    item.productId
                )
            }
        }

        helper.setTextColor(R.id.itemShoppingCartProductTvName, item.isOnlineFlag().yes {
            com.example.ktbaselib.R.color.color_666666.toColor()
        }.otherwise {
            com.example.ktbaselib.R.color.color_999999.toColor()
        })

        // Offline rows show only the not-available label; model number, MOQ and the quantity
        // layout are hidden.
        helper.setGone(R.id.itemShoppingCartTvNotAvailable, item.isOnlineFlag())
        helper.setGone(R.id.itemShoppingCartTvModelNumber, !item.isOnlineFlag())
        helper.setGone(R.id.itemShoppingCartProductTvMOQ, !item.isOnlineFlag())
        helper.setGone(R.id.itemShoppingCartProductInputNumberLayout, !item.isOnlineFlag())

        helper.getView<View>(R.id.itemShoppingCartProductInfoLayout).setOnLongClickListener {
            onLongProductListener?.invoke(item, helper.adapterPosition)
            // Returning true consumes the long press, so the click listener on the same layout
            // does not also fire.
            true
        }
    }

    /**
     * Order matters: the tier is updated on the item before the listener runs, so the host sees
     * the new currentGradientPrices.
     */
    private fun purchaseQuantityChange(
        holder: BaseViewHolder,
        mUnitPrice: TextView,
        item: ShoppingCartProductListItem,
        number: BigInteger,
        productRangePriceList: List<GradientPricesItem>?
    ) {
        checkMinMoqError(
            holder,
            item.checkPurchaseMax(number) && item.isSelected()
        )
        checkQuantityRange(mUnitPrice, item, number, productRangePriceList)
        // The position is read at event time, not at bind time.
        onSelectedProductNumberChangeListener?.invoke(item, number, holder.adapterPosition)
    }

    /**
     * Passing true shows the minimum-quantity warning and puts the input into its error state;
     * false hides both.
     */
    private fun checkMinMoqError(holder: BaseViewHolder, checkMinMoqError: Boolean) {
        holder.setGone(R.id.itemShoppingCartProductTvMinimum, !checkMinMoqError)
        holder.getView<InputNumberView>(R.id.itemShoppingCartProductInputNumberView)
            .showError(checkMinMoqError)
    }

    /**
     * 选择数量后检查数量范围
     */
    private fun checkQuantityRange(
        mUnitPrice: TextView,
        item: ShoppingCartProductListItem,
        inputQuantity: BigInteger,
        productRangePriceList: List<GradientPricesItem>?
    ) {
        // With no tier list, the current tier and price text are left as they are.
        val currentPrice = productRangePriceList ?: return
        // Bounds are min inclusive, max exclusive: with tiers [1,10) and [10,100), quantity 10
        // falls in the second tier and 9 in the first.
        val firstOrNull =
            currentPrice.filter { inputQuantity >= it.minQuantity.toBigInteger() && inputQuantity < it.maxQuantity.toBigInteger() }
                .firstOrNull()
        if (null != firstOrNull) {
            item.currentGradientPrices = firstOrNull
        } else {
            // When no tier matches, for example quantity 150 with the tiers above, the first tier
            // in the list is used.
            item.currentGradientPrices = productRangePriceList.firstOrNull()
        }

        item.currentGradientPrices?.let {
            mUnitPrice.text = "${(it.price.toBigDecimal().formatRoundHalfUp().formatString()).us()} / ${it.unit.isDefaultValue()}"
        }
    }

    private fun showQuantityRangeDialog(
        rangePriceList: List<GradientPricesItem>?,
        currentPrice: GradientPricesItem?
    ) {
        // With no tier list or no current tier, the method returns without showing a dialog.
        val priceTiers = rangePriceList ?: return
        val currentTier = currentPrice ?: return
        val mRangQtyList = arrayListOf<PriceQuantityRange>()
        priceTiers.forEach { price ->
            val priceQuantityRange = PriceQuantityRange(
                price.maxQuantity.isDefaultValue("0"),//显示最大数量
                price.price.toBigDecimal().formatString(),
                price.minQuantity.isDefaultValue("0")
            )
            // Tiers are marked by comparing price strings ignoring case, so every tier with the
            // current tier's price is marked.
            priceQuantityRange.isSelected = currentTier.price.equals(price.price.isDefaultValue(), true)
            mRangQtyList.add(priceQuantityRange)
        }
        var hostContext = context
        // The dialog needs a fragment manager, so it is shown only when the adapter's context is a
        // FragmentActivity; otherwise nothing appears.
        if (hostContext is FragmentActivity) {
            val priceQuantityDialog =
                PriceQuantityDialog.newInstance(mRangQtyList)
            priceQuantityDialog.show(hostContext.supportFragmentManager, "")
        }
    }
    /**
     * @param block data:  购物车商品数据
     *              sl ：当前行的位置
     */
    fun setOnLongProductClickListener(block: ((data: ShoppingCartProductListItem, sl: Int) -> Unit)?) {
        // Passing null removes the long-press callback.
        onLongProductListener = block
    }

    /**
     * @param block data:  购物车商品数据
     *              sl ：当前行的位置
     */
    fun setOnSelectedProductBlockListener(block: ((data: ShoppingCartProductListItem, sl: Int) -> Unit)?) {
        // Runs when the checkbox frame is tapped; the frame is enabled only for optional items.
        onSelectedProductBlockListener = block
    }

    /**
     * @param block data:  购物车商品数据
     *              number:新设定的数量
     *              sl  :当前行的位置
     */
    fun setOnSelectedProductNumberChangeListener(block: ((data: ShoppingCartProductListItem,number: BigInteger, sl: Int) -> Unit)?) {
        // Runs after every quantity change, once the error state and price tier have been updated.
        onSelectedProductNumberChangeListener = block
    }

}
